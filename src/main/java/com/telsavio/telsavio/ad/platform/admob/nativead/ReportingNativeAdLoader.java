/*
 * Changes only how a loaded native ad is handled. Its DualWrittenRecently wraps the ad in an
 * AnonRebuildCurrently adapter instead of BloodCountryCervical, with the same getter values and
 * adCacheId. It reports code 11 through NodeSensorTransformed with the ad's response id, in place
 * of the base class's EndsNumbersRational success report. Its two getters return the same
 * inherited values as the other subclasses.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.nativead.NativeAd;
import com.telsavio.telsavio.ad.report.NodeSensorTransformed;

public class ReportingNativeAdLoader extends NativeAdLoader {

    @Override
    protected void DualWrittenRecently(@EventJoiningAffecting final Context context, final String scenes, NativeAd nativeAd, final String adCacheId, long time, final String requestId, final com.telsavio.telsavio.listener.TreeJumpedRectangular iAdLoadListener) {
        if (nativeAd == null) {
            return;
        }
        AnonRebuildCurrently adapter = new AnonRebuildCurrently();
        adapter.EastSurfingDisables(nativeAd, JsDoubleAbsolute(), StopTestingIterations(), NodeSensorTransformed());
        adapter.CertsSlidingMenstrual(WeakProtectVertically());
        adapter.MealArraysParticipants(adCacheId);
        adapter.AvBuffersInaccessible(NowLegacyContained());
        adapter.FootGreaterTranslation(EastCommonInfinity());
        adapter.NamesDeviceNormalize(AnonRebuildCurrently());
        // Unlike the base version, the listener receives the adapter before the report is sent.
        if (iAdLoadListener != null) {
            iAdLoadListener.TreeJumpedRectangular(adapter, StopTestingIterations(), NodeSensorTransformed());
        }
        // Stays empty when the ad has no ResponseInfo; otherwise the response id goes into the
        // report.
        String vastTag = "";
        if (nativeAd.getResponseInfo() != null) {
            vastTag = nativeAd.getResponseInfo().getResponseId();
        }
        NodeSensorTransformed.NodeSensorTransformed(
                context,
                11,
                "native",
                "telsavio",
                "admob",
                JsDoubleAbsolute(),
                StopTestingIterations(),
                vastTag,
                adapter.BloodCountryCervical(),
                adapter.StopTestingIterations(),
                scenes,
                -9999,
                "",
                AnonRebuildCurrently(),
                requestId,
                time
        );

    }

    @Override
    public String StopTestingIterations() {
        return BloodCountryCervical_3;
    }

    @Override
    public String JsDoubleAbsolute() {
        return TreeJumpedRectangular_4;
    }


}
