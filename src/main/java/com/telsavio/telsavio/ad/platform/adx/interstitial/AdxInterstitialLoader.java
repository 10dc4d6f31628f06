/*
 * Loads Ad Manager interstitials for one ad unit and turns each result into an AdxInterstitialAd.
 * BloodCountryCervical passes the unit id from JsDoubleAbsolute to LoadTask.load. That method
 * skips the request when the id is empty, the context is null, or the cache reports a load in
 * progress or an ad already held. Otherwise it resets the cache holder, starts the request through
 * it, and reports event 10. On success, notifyLoaded builds the ad object, reports event 11 and
 * calls the load listener, after which the holder records the id and ad. On failure it reports 12
 * or 13 and notifies the listener.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.util.UUID;

public class AdxInterstitialLoader extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular {


    /**
     * One task per loader; it keeps no state of its own, so repeated loads share nothing but the
     * static cache.
     */
    private LoadTask loadTask = new LoadTask();
    /**
     * Optional listener set through EastSurfingDisables; when it is null, no start notification is
     * sent.
     */
    private com.telsavio.telsavio.listener.BloodCountryCervical requestListener;

    @Override
    public void BloodCountryCervical(@EventJoiningAffecting Context context,
                                     com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                                     final String adScenes) {
        loadTask.load(context, JsDoubleAbsolute(), adScenes,  IxbeVia(), loadListener);
    }

    @Override
    public void EastSurfingDisables(com.telsavio.telsavio.listener.BloodCountryCervical listener) {
        requestListener = listener;
    }

    private class LoadTask {

        private void load(@EventJoiningAffecting final Context context, final String adId, final String adScenes, final String loadType, final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener) {
            if (TextUtils.isEmpty(adId) || context == null) {
                return;
            }
            // Skips a duplicate request while one for this unit is in flight or an ad is already
            // held; nothing is reported or sent to a listener in these cases.
            if (AdxInterstitialCache.isLoading(adId)) {
                String message = "adx is loading==" + StopTestingIterations() + " ;;" + adId;
                return;
            }
            if (AdxInterstitialCache.isLoaded(adId)) {
                String message = "adx is loaded==" + StopTestingIterations() + " ;;" + adId;
                return;
            }
            // A fresh random id ties together this load's reports, the holder and the resulting ad
            // object; it is passed twice in each report.
            final String adCacheId = UUID.randomUUID().toString();
            final Context appContext = context.getApplicationContext();
            final long startLoadTime = System.currentTimeMillis();
            // Resetting before the request drops any earlier holder for the unit, so
            // removeIfMatches later matches against this load's id.
            final TreeJumpedRectangular adHolder = AdxInterstitialCache.resetHolder(context, adId);
            final AdManagerInterstitialAdLoadCallback mAdFetchListener = new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@EventJoiningAffecting final AdManagerInterstitialAd interstitialAd) {
                    String message = "adx loaded successful ==" + StopTestingIterations() + " ;;" + adId;
                    // Example: a start at 1000 and a load at 3500 give an offset of 2500, reported
                    // with event 11.
                    long offset = System.currentTimeMillis() - startLoadTime;
                    // The listener is called first; only afterward does the holder record the id
                    // and ad and clear its loading state with time 0.
                    notifyLoaded(appContext, interstitialAd, adScenes, adCacheId, offset, loadType, loadListener);
                    adHolder.NodeSensorTransformed(adCacheId);
                    adHolder.JsDoubleAbsolute(interstitialAd);
                    AdxInterstitialCache.setLoadState(adId, false, 0);
                }

                @Override
                public void onAdFailedToLoad(@EventJoiningAffecting LoadAdError adError) {
                    // The report code defaults to 12 and becomes 13 for error code 3.
                    int fail = 12;
                    // error code 3 means no fill
                    if (adError != null && adError.getCode() == 3) {
                        fail = 13;
                    }
                    long offset = System.currentTimeMillis() - startLoadTime;
                    com.telsavio.telsavio.ad.report.NodeSensorTransformed.NodeSensorTransformed(context, fail,
                            "interstitial", "telsavio", "adx", JsDoubleAbsolute(),
                            StopTestingIterations(), adCacheId, adCacheId, -1, adScenes, adError.getCode(),
                            adError.getMessage(), AnonRebuildCurrently(), loadType, offset);
                    String message = "adx loaded failed ==" + StopTestingIterations() + " ;;" + adId + ";;errorCode="
                            + adError.getCode() + ";;errorInfo==" + adError.getMessage()+";;domain=="+adError.getDomain()
                            +";;"+String.valueOf(adError.getResponseInfo());
                    if (loadListener != null) {
                        loadListener.EastCommonInfinity(StopTestingIterations(), JsDoubleAbsolute(), adError.getCode(),
                                adError.getMessage(), adError.getDomain());
                    }
                    // Clearing the state lets the next call retry instead of being skipped as
                    // loading.
                    AdxInterstitialCache.setLoadState(adId, false, 0);
                }
            };
            try {
                AdManagerAdRequest builder = new AdManagerAdRequest.Builder().build();
                // The holder starts the SDK request with the callback above; the start report and
                // the request listener follow only if this call does not throw.
                adHolder.StopTestingIterations(context, JsDoubleAbsolute(), builder, mAdFetchListener);
                if (requestListener != null) {
                    requestListener.TreeJumpedRectangular(context, StopTestingIterations(), JsDoubleAbsolute());
                }
                com.telsavio.telsavio.ad.report.NodeSensorTransformed.NodeSensorTransformed(context, 10,
                        "interstitial", "telsavio", "adx",
                        JsDoubleAbsolute(), StopTestingIterations(), adCacheId, adCacheId, -1,
                        adScenes, 0, "", AnonRebuildCurrently(), loadType, -1);
                String message = "adx start load==" + StopTestingIterations() + " ;;" + adId;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String JsDoubleAbsolute() {
        return TreeJumpedRectangular_4;
    }

    @Override
    public String StopTestingIterations() {
        return BloodCountryCervical_3;
    }

    /**
     * A null ad returns early, so neither the report nor the listener call happens.
     */
    private void notifyLoaded(@EventJoiningAffecting Context context, AdManagerInterstitialAd adObj, String adScenes, String cacheId,
                              long offset, String loadType,
                              com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener) {
        if (adObj == null) {
            return;
        }
        // The new object receives the unit id, platform type, weight and attach time, then this
        // load's cache id and the loader's other settings.
        AdxInterstitialAd cachedAdObj = new AdxInterstitialAd();
        cachedAdObj.EastSurfingDisables(adObj, JsDoubleAbsolute(), StopTestingIterations(),
                NodeSensorTransformed());
        cachedAdObj.CertsSlidingMenstrual(WeakProtectVertically());
        cachedAdObj.MealArraysParticipants(cacheId);
        cachedAdObj.AvBuffersInaccessible(NowLegacyContained());
        cachedAdObj.FootGreaterTranslation(EastCommonInfinity());
        cachedAdObj.NamesDeviceNormalize(AnonRebuildCurrently());
        // Event 11 includes the load offset and the ad's own values read back from the new object.
        com.telsavio.telsavio.ad.report.NodeSensorTransformed.NodeSensorTransformed(context, 11,
                "interstitial", "telsavio", "adx",
                JsDoubleAbsolute(), StopTestingIterations(), cacheId,
                cachedAdObj.BloodCountryCervical(), cachedAdObj.StopTestingIterations(), adScenes, -9999,
                "", AnonRebuildCurrently(), loadType, offset);
        if (loadListener != null) {
            loadListener.TreeJumpedRectangular(cachedAdObj, StopTestingIterations(), NodeSensorTransformed());
        }
    }
}
