/*
 * Turns interstitial ad lifecycle events into AdEventReporter calls. Each function fixes an
 * integer event code, the ad type "interstitial" and the "telsavio" tag, then forwards the
 * caller's source, unit, cache, scene and group-bundle details. Load, show and close events go
 * through report. Request sent, done, error and failed events go through reportRequest, and only
 * those calls carry a group-bundle request id, plus a response time on done, error and failed. No
 * state is kept between calls, and nothing here checks that events arrive in lifecycle order.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

/**
 * Reports interstitial ad lifecycle events; arguments left out of the reporter calls use the reporter's defaults.
 */
object InterstitialReports {

    /**
     * The error code and message are passed by position after adScenes, so they bind to whatever
     * parameters report declares next; reordering report's signature would shift them. A caller
     * that omits them sends -9999 and an empty message.
     */
    @JvmStatic
    @JvmOverloads
    fun reportLoadError(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adCacheTime: Long = -1, adScenes: String? = "",
        adErrorCode: Int = -9999, adErrorMsg: String? = "",
        groupBundleName: String?
    ) {
        // This uses the same event codes and "telsavio" tag as RewardedReports. Only the
        // "interstitial" ad type string separates the two kinds of report.
        AdEventReporter.report(context,
            32,
            "interstitial", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            adErrorCode, adErrorMsg, groupBundleName)
    }

    /**
     * reportClosed takes the same arguments as reportShown and forwards them the same way, so the
     * event code (51 here, 41 there) is the only thing that separates a close from a show.
     */
    @JvmStatic
    @JvmOverloads
    fun reportClosed(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adCacheTime: Long = -1, adScenes: String? = "",
        groupBundleName: String?, adShowTime: Long
    ) {
        AdEventReporter.report(context,
            51,
            "interstitial", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName, adShowTime = adShowTime)
    }

    @JvmStatic
    @JvmOverloads
    fun reportRequestDone(
        adSource: String, context: Context,
        unitId: String, unitName: String, adId: String,
        cacheId: String, adScenes: String?, cacheTime: Long,
        groupBundleName: String?, groupBundleRequestId: String?, adResponseTime: Long
    ) {
        AdEventReporter.reportRequest(context,
            11,
            "interstitial", "telsavio", adSource,
            unitId, unitName, adId, cacheId, cacheTime, adScenes,
            groupBundleName = groupBundleName, groupBundleRequestId = groupBundleRequestId,
            adResponseTime = adResponseTime)
    }

    /**
     * The signature puts adErrorMsg before adErrorCode, the reverse of RewardedReports, so Java
     * callers passing by position must follow this order for interstitials.
     */
    @JvmStatic
    @JvmOverloads
    fun reportRequestFailed(
        adSource: String, context: Context,
        unitId: String, unitName: String, adId: String,
        cacheId: String, adScenes: String?, adErrorMsg: String?,
        adErrorCode: Int, groupBundleName: String?, groupBundleRequestId: String?,
        adResponseTime: Long
    ) {
        // Naming adScenes skips the cache time slot, so failed requests go out with the reporter's
        // default cache time.
        AdEventReporter.reportRequest(context,
            13,
            "interstitial", "telsavio", adSource,
            unitId, unitName, adId, cacheId, adScenes = adScenes,
            adErrorCode = adErrorCode, adErrorMsg = adErrorMsg, groupBundleName = groupBundleName,
            groupBundleRequestId = groupBundleRequestId, adResponseTime = adResponseTime)
    }

    /**
     * This takes the same arguments as reportRequestFailed and forwards them identically, so only
     * the code (12 here, 13 there) tells an error from a failure.
     */
    @JvmStatic
    @JvmOverloads
    fun reportRequestError(
        adSource: String, context: Context,
        unitId: String, unitName: String, adId: String,
        cacheId: String, adScenes: String?, adErrorMsg: String?,
        adErrorCode: Int, groupBundleName: String?, groupBundleRequestId: String?,
        adResponseTime: Long
    ) {
        AdEventReporter.reportRequest(context,
            12,
            "interstitial", "telsavio", adSource,
            unitId, unitName, adId, cacheId, adScenes = adScenes,
            adErrorCode = adErrorCode, adErrorMsg = adErrorMsg, groupBundleName = groupBundleName,
            groupBundleRequestId = groupBundleRequestId, adResponseTime = adResponseTime)
    }

    @JvmStatic
    @JvmOverloads
    fun reportRequestSent(
        adSource: String, context: Context,
        unitId: String, unitName: String, adId: String,
        cacheId: String, adScenes: String?,
        groupBundleName: String?, groupBundleRequestId: String?
    ) {
        // A sent request passes neither a cache time nor a response time, so the reporter's
        // defaults fill both.
        AdEventReporter.reportRequest(context,
            10,
            "interstitial", "telsavio", adSource,
            unitId, unitName, adId, cacheId, adScenes = adScenes,
            groupBundleName = groupBundleName, groupBundleRequestId = groupBundleRequestId)
    }

    /**
     * adShowTime has no default and follows the defaulted ids. The generated Java overloads
     * therefore drop defaulted ids from adScenes backward, but every overload still requires
     * groupBundleName and adShowTime.
     */
    @JvmStatic
    @JvmOverloads
    fun reportShown(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adCacheTime: Long = -1, adScenes: String? = "",
        groupBundleName: String?, adShowTime: Long
    ) {
        AdEventReporter.report(context,
            41,
            "interstitial", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName, adShowTime = adShowTime)
    }

    /**
     * Unset unit and cache details go out as empty strings with cache time -1, unless the caller
     * supplies them.
     */
    @JvmStatic
    @JvmOverloads
    fun reportLoaded(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adCacheTime: Long = -1, adScenes: String? = "",
        groupBundleName: String?
    ) {
        AdEventReporter.report(context,
            31,
            "interstitial", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName)
    }
}
