/*
 * Works out an inline adaptive banner size from the screen width in dp. The top-level function
 * gives Kotlin callers the same result.
 */
package com.telsavio.handler.helper

import android.app.Activity
import com.google.android.gms.ads.AdSize

object AdSizeHelper {

    /**
     * Inline adaptive banner as wide as the screen.
     */
    @JvmStatic
    fun getInlineAdSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        // Example: 1080 px at density 2.75 is 392.7, cut to 392 dp.
        val widthDp = (metrics.widthPixels / metrics.density).toInt()
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, widthDp)
    }
}

fun getInlineAdSize(activity: Activity): AdSize = AdSizeHelper.getInlineAdSize(activity)
