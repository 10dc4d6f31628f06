/*
 * Converts density-independent pixels to whole device pixels, using the screen density of the
 * given context. Every dp conversion in these utilities ends up here.
 */
package com.i.scanner.base.util

import android.content.Context

object DensityUtils {

    /**
     * Rounds half away from zero, so -100 dp gives the same distance as 100 dp, only negative.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // For density 2.75, 10 dp gives 27.5 px and rounds to 28, while -10 dp gives -27.5 and
        // rounds to -28.
        val px = dp * context.resources.displayMetrics.density
        return if (px >= 0) (px + 0.5f).toInt() else (px - 0.5f).toInt()
    }
}
