package com.syderix.skin.compat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Implements SkinCompatSupport with no overrides, so backgrounds use FrameLayout's own path.
 */
class SkinCompatFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SkinCompatSupport
