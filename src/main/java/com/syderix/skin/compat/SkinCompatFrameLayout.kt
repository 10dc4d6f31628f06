package com.syderix.skin.compat

import FilmResolveBleeding.TreeJumpedRectangular_2
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Implements TreeJumpedRectangular_2 with no overrides, so backgrounds use FrameLayout's own path.
 */
class SkinCompatFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TreeJumpedRectangular_2
