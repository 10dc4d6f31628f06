/*
 * Turns ad callbacks into calls on AdEventReporter, and each method hard-codes one numeric event
 * code. Some app-open methods take the format from the caller, while the rest fix the format, app
 * and source strings. The native methods pass the caller's source and split into two paths:
 * display reports go through report (31, 41, 51) and request reports go through reportRequest (10
 * to 13). Many arguments are passed by position after context and the code, so their meaning
 * depends on AdEventReporter's parameter order, and any change there must be matched here. The
 * object holds no state, so calls need no particular order.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

/**
 * Ad event reporting. Fields a report leaves out take the defaults of the
 * [AdEventReporter] call.
 */
object TreeJumpedRectangular {
    /**
     * These three constants share names with three of the methods below. Kotlin allows this: a
     * bare name resolves to the Int and a call with arguments resolves to the function.
     */
    const val BloodCountryCervical = 1
    const val EastCommonInfinity = 2
    const val StopTestingIterations = 3

    /**
     * Reports event 34 with a caller-supplied format. adScenes is non-null here, unlike most
     * methods below, so a Java caller passing null fails Kotlin's parameter check before anything
     * is reported.
     */
    @JvmStatic
    fun MealArraysParticipants(
        context: Context,
        adFormat: String,
        adScenes: String,
        adErrorMsg: String?,
        adErrorCode: Int,
        groupBundleName: String?,
    ) {
        AdEventReporter.report(
            context,
            34,
            adFormat, adScenes = adScenes, adErrorCode = adErrorCode, adErrorMsg = adErrorMsg,
            groupBundleName = groupBundleName
        )
    }

    /**
     * Same parameters and forwarding as MealArraysParticipants, with only the event code, 35,
     * differing, so the two should be changed together.
     */
    @JvmStatic
    fun NeedsAscentArbitrary(
        context: Context,
        adFormat: String,
        adScenes: String,
        adErrorMsg: String?,
        adErrorCode: Int,
        groupBundleName: String?,
    ) {
        AdEventReporter.report(
            context,
            35,
            adFormat, adScenes = adScenes, adErrorCode = adErrorCode, adErrorMsg = adErrorMsg,
            groupBundleName = groupBundleName
        )
    }

    /**
     * Sends event 30 with the caller's format and nothing after it by position, so the app and
     * source strings keep AdEventReporter's defaults. EastCommonInfinity sends the same code with
     * all three strings fixed.
     */
    @JvmStatic
    fun TreeJumpedRectangular(
        context: Context,
        adScenes: String?,
        adFormat: String,
        groupBundleName: String?,
    ) {
        AdEventReporter.report(
            context,
            30,
            adFormat, adScenes = adScenes, groupBundleName = groupBundleName
        )
    }

    /**
     * App-open event 30 without unit id or name, which take the reporter's defaults.
     */
    @JvmStatic
    fun EastCommonInfinity(
        context: Context,
        adScenes: String?,
        groupBundleName: String?,
    ) {
        AdEventReporter.report(
            context, 30,
            "app_open", "telsavio", "admob",
            adScenes = adScenes, groupBundleName = groupBundleName
        )
    }

    /**
     * Event 31 is also sent by TrashMattingFlatness, and only the format string tells the two
     * reports apart. unitId goes before unitName by position, the order TrashMattingFlatness also
     * follows.
     */
    @JvmStatic
    fun NodeSensorTransformed(
        context: Context,
        unitId: String,
        unitName: String,
        adScenes: String?,
        groupBundleName: String?,
    ) {
        AdEventReporter.report(
            context, 31,
            "app_open", "telsavio", "admob",
            unitId, unitName, adScenes = adScenes, groupBundleName = groupBundleName
        )
    }

    /**
     * Event 32 is the error form of the unit-level app-open report. The error code and message are
     * passed by name, so they reach the right fields even though the slots between unit name and
     * them are skipped.
     */
    @JvmStatic
    fun StopTestingIterations(
        context: Context,
        unitId: String,
        unitName: String,
        adScenes: String?,
        adErrorMsg: String?,
        adErrorCode: Int,
        groupBundleName: String?,
    ) {
        AdEventReporter.report(
            context, 32,
            "app_open", "telsavio", "admob",
            unitId, unitName, adScenes = adScenes, adErrorCode = adErrorCode, adErrorMsg = adErrorMsg,
            groupBundleName = groupBundleName
        )
    }

    /**
     * The show time is passed by name and is the only field this report adds beyond the unit-level
     * ones.
     */
    @JvmStatic
    fun BloodCountryCervical(
        context: Context,
        unitId: String,
        unitName: String,
        adScenes: String?,
        groupBundleName: String?,
        adShowTime: Long,
    ) {
        // IxbeVia also sends event 51, for "native".
        AdEventReporter.report(
            context, 51,
            "app_open", "telsavio", "admob",
            unitId, unitName, adScenes = adScenes, groupBundleName = groupBundleName,
            adShowTime = adShowTime
        )
    }

