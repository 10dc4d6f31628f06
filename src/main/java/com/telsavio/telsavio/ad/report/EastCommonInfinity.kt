/*
 * Reports one paid ad event for each of six ad formats (app open, rewarded, native, interstitial,
 * banner, rewarded interstitial) to three sinks. Each public method first builds a Bundle with
 * ModesFailureAssociated.TreeJumpedRectangular and passes its URL-encoded JSON form from
 * encodeParams to IxbeVia.JsDoubleAbsolute, together with the raw AdValue. It then passes the same
 * fields to ModesFailureAssociated.EastCommonInfinity and finally calls
 * AdEventReporter.reportAdImpressionWithValue with the value converted from micros. The calls run
 * one after another, so an exception from an earlier sink stops the later ones. The object holds
 * no state, and each method fixes its own format string.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.gson.Gson
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.UUID

object EastCommonInfinity {

    // Non-null bundle values as URL-encoded JSON
    fun encodeParams(params: Bundle):String{
        // LinkedHashMap keeps the Bundle's key iteration order in the JSON. Its value type is
        // non-null Any, which is why null entries are filtered out below instead of being stored.
        val map = LinkedHashMap<String,Any>()
        for (k in params.keySet()){
            // Bundle.get returns the boxed value whatever its type, and Gson then serializes each
            // value according to its runtime class.
            val value = params[k]
            if(value !=null){
                map[k] = value
            }
        }
        // Example: a Bundle holding a="x y" becomes {"a":"x y"} and then
        // %7B%22a%22%3A%22x+y%22%7D, with the space turned into a plus sign. An empty Bundle gives
        // %7B%7D.
        return URLEncoder.encode(Gson().toJson(map),"UTF-8")
    }

    /**
     * Unlike the other cached formats, this method takes no adCacheTime and sends no adId to
     * AdEventReporter. Those fields are left to that reporter's own defaults, and the nullable
     * adCacheId is forwarded as it is.
     */
    @JvmStatic
    fun reportAppOpen(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adScenes: String? = "",
        adUnitName: String? = "",
        adValue: AdValue,
        responseInfo: ResponseInfo?,
        adCacheId: String?,
        groupBundleName:String
    ) {
        // These arguments are positional and several are Strings, so swapping two of them would
        // still compile. Keep this order identical to the EastCommonInfinity call below.
        val report = ModesFailureAssociated.TreeJumpedRectangular(adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "app_open",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        // IxbeVia gets the AdValue object as well as the encoded Bundle, so it sees the original
        // micros and precision type next to the JSON.
        IxbeVia.JsDoubleAbsolute(context,adValue, encodeParams(report))
        ModesFailureAssociated.EastCommonInfinity(context,
            adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "app_open",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        // Every method in this object sends event number 33, so only the format string tells the
        // formats apart. The value is converted from micros to currency units: 1,250,000 becomes
        // 1.25 and 500 becomes 0.0005.
        AdEventReporter.reportAdImpressionWithValue(context,
            33,
            "app_open",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adCacheId = adCacheId,
            adScenes = adScenes,
            adValue =  adValue.valueMicros / 1_000_000.0, groupBundleName = groupBundleName
        )
    }

    /**
     * This follows the same three-sink path as reportAppOpen but also carries adCacheTime, which
     * is -1 when the caller has none. It also sends adCacheId to AdEventReporter as both adId and
     * adCacheId.
     */
    @JvmStatic
    fun reportRewarded(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adScenes : String? = "",
        adUnitName : String? = "",
        adCacheId : String? = "",
        adCacheTime : Long = -1,
        adValue: AdValue,
        responseInfo : ResponseInfo?,
        groupBundleName:String
    ) {
        val report = ModesFailureAssociated.TreeJumpedRectangular(adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "rewarded",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        IxbeVia.JsDoubleAbsolute(context,adValue, encodeParams(report))

        ModesFailureAssociated.EastCommonInfinity(context,
            adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "rewarded",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)

        AdEventReporter.reportAdImpressionWithValue(context,
            33,
            "rewarded",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adCacheId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            adValue =  adValue.valueMicros / 1_000_000.0,
            groupBundleName = groupBundleName)
    }


    /**
     * This differs from the other cached formats only in accepting a nullable groupBundleName,
     * which reaches all three sinks unchanged.
     */
    @JvmStatic
    fun reportNative(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adScenes : String? = "",
        adUnitName : String? = "",
        adCacheId : String? = "",
        adCacheTime : Long = -1,
        adValue: AdValue,
        responseInfo : ResponseInfo?,
        groupBundleName: String?
    ) {

        val report = ModesFailureAssociated.TreeJumpedRectangular(adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "native",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        IxbeVia.JsDoubleAbsolute(context,adValue, encodeParams(report))

        ModesFailureAssociated.EastCommonInfinity(context,
            adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "native",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)

        AdEventReporter.reportAdImpressionWithValue(context,
            33,
            "native",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adCacheId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            adValue =  adValue.valueMicros / 1_000_000.0,
            groupBundleName = groupBundleName)
    }

    /**
     * The flow matches reportRewarded apart from the format string.
     */
    @JvmStatic
    fun reportInterstitial(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adScenes : String? = "",
        adUnitName : String? = "",
        adCacheId : String? = "",
        adCacheTime : Long = -1,
        adValue: AdValue,
        responseInfo : ResponseInfo?,
        groupBundleName:String
    ) {
        val report = ModesFailureAssociated.TreeJumpedRectangular(adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "interstitial",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        IxbeVia.JsDoubleAbsolute(context,adValue, encodeParams(report))

        ModesFailureAssociated.EastCommonInfinity(context,
            adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "interstitial",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)

        AdEventReporter.reportAdImpressionWithValue(context,
            33,
            "interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adCacheId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            adValue =  adValue.valueMicros / 1_000_000.0,
            groupBundleName = groupBundleName)
    }

    /**
     * There is no cache id or cache time parameter. A random UUID is made on each call and used as
     * the cache id. Unlike the other methods, adSource here is nullable and comes after the ad
     * fields.
     */
    @JvmStatic
    fun reportBanner(
        context: Context,
        adUnitId: String? = "",
        adScenes : String? = "",
        adUnitName : String? = "",
        adSource : String? = "",
        adValue: AdValue,
        responseInfo : ResponseInfo?,
        groupBundleName:String
    ) {
        // The UUID is created once and reused in all three calls below, so the three records of
        // one banner impression share the same id.
        val uuid = UUID.randomUUID().toString()
        val report = ModesFailureAssociated.TreeJumpedRectangular(uuid,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "banner",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        IxbeVia.JsDoubleAbsolute(context,adValue, encodeParams(report))

        ModesFailureAssociated.EastCommonInfinity(context,
            uuid,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "banner",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)

        // As in reportAppOpen, no adId or adCacheTime is sent.
        AdEventReporter.reportAdImpressionWithValue(context,
            33,
            "banner",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adCacheId = uuid,
            adScenes = adScenes,
            adValue =  adValue.valueMicros / 1_000_000.0,
            groupBundleName = groupBundleName)
    }

    /**
     * The flow matches reportRewarded apart from the format string.
     */
    @JvmStatic
    fun reportRewardedInterstitial(
        adSource: String,
        context: Context,
        adUnitId: String? = "",
        adScenes : String? = "",
        adUnitName : String? = "",
        adCacheId : String? = "",
        adCacheTime : Long = -1,
        adValue: AdValue,
        responseInfo : ResponseInfo?,
        groupBundleName:String
    ) {

        val report = ModesFailureAssociated.TreeJumpedRectangular(adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "rewarded_interstitial",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        IxbeVia.JsDoubleAbsolute(context,adValue, encodeParams(report))
        ModesFailureAssociated.EastCommonInfinity(context,
            adCacheId,
            adScenes,
            adUnitName,
            adUnitId,
            adValue.valueMicros,
            "rewarded_interstitial",
            adValue.precisionType,
            responseInfo,
            adSource,
            groupBundleName)
        AdEventReporter.reportAdImpressionWithValue(
            context,
            33,
            "rewarded_interstitial",
            "telsavio",
            adSource = adSource,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            adId = adCacheId,
            adCacheId = adCacheId,
            adCacheTime = adCacheTime,
            adScenes = adScenes,
            adValue =  adValue.valueMicros / 1_000_000.0,
            groupBundleName = groupBundleName)
    }
}
