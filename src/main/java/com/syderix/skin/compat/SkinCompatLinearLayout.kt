package com.syderix.skin.compat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Implements SkinCompatSupport with no overrides, so backgrounds use LinearLayout's own
 * path.
 */
class SkinCompatLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), SkinCompatSupport
