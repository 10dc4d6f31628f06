/*
 * Gives screen measurements: dp conversion by way of DensityUtils, and the status bar height in
 * pixels taken from the platform's own dimension resource.
 */
package com.i.scanner.base.util

import android.content.Context

object ScreenUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

    /**
     * The system's status_bar_height dimension, read through the given context; 0 when the
     * system has none.
     */
    @JvmStatic
    fun statusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when no such resource exists, and the check below turns that
        // into a height of 0 rather than a failed lookup.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
