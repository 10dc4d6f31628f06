/*
 * Offers two entry points for the dp-to-pixel conversion. Both delegate to DensityUtils.dpToPx, so
 * they always give the same rounded result.
 */
package com.i.scanner.base.util

import android.content.Context

object DimensionUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

    object Converter {
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)
    }
}
