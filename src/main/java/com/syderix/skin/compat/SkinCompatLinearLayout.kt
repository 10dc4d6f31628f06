package com.syderix.skin.compat

import FilmResolveBleeding.TreeJumpedRectangular_2
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Implements TreeJumpedRectangular_2 with no overrides, so backgrounds use LinearLayout's own
 * path.
 */
class SkinCompatLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), TreeJumpedRectangular_2
