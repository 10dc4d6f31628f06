/*
 * Sends the scene report with the ad type fixed to "interstitial" and the group passed through.
 */
package com.telsavio.handler.handler

import android.content.Context
import com.telsavio.telsavio.ad.report.TreeJumpedRectangular

/**
 * Reports that the user reached an interstitial ad scene (event 30), whether or not an ad shows.
 */
object AdSceneTracker {

    @JvmStatic
    fun trackEvent(context: Context, adScenes: String, groupBundleName: String?) {
        TreeJumpedRectangular.TreeJumpedRectangular(context, adScenes, "interstitial", groupBundleName)
    }
}
