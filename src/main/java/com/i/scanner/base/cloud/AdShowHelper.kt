/*
 * Decides in three ordered checks whether a scene ad may show. It then forwards the ad library's
 * show, close and click events to the optional listener, together with the scene name. Each early
 * return reports exactly one event and shows nothing.
 */
package com.i.scanner.base.cloud

import adcallback.AdShowListener
import android.app.Activity
import com.telsavio.handler.handler.AdErrors
import com.telsavio.handler.handler.AdHandler
import com.telsavio.handler.handler.AdManager
import com.telsavio.telsavio.listener.EastCommonInfinity

/**
 * Shows the cached scene interstitial through the ad handler and tells the listener how it went.
 * Without a cached ad the listener hears "No cache" at once and a load starts for the next time.
 */
object AdShowHelper {

    @JvmStatic
    @JvmOverloads
    fun showAd(activity: Activity, scenes: String, callback: AdShowListener? = null) {
        // With ads off, the listener gets a close event with empty unit and cache ids, the same
        // event as for a closed ad.
        if (!AdHandler.isAdEnabled()) {
            callback?.onAdClose(scenes, "", "")
            return
        }
        if (!AdHandler.isAdReady(activity)) {
            AdManager.loadAd(activity, scenes)
            callback?.onAdShowFailed(scenes, "", AdErrors.NO_CACHE, AdErrors.CODE_10002)
            return
        }
        // The interval check follows readiness, so a ready ad that is still inside its interval
        // starts no load.
        if (!AdHandler.canShowAd()) {
            callback?.onAdShowFailed(scenes, "", AdErrors.INTERVAL_NOT_EXPIRED, AdErrors.CODE_10011)
            return
        }
        // The three overrides map one-to-one onto onAdShow, onAdClose and onAdClick. The platform
        // type is dropped.
        AdManager.showAd(activity, scenes, object : EastCommonInfinity {
            override fun StopTestingIterations(adCacheId: String?, adPlatformType: String?, adUnitId: String?) {
                callback?.onAdShow(scenes, adUnitId, adCacheId)
            }

            override fun EastCommonInfinity(adCacheId: String?, adPlatformType: String?, adUnitId: String?) {
                callback?.onAdClose(scenes, adUnitId, adCacheId)
            }

            override fun TreeJumpedRectangular(adCacheId: String?, adPlatformType: String?, adUnitId: String?) {
                callback?.onAdClick(scenes, adUnitId, adCacheId)
            }
        })
    }
}
