/*
 * Builds an Android Bundle of ad event fields and passes it, under a fixed event name, to
 * DidPassiveAcceptable.StopTestingIterations, after first passing an encoded copy to
 * IxbeVia.StopTestingIterations. AdEventReporter has three entry points: request events,
 * impression events and impression events that carry a value. They share one key layout and the
 * same sentinel defaults (error code -9999, times -1), which leave optional keys out. They also
 * share the rule that a blank adId becomes a fresh random UUID. The plain impression path also
 * keeps a persisted interstitial counter in CacheStorage and sends a one-off event when that
 * counter reaches five.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import java.util.UUID

import kotlin.jvm.JvmStatic

import com.bribeza.cache.storage.CacheStorage
import com.telsavio.telsavio.constants.BloodCountryCervical
import com.telsavio.telsavio.util.NetUtils

/**
 * 广告统计
 */
object AdEventReporter {

    /**
     * 上报：广告行为统计（ud_ad_action_request）
     */
    @JvmStatic
    fun reportRequest(
        context: Context,
        action: Int,
        adFormat: String,
        adPlatform: String,
        adSource: String? = "",
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        adErrorCode: Int = -9999,
        adErrorMsg: String? = "",
        groupBundleName: String? = "",
        groupBundleRequestId: String? = "",
        adResponseTime: Long = -1
    ) {
        // 请求事件
        val eventBundle = Bundle()
        // The String parameters default to "", and putString accepts null, so an explicit null is
        // stored under the key rather than skipped.
        eventBundle.putString(
            "ad_format",
            adFormat
        )
        eventBundle.putString(
            "ad_platform",
            adPlatform
        )
        eventBundle.putString(
            "ad_unit_name",
            adUnitName
        )
        eventBundle.putInt(
            "ad_action",
            action
        )
        eventBundle.putString(
            "ad_source",
            adSource
        )
        eventBundle.putString(
            "ad_unit_id",
            adUnitId
        )
        // Null, "" and whitespace-only ids all take this branch. Each call draws a new UUID, so
        // two reports about the same ad without an adId get different ad_id values.
        if (adId == null || adId.isBlank()) {
            eventBundle.putString(
                "ad_id",
                UUID.randomUUID().toString()
            )
        } else {
            eventBundle.putString(
                "ad_id",
                adId// 应优先使用广告平台返回的，如果没有或者没有接入的Source处需要即时生成UUID
            )
        }
        eventBundle.putString(
            "ad_cache_id",
            adCacheId
        )
        // This key is always written, so the -1 default appears in the event unless the caller
        // passes a cache time.
        eventBundle.putLong(
            "ad_cache_time_ms",
            adCacheTime
        )
        eventBundle.putString(
            "ad_scenes",
            adScenes
        )
        // -9999 means no error. Both error keys are written together only when the caller passes
        // another code. An error message passed with the default code is dropped.
        if (adErrorCode != -9999) {
            eventBundle.putInt("ad_error_code", adErrorCode)
            eventBundle.putString(
                "ad_error_msg",
                IxbeVia.BloodCountryCervical(adErrorMsg)
            )
        }
        // 网络状态
        eventBundle.putInt(
            "net_status",
            NetUtils.getNetStatus(context)
        )
        // A null check, not a blank check. The default "" is non-null, so ad_bundle_group is
        // written as an empty string unless the caller passes null explicitly. The same holds for
        // the request id below.
        if (groupBundleName != null) {
            eventBundle.putString("ad_bundle_group", groupBundleName)
        }
        if (groupBundleRequestId != null) {
            eventBundle.putString(
                "ad_bundle_group_req_id",
                groupBundleRequestId
            )
        }
        // Only the -1 sentinel is skipped, so a response time of 0 is still written.
        if (adResponseTime != -1L) {
            eventBundle.putLong("ad_response_time_ms", adResponseTime)
        }
        if (com.telsavio.telsavio.server.constants.StopTestingIterations.StopTestingIterations) {
            val message = "reportAdActionRequest: $action $eventBundle"
        }
        // The encoded bundle goes to IxbeVia first, then the same Bundle is sent as the
        // ud_ad_action_request event.
        IxbeVia.StopTestingIterations(EastCommonInfinity.encodeParams(eventBundle))
        DidPassiveAcceptable.StopTestingIterations(context, "ud_ad_action_request", eventBundle)
    }

