/*
 * Wraps AdEventReporter.report with one method per ad lifecycle event: click, shown, error,
 * impression, loaded and dismissed. Each method forwards the caller's identifying fields by name
 * and adds only the event number and two fixed strings. The object keeps no state and needs no
 * call order. Shown and dismissed also pass adShowTime, and error also passes an error code and
 * message.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

/**
 * Each method forwards to AdEventReporter.report with a different number as
 * the second argument. Click (60), impression (61) and loaded (31) pass identical fields, so that
 * number is all that tells them apart and must stay distinct per method.
 */
object JsDoubleAbsolute {

    /**
     * If the caller omits them, the -1 for adCacheTime and the empty strings for the optional ids
     * reach AdEventReporter unchanged.
     */
    @JvmStatic
    fun reportAdClick(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        groupBundleName: String?
    ) {
        // The third and fourth arguments are fixed here. Every method in this object sends
        // "rewarded_interstitial" and "telsavio", whatever ad format the caller is reporting.
        AdEventReporter.report(context,
            60,
            "rewarded_interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            groupBundleName = groupBundleName,
        )
    }

    /**
     * adShowTime is required here, while reportAdDismissed defaults it to -1L. adSource is
     * nullable with an empty default only in this method.
     */
    @JvmStatic
    fun reportAdShown(
        adSource: String? = "",
        context: Context,
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        groupBundleName: String?,
        adShowTime:Long
    ) {
        // Event number 41 is used by no other method in this object.
        AdEventReporter.report(context,
            41,
            "rewarded_interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adShowTime = adShowTime,
            adScenes = adScenes,
            groupBundleName = groupBundleName
        )
    }

    /**
     * A caller with no error details produces adErrorCode -9999 and an empty adErrorMsg, so -9999
     * in a report means no code was supplied.
     */
    @JvmStatic
    fun reportAdError(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        adErrorCode: Int = -9999,
        adErrorMsg: String? = "",
        groupBundleName: String?
    ) {
        // Event number 32. This is the only method that forwards error fields.
        AdEventReporter.report(context,
            32,
            "rewarded_interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adErrorCode = adErrorCode,
            adErrorMsg = adErrorMsg,
            adScenes = adScenes,
            groupBundleName = groupBundleName
        )
    }

    @JvmStatic
    fun reportAdImpression(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        groupBundleName: String?
    ) {
        AdEventReporter.report(context,
            61,
            "rewarded_interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            groupBundleName = groupBundleName
        )
    }

    @JvmStatic
    fun reportAdLoaded(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        groupBundleName: String?
    ) {
        AdEventReporter.report(context,
            31,
            "rewarded_interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            groupBundleName = groupBundleName
        )
    }

    /**
     * adShowTime defaults to -1L, so a dismissal reported without a show time is recorded with -1.
     */
    @JvmStatic
    fun reportAdDismissed(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        groupBundleName: String?,
        adShowTime:Long  = -1L
    ) {
        // Event number 51, which also carries the show time, the same as the shown event (41).
        AdEventReporter.report(context,
            51,
            "rewarded_interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            groupBundleName = groupBundleName,
            adShowTime = adShowTime
        )
    }
}
