/*
 * Turns one paid ad event into an analytics parameter bundle and sends it. TreeJumpedRectangular
 * only builds the bundle, so its result can be reused or inspected. EastCommonInfinity builds the
 * bundle from the same arguments and hands it to the analytics sender under the ad_impression
 * name. Null strings are stored as null parameters rather than skipped.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.ResponseInfo
import com.telsavio.telsavio.constants.Events

/**
 * The paid event of an ad (its revenue), as analytics takes it: the standard "ad_impression"
 * event with the value in currency units.
 */
object ModesFailureAssociated {

    private const val EVENT_AD_IMPRESSION = "ad_impression"

    /**
     * Builds the bundle without sending it. Every key comes from Events.EventParams, so renaming a
     * key there changes what analytics receives.
     */
    @JvmStatic
    fun TreeJumpedRectangular(
        adCacheId: String?,
        adScenes: String?,
        adUnitName: String?,
        adUnitId: String?,
        valueMicros: Long,
        adFormat: String,
        precisionType: Int,
        responseInfo: ResponseInfo?,
        adSource: String?,
        groupBundleName: String?
    ): Bundle {
        val bundle = Bundle()
        bundle.putString(Events.EventParams.AD_CACHE_ID, adCacheId)
        bundle.putString(Events.EventParams.AD_SCENES, adScenes)
        bundle.putString(Events.EventParams.AD_UNIT_NAME, adUnitName)
        bundle.putString(Events.EventParams.AD_UNIT_ID, adUnitId)
        // Micros are divided by one million as a double: 1_500_000 gives 1.5 and 2_500 gives
        // 0.0025. The literal's .0 keeps this from being integer division.
        bundle.putDouble(Events.EventParams.VALUE, valueMicros / 1_000_000.0)
        bundle.putString(Events.EventParams.AD_FORMAT, adFormat)
        bundle.putInt(Events.EventParams.PRECISION, precisionType)
        // The adapter class name comes from the response info, and it is null when the response
        // info itself is null.
        bundle.putString(Events.EventParams.AD_ADAPTER, responseInfo?.mediationAdapterClassName)
        bundle.putString(Events.EventParams.AD_SOURCE, adSource)
        bundle.putString(Events.EventParams.AD_BUNDLE_GROUP, groupBundleName)
        return bundle
    }

    @JvmStatic
    fun EastCommonInfinity(
        context: Context,
        adCacheId: String?,
        adScenes: String?,
        adUnitName: String?,
        adUnitId: String?,
        valueMicros: Long,
        adFormat: String,
        precisionType: Int,
        responseInfo: ResponseInfo?,
        adSource: String?,
        groupBundleName: String?
    ) {
        DidPassiveAcceptable.StopTestingIterations(
            context, EVENT_AD_IMPRESSION,
            TreeJumpedRectangular(
                adCacheId, adScenes, adUnitName, adUnitId, valueMicros, adFormat, precisionType,
                responseInfo, adSource, groupBundleName
            )
        )
    }
}
