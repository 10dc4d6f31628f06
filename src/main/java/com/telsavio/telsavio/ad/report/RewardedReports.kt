/*
 * Sends rewarded ad lifecycle events through AdEventReporter. Each function fixes the ad type
 * "rewarded", the "telsavio" tag and an integer event code, then forwards the caller's details.
 * For functions of the same name the codes match those InterstitialReports sends, and reportCached
 * (60) and reportReady (61) exist only here. Load, cache, ready, show and close events use report,
 * while the four request events use reportRequest. Unlike the interstitial request functions,
 * these take nullable ids that default to empty strings, so Java callers also get shorter
 * overloads for request events.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

/**
 * Reports rewarded ad lifecycle events; arguments left out of the reporter calls use the reporter's defaults.
 */
object RewardedReports {

    /**
     * Apart from the ad type, this matches the interstitial load-error report: the code and
     * message bind by position to the reporter parameters after adScenes, and default to -9999 and
     * an empty string.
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
        AdEventReporter.report(context,
            32,
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            adErrorCode, adErrorMsg, groupBundleName)
    }

    /**
     * reportCached and reportReady forward the same arguments through report and differ only in
     * event code, 60 versus 61.
     */
    @JvmStatic
    @JvmOverloads
    fun reportCached(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adCacheTime: Long = -1, adScenes: String? = "",
        groupBundleName: String?
    ) {
        AdEventReporter.report(context,
            60,
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName)
    }

    /**
     * This forwards exactly what reportShown does, so only code 51 versus 41 distinguishes a close
     * from a show.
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
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName, adShowTime = adShowTime)
    }

    /**
     * Unlike the interstitial version, every id may be null and defaults to an empty string, and
     * cache time defaults to -1. The call keeps the reporter's order of cache time before scenes.
     */
    @JvmStatic
    @JvmOverloads
    fun reportRequestDone(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adCacheTime: Long = -1, adScenes: String? = "",
        groupBundleName: String?, groupBundleRequestId: String?, adResponseTime: Long
    ) {
        AdEventReporter.reportRequest(context,
            11,
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName, groupBundleRequestId = groupBundleRequestId,
            adResponseTime = adResponseTime)
    }

    /**
     * adErrorCode has no default even though defaulted parameters sit on both sides of it, so
     * every generated Java overload still takes an error code. Shorter overloads drop adErrorMsg
     * first, then adScenes, adCacheId and so on backward.
     */
    @JvmStatic
    @JvmOverloads
    fun reportRequestError(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adScenes: String? = "",
        adErrorCode: Int, adErrorMsg: String? = "",
        groupBundleName: String?, groupBundleRequestId: String?, adResponseTime: Long
    ) {
        // There is no cache time parameter; naming adScenes skips that slot, so the reporter's
        // default is sent.
        AdEventReporter.reportRequest(context,
            12,
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adScenes = adScenes,
            adErrorCode = adErrorCode, adErrorMsg = adErrorMsg, groupBundleName = groupBundleName,
            groupBundleRequestId = groupBundleRequestId, adResponseTime = adResponseTime)
    }

    @JvmStatic
    @JvmOverloads
    fun reportReady(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adCacheTime: Long = -1, adScenes: String? = "",
        groupBundleName: String?
    ) {
        AdEventReporter.report(context,
            61,
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName)
    }

    /**
     * This has the same arguments as reportRequestError, with the code before the message as there
     * (the reverse of the interstitial order). Only code 13 versus 12 tells the two apart.
     */
    @JvmStatic
    @JvmOverloads
    fun reportRequestFailed(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adScenes: String? = "", adErrorCode: Int,
        adErrorMsg: String? = "", groupBundleName: String?, groupBundleRequestId: String?,
        adResponseTime: Long
    ) {
        AdEventReporter.reportRequest(context,
            13,
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adScenes = adScenes,
            adErrorCode = adErrorCode, adErrorMsg = adErrorMsg, groupBundleName = groupBundleName,
            groupBundleRequestId = groupBundleRequestId, adResponseTime = adResponseTime)
    }

    /**
     * Unlike the interstitial sent report, this takes adResponseTime and forwards it, so a sent
     * event can carry a response time.
     */
    @JvmStatic
    @JvmOverloads
    fun reportRequestSent(
        adSource: String, context: Context,
        adUnitId: String? = "", adUnitName: String? = "", adId: String? = "",
        adCacheId: String? = "", adScenes: String? = "",
        groupBundleName: String?, groupBundleRequestId: String?, adResponseTime: Long
    ) {
        AdEventReporter.reportRequest(context,
            10,
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adScenes = adScenes,
            groupBundleName = groupBundleName, groupBundleRequestId = groupBundleRequestId,
            adResponseTime = adResponseTime)
    }


    /**
     * For example, the shortest Java overload, reportLoaded("src", ctx, "bundle"), sends unit id,
     * unit name, ad id and cache id as empty strings, cache time -1, and empty scenes.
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
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName)
    }

    /**
     * Show time is required while the ids are optional; this sends the same fields as reportClosed
     * under event code 41.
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
            "rewarded", "telsavio", adSource,
            adUnitId, adUnitName, adId, adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName, adShowTime = adShowTime)
    }
}