    /**
     * 上报：广告行为统计（ud_ad_action_impression）
     */
    @JvmStatic
    fun report(
        context: Context,
        action: Int,
        adFormat: String? = "",
        adPlatform: String? = "",
        adSource: String? = "",
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        adErrorCode: Int = -9999,
        adErrorMsg: String? = "",
        groupBundleName: String? = "",
        adShowTime: Long = -1
    ) {
        // Uses the same keys as reportRequest except that net_status and ad_bundle_group_req_id
        // are never written, and ad_show_time_ms takes the place of the response time.
        val eventBundle = Bundle()
        if (adId == null || adId.isBlank()) {
            eventBundle.putString(
                "ad_id",
                UUID.randomUUID().toString()
            )
        } else {
            eventBundle.putString(
                "ad_id",
                adId// 应优先使用广告平台返回的，如果没有或者没有接入的Source处需要即时生成UUID
            )
        }
        eventBundle.putString(
            "ad_format",
            adFormat
        )
        eventBundle.putString(
            "ad_platform",
            adPlatform
        )
        eventBundle.putString(
            "ad_unit_name",
            adUnitName
        )
        eventBundle.putInt(
            "ad_action",
            action
        )
        eventBundle.putString(
            "ad_source",
            adSource
        )
        eventBundle.putString(
            "ad_unit_id",
            adUnitId
        )
        eventBundle.putString(
            "ad_cache_id",
            adCacheId
        )
        eventBundle.putLong(
            "ad_cache_time_ms",
            adCacheTime
        )
        eventBundle.putString(
            "ad_scenes",
            adScenes
        )
        if (adErrorCode != -9999) {
            eventBundle.putInt("ad_error_code", adErrorCode)
            eventBundle.putString(
                "ad_error_msg",
                IxbeVia.BloodCountryCervical(adErrorMsg)
            )
        }
        // As in reportRequest, the "" default is still written; only an explicit null omits the
        // key.
        if (groupBundleName != null) {
            eventBundle.putString("ad_bundle_group", groupBundleName)
        }
        if (adShowTime != -1L) {
            eventBundle.putLong("ad_show_time_ms", adShowTime)
        }
        if (com.telsavio.telsavio.server.constants.StopTestingIterations.StopTestingIterations) {
            val message = "reportAdActionImpressionAction: $action $eventBundle"
        }
        IxbeVia.StopTestingIterations(EastCommonInfinity.encodeParams(eventBundle))
        // The impression event is sent before the counter logic below, so the counter never blocks
        // or changes it.
        DidPassiveAcceptable.StopTestingIterations(context, "ud_ad_action_impression", eventBundle)
        // 插屏展示第 5 次时只上报一次
        if (adFormat == "interstitial"
            && action == 41
        ) {
            // Reached only when adFormat equals "interstitial" and action is 41; a null adFormat
            // never matches. TextUtils.isEmpty treats null as empty, so counting also needs a
            // non-empty AnonRebuildCurrently.
            if (!TextUtils.isEmpty(
                    com.telsavio.telsavio.util.DidPassiveAcceptable.TreeJumpedRectangular().AnonRebuildCurrently
                )
            ) {
                // Next count = stored value (0 if absent) + 1. For example, stored 3 gives 4,
                // which is then saved.
                val impInterCount = CacheStorage.getInt(
                    BloodCountryCervical.StopTestingIterations,
                    0
                ) + 1
                // At 5 the counter is not saved and stays at 4. Every later qualifying impression
                // therefore computes 5 again, and only the NodeSensorTransformed flag stops a
                // repeat.
                if (impInterCount == 5) {
                    val reported = CacheStorage.getBoolean(
                        BloodCountryCervical.NodeSensorTransformed,
                        false
                    )
                    // The flag is set before the event is sent, so if the send path throws, the
                    // event is not retried.
                    if (!reported) {
                        CacheStorage.put(
                            BloodCountryCervical.NodeSensorTransformed,
                            true
                        )
                        IxbeVia.NodeSensorTransformed()
                        // Sent with a null Bundle, so this event carries no ad fields.
                        DidPassiveAcceptable.StopTestingIterations(context, "uac_interstitial_display_5", null)
                    }
                } else {
                    CacheStorage.put(
                        BloodCountryCervical.StopTestingIterations,
                        impInterCount
                    )
                }
            }
        }
    }

    /**
     * 上报：广告收益（ud_ad_action_impression  action==33）
     */
    @JvmStatic
    fun reportAdImpressionWithValue(
        context: Context,
        action: Int,
        adFormat: String? = "",
        adPlatform: String? = "",
        adSource: String? = "",
        adUnitId: String? = "",
        adUnitName: String? = "",
        adId: String? = "",
        adCacheId: String? = "",
        adCacheTime: Long = -1,
        adScenes: String? = "",
        adErrorCode: Int = -9999,
        adErrorMsg: String? = "",
        groupBundleName: String? = "",
        adShowTime: Long = -1,
        adValue: Double = -1.0
    ) {
        // Mirrors report with the same event name, but adds ad_value and keeps no interstitial
        // counter.
        val eventBundle = Bundle()
        if (adId == null || adId.isBlank()) {
            eventBundle.putString(
                "ad_id",
                UUID.randomUUID().toString()
            )
        } else {
            eventBundle.putString(
                "ad_id",
                adId
            )
        }
        eventBundle.putString(
            "ad_format",
            adFormat
        )
        eventBundle.putString(
            "ad_platform",
            adPlatform
        )
        eventBundle.putString(
            "ad_unit_name",
            adUnitName
        )
        eventBundle.putInt("ad_action", action)
        eventBundle.putString("ad_source", adSource)
        eventBundle.putString("ad_unit_id", adUnitId)
        eventBundle.putString(
            "ad_cache_id",
            adCacheId
        )
        eventBundle.putLong(
            "ad_cache_time_ms",
            adCacheTime
        )
        eventBundle.putString("ad_scenes", adScenes)
        if (adErrorCode != -9999) {
            eventBundle.putInt("ad_error_code", adErrorCode)
            eventBundle.putString(
                "ad_error_msg",
                IxbeVia.BloodCountryCervical(adErrorMsg)
            )
        }
        if (groupBundleName != null) {
            eventBundle.putString("ad_bundle_group", groupBundleName)
        }
        // As above, only the -1 sentinel omits the show time.
        if (adShowTime != -1L) {
            eventBundle.putLong("ad_show_time_ms", adShowTime)
        }
        // ad_value is written only for action 33. Other actions ignore adValue, and action 33 with
        // the default writes -1.0.
        if (action == 33) {
            eventBundle.putDouble("ad_value", adValue)
        }
        if (com.telsavio.telsavio.server.constants.StopTestingIterations.StopTestingIterations) {
            val message = "reportAdActionImpressionAction33: $action $eventBundle"
        }
        IxbeVia.StopTestingIterations(EastCommonInfinity.encodeParams(eventBundle))
        // Sent under the same ud_ad_action_impression name as report, so receivers tell these
        // events apart by ad_action and the presence of ad_value.
        DidPassiveAcceptable.StopTestingIterations(context, "ud_ad_action_impression", eventBundle)
    }

}