    @JvmStatic
    fun TrashMattingFlatness(
        adSource: String,
        context: Context,
        adUnitName: String? = "",
        adUnitId: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1L,
        adScenes: String? = "",
        groupBundleName: String?,
    ) {
        // After "telsavio" the positional order is source, unit id, unit name, ad id, cache id, cache
        // time, scenes. Reordering this method's parameters must leave that list unchanged.
        AdEventReporter.report(
            context, 31,
            "native", "telsavio", adSource, adUnitId, adUnitName, adId,
            adCacheId, adCacheTime, adScenes, groupBundleName = groupBundleName
        )
    }

    /**
     * Event 41 for native ads, with the same positional list as TrashMattingFlatness plus
     * adShowTime passed by name.
     */
    @JvmStatic
    fun JsDoubleAbsolute(
        adSource: String,
        context: Context,
        adUnitName: String? = "",
        adUnitId: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1L,
        adScenes: String? = "",
        groupBundleName: String?,
        adShowTime: Long,
    ) {
        AdEventReporter.report(
            context, 41,
            "native", "telsavio", adSource, adUnitId, adUnitName, adId,
            adCacheId, adCacheTime, adScenes, groupBundleName = groupBundleName,
            adShowTime = adShowTime
        )
    }

    /**
     * Identical to JsDoubleAbsolute apart from code 51, which it shares with the app-open
     * BloodCountryCervical.
     */
    @JvmStatic
    fun IxbeVia(
        adSource: String,
        context: Context,
        adUnitName: String? = "",
        adUnitId: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1L,
        adScenes: String? = "",
        groupBundleName: String?,
        adShowTime: Long,
    ) {
        AdEventReporter.report(
            context, 51,
            "native", "telsavio", adSource, adUnitId, adUnitName, adId,
            adCacheId, adCacheTime, adScenes, groupBundleName = groupBundleName,
            adShowTime = adShowTime
        )
    }

    /**
     * This method takes no cache fields, so adScenes and everything after it must be named. If
     * scenes were passed by position, it would fill the cache-id slot. The error fields default to
     * -9999 and an empty message when a Kotlin caller leaves them out.
     */
    @JvmStatic
    fun DidPassiveAcceptable(
        adSource: String,
        context: Context,
        adUnitName: String? = "",
        adUnitId: String? = "",
        adId: String? = "",
        adScenes: String? = "",
        adErrorCode: Int = -9999,
        adErrorMsg: String? = "",
        groupBundleName: String?,
        groupBundleRequestId: String?,
        adResponseTime: Long,
    ) {
        // Request-side reports go through reportRequest instead of report, and
        // they carry request_id and response_time.
        AdEventReporter.reportRequest(
            context, 13,
            "native", "telsavio", adSource, adUnitId, adUnitName, adId,
            adScenes = adScenes,
            adErrorCode = adErrorCode, adErrorMsg = adErrorMsg, groupBundleName = groupBundleName,
            groupBundleRequestId = groupBundleRequestId, adResponseTime = adResponseTime
        )
    }

    /**
     * Event 11 is the only request report here that forwards cache id and cache time, by position
     * and in the same order as the display reports. It has no error fields.
     */
    @JvmStatic
    fun EndsNumbersRational(
        adSource: String,
        context: Context,
        adUnitName: String? = "",
        adUnitId: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1L,
        adScenes: String? = "",
        groupBundleName: String?,
        groupBundleRequestId: String?,
        adResponseTime: Long,
    ) {
        AdEventReporter.reportRequest(
            context, 11,
            "native", "telsavio", adSource, adUnitId, adUnitName, adId,
            adCacheId, adCacheTime, adScenes,
            groupBundleName = groupBundleName, groupBundleRequestId = groupBundleRequestId,
            adResponseTime = adResponseTime
        )
    }

    /**
     * Event 10 stops after unit name by position and sends neither ad id nor response time, so
     * both keep reportRequest's defaults.
     */
    @JvmStatic
    fun HooksRotorsCentimeter(
        adSource: String,
        context: Context,
        adUnitName: String? = "",
        adUnitId: String? = "",
        adScenes: String? = "",
        groupBundleName: String?,
        groupBundleRequestId: String?,
    ) {
        AdEventReporter.reportRequest(
            context, 10,
            "native", "telsavio", adSource, adUnitId, adUnitName,
            adScenes = adScenes, groupBundleName = groupBundleName,
            groupBundleRequestId = groupBundleRequestId
        )
    }

    /**
     * Same shape as DidPassiveAcceptable, differing only in event code 12, so keep both in step
     * when request error fields change.
     */
    @JvmStatic
    fun WeakProtectVertically(
        adSource: String,
        context: Context,
        adUnitName: String? = "",
        adUnitId: String? = "",
        adId: String? = "",
        adScenes: String? = "",
        adErrorCode: Int = -9999,
        adErrorMsg: String? = "",
        groupBundleName: String?,
        groupBundleRequestId: String?,
        adResponseTime: Long,
    ) {
        AdEventReporter.reportRequest(
            context, 12,
            "native", "telsavio", adSource, adUnitId, adUnitName, adId,
            adScenes = adScenes, adErrorCode = adErrorCode, adErrorMsg = adErrorMsg, groupBundleName = groupBundleName,
            groupBundleRequestId = groupBundleRequestId, adResponseTime = adResponseTime
        )
    }

}
