/*
 * Loads AdMob rewarded interstitial ads for this platform's unit id and hands a loaded ad to the
 * load listener wrapped in an AdmobRewardInterstitialAd. BloodCountryCervical passes the unit id
 * to AdLoader.loadAd, which checks AdLoadStates to skip a unit that is still loading or already
 * holds an ad, then records a fresh state, starts the SDK load and reports code 10. The SDK
 * callback either runs handleLoadedAd, which reports 11 and notifies the listener, or notifies the
 * listener of the error and reports 12, or 13 for no fill.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.telsavio.telsavio.ad.report.NodeSensorTransformed;

import java.util.UUID;

public class AdmobRewardInterstitialPlatform extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular {
    private AdLoader adLoader;


    public AdmobRewardInterstitialPlatform() {
        // Each instance gets its own AdLoader, but the load states it checks are static, so two
        // platform instances with the same unit id block each other's loads.
        adLoader = new AdLoader();

    }



    /**
     * This value is the platform name in every report and listener call below, and it is passed to
     * the wrapped ad as adPlatformName.
     */
    @Override
    public String StopTestingIterations() {
        return BloodCountryCervical_3;
    }

    @Override
    public String JsDoubleAbsolute() {
        return TreeJumpedRectangular_4;
    }

    @Override
    public void BloodCountryCervical(@EventJoiningAffecting Context context,
            com.telsavio.telsavio.listener.TreeJumpedRectangular iAdLoadListener, String adScenes) {
        // JsDoubleAbsolute() is passed as the unit id and IxbeVia() as the bundle
        // request id.
        adLoader.loadAd(context, adScenes, JsDoubleAbsolute(),
                IxbeVia(), iAdLoadListener);
    }




    private class AdLoader {


        private void loadAd(@EventJoiningAffecting final Context context, final String adScenes,
                final String adUnitId, final String bundleRequestId,
                @EventJoiningAffecting final com.telsavio.telsavio.listener.TreeJumpedRectangular listener) {

            // An empty unit id returns without any listener callback.
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            try {
                // Both early returns skip the listener, so a caller asking while a load runs or
                // while an ad is held gets no callback from this call.
                if (AdLoadStates.isLoading(adUnitId)) {
                    String message = "admob reward is loading==" + StopTestingIterations()
                            + " ;;" + adUnitId;
                    return;
                }
                if (AdLoadStates.isLoaded(adUnitId)) {
                    String message = "admob reward is loaded==" + StopTestingIterations()
                            + " ;;" + adUnitId;
                    return;
                }

                // A new UUID per attempt ties the start report, the result report, the stored
                // state and the wrapped ad to this load.
                final String requestId = UUID.randomUUID().toString();
                // replace has to come before setLoading, because setLoading ignores a unit with no
                // state.
                final AdLoadState adState = AdLoadStates.replace(adUnitId);

                final long start = System.currentTimeMillis();
                AdLoadStates.setLoading(adUnitId, true, System.currentTimeMillis());

                final Context appContext = context.getApplicationContext();



                RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback
                        = new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@EventJoiningAffecting RewardedInterstitialAd rewardedInterstitialAd) {
                        long useTime = System.currentTimeMillis() - start;
                        String message = "admob loaded successful ==" + StopTestingIterations() + " ;;"
                                + adUnitId;

                        // The wrapper is built and the listener called before the state records
                        // the ad and clears loading, so isLoaded turns true only after the
                        // listener returns.
                        handleLoadedAd(appContext, adScenes, rewardedInterstitialAd, requestId, useTime, bundleRequestId,
                                listener);
                        adState.setAd(rewardedInterstitialAd);
                        adState.setRequestId(requestId);
                        // loadTime 0 makes isLoading false; the unit now stays blocked by isLoaded
                        // until clearIfMatch removes its entry.
                        AdLoadStates.setLoading(adUnitId, false, 0L);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        String message = "admob loaded failed ==" + StopTestingIterations()
                                + " ;;" + adUnitId
                                + ";;" + "errorCode=" + loadAdError.getMessage()
                                + ";;;;domain==" + loadAdError.getDomain();

                        // The state keeps no ad, so isLoaded stays false and the next loadAd
                        // starts a new attempt at once.
                        AdLoadStates.setLoading(adUnitId, false, 0L);
                        if (listener != null) {
                            listener.EastCommonInfinity(StopTestingIterations(),
                                    JsDoubleAbsolute(), loadAdError.getCode(), loadAdError.getMessage(),
                                    loadAdError.getDomain());
                        }
                        ResponseInfo responseInfo = loadAdError.getResponseInfo();String responseId = responseInfo != null ? responseInfo.getResponseId() : "";
                        // Failures report 12, except ERROR_CODE_NO_FILL, which reports 13.
                        int code = 12;
                        if (loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL) {
                            code = 13;
                        }
                        long useTime = System.currentTimeMillis() - start;
                        NodeSensorTransformed.NodeSensorTransformed(appContext,
                                code, "rewarded_interstitial", "telsavio", "admob",
                                JsDoubleAbsolute(), StopTestingIterations(), responseId,
                                requestId, -1L, adScenes, loadAdError.getCode(), loadAdError.getMessage(),
                                AnonRebuildCurrently(), bundleRequestId, useTime);
                    }
                };
                String message = "admob start load==" + StopTestingIterations() + " ;;"
                        + adUnitId;

                AdRequest adRequest = new AdRequest.Builder().build();
                adState.load(context, adUnitId, adRequest, rewardedInterstitialAdLoadCallback);

                // With no response yet, requestId fills the slot that the failure report gives to
                // the response id; this start report is sent after load is called.
                NodeSensorTransformed.NodeSensorTransformed(context, 10, "rewarded_interstitial", "telsavio", "admob",
                        JsDoubleAbsolute(), StopTestingIterations(), requestId, requestId, -1L, adScenes, -9999, "",
                        AnonRebuildCurrently(), bundleRequestId, 0L);

            } catch (Exception e) {
                // If anything throws after setLoading(true), the unit reads as loading until the
                // 10-second window in AdLoadState.isLoading runs out.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }


    }
    private void handleLoadedAd(@EventJoiningAffecting Context context, String adScenes,
            RewardedInterstitialAd ad, String requestId, long useTime, String bundleRequestId,
            com.telsavio.telsavio.listener.TreeJumpedRectangular listener) {
        // A null ad returns without notifying the listener.
        if (ad == null) {
            return;
        }

        AdmobRewardInterstitialAd iAdMediatorLoadObject = new AdmobRewardInterstitialAd();
        // The wrapper's unit id and platform name come from this platform; the setters below copy
        // further values onto it, with requestId tying it to this load's reports.
        iAdMediatorLoadObject.EastSurfingDisables(ad, JsDoubleAbsolute(), StopTestingIterations(), NodeSensorTransformed());
        iAdMediatorLoadObject.CertsSlidingMenstrual(WeakProtectVertically());
        iAdMediatorLoadObject.AvBuffersInaccessible(NowLegacyContained());
        iAdMediatorLoadObject.FootGreaterTranslation(EastCommonInfinity());
        iAdMediatorLoadObject.MealArraysParticipants(requestId);
        iAdMediatorLoadObject.NamesDeviceNormalize(AnonRebuildCurrently());

        // The success report takes the response id from the SDK ad, and the value in the
        // request-id position comes from the wrapper's BloodCountryCervical() rather than the
        // local requestId.
        NodeSensorTransformed.NodeSensorTransformed(context, 11, "rewarded_interstitial", "telsavio", "admob",
                JsDoubleAbsolute(), StopTestingIterations(), ad.getResponseInfo().getResponseId(),
                iAdMediatorLoadObject.BloodCountryCervical(), iAdMediatorLoadObject.StopTestingIterations(), adScenes,
                -9999, "", AnonRebuildCurrently(), bundleRequestId, useTime);
        if (listener != null) {
            listener.TreeJumpedRectangular(iAdMediatorLoadObject, StopTestingIterations(),
                    NodeSensorTransformed());
        }
    }
}
