/*
 * Loads AdMob native ads through one shared flow; subclasses supply StopTestingIterations() and
 * JsDoubleAbsolute(). BloodCountryCervical hands the request to NativeAdLoadTask.load. That method
 * skips the request when NativeAdCache shows the unit already loading or holding an ad; otherwise
 * it installs a fresh NativeAdHolder, builds an AdLoader with native and video options, starts the
 * request and reports the start. On success, DualWrittenRecently wraps and reports the ad before
 * the holder stores it. The other callbacks report and forward to the load listener, the cached
 * EastCommonInfinity listener and every AdListener registered under JsDoubleAbsolute(), as each
 * case applies.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.telsavio.telsavio.ad.report.NodeSensorTransformed;

import java.util.UUID;

public abstract class NativeAdLoader extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular {
    /**
     * There is one task per loader instance, so successive loads through the same loader share its
     * cached scenes and listener.
     */
    protected NativeAdLoadTask loadTask = new NativeAdLoadTask();


    /**
     * Returns at once; the result arrives later through loadListener, and a skipped load never
     * reaches it.
     */
    @Override
    public void BloodCountryCervical(@EventJoiningAffecting final Context context, final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener, final String scenes) {
        // Passes JsDoubleAbsolute() as the ad unit id and IxbeVia() as the request id
        // carried into every report.
        loadTask.load(context, JsDoubleAbsolute(),scenes,IxbeVia(), loadListener, com.telsavio.telsavio.EastCommonInfinity.NodeSensorTransformed);
    }

    /**
     * Remembers the scenes and listener of the latest load call; the success callback reads these
     * fields when the ad arrives, not values captured when the request started.
     */
    protected class NativeAdLoadTask{
        private com.telsavio.telsavio.listener.TreeJumpedRectangular cachedListener;
        private String cachedScenes;

        private NativeAdLoadTask() {
        }

        /**
         * Starts at most one request per ad unit at a time. An empty unit id, a unit already
         * loading, or a unit already holding an ad all return without calling loadListener. Each
         * accepted call creates a new random adCacheId, which tags the resulting ad, its holder
         * and its click timing.
         */
        protected void load(
                @EventJoiningAffecting final Context context,
                final String adUnitId,
                final String scenes,
                final String requestId,
                @EventJoiningAffecting final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                final int adChoicesPlacement) {

            try {
                // Set before the empty-id check, so even a rejected call changes the scenes that a
                // pending success callback will report.
                cachedScenes = scenes;
                final String adCacheId = UUID.randomUUID().toString();
                if (TextUtils.isEmpty(adUnitId)) {
                    return;
                }
                // Set before the loading and loaded checks, so a call skipped as loading still
                // replaces the listener that the pending success callback notifies.
                cachedListener = loadListener;

                // Answered by the AdLoader attached to the holder from an earlier resetHolder; a
                // holder without a loader counts as not loading.
                if (NativeAdCache.isLoading(adUnitId)) {
                    String msg = "admob is loading==" +StopTestingIterations() + " ;;" + adUnitId;
                    return;
                }

                if (NativeAdCache.isLoaded(adUnitId)) {
                    String msg = "admob is loaded==" +StopTestingIterations()
                            + " ;;" + adUnitId;
                    return;
                }
                // The callbacks capture only this application context, not the context that was
                // passed in.
                final Context appContext = context.getApplicationContext();
                AdLoader.Builder builder = new AdLoader.Builder(appContext, adUnitId);

                // Videos start unmuted only when EastCommonInfinity() returns 100011, 200011 or
                // 700001. For example, 200011 gives startMuted false, and any other value, such as
                // 100012, gives true.
                boolean startMuted = !(EastCommonInfinity() == 100011 || EastCommonInfinity() == 200011 || EastCommonInfinity() == 700001);
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).build();
                // Each native ad requests multiple images, and the AdChoices position is whatever
                // value the caller passed.
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(adChoicesPlacement)
                        .setRequestMultipleImages(true)
                        .build();
                builder.withNativeAdOptions(adOptions);
                // Captured once so that every callback measures elapsed time from the start of the
                // request; a failure arriving 850 ms later reports time 850.
                final long startTime = System.currentTimeMillis();
                // Created before the AdLoader so that the success callback has a holder to fill;
                // it replaces any earlier holder for this unit, including one left by a failed
                // load.
                final NativeAdHolder holder = NativeAdCache.resetHolder(adUnitId);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@EventJoiningAffecting NativeAd nativeAd) {
                        long time = System.currentTimeMillis() - startTime;
                        // The ad is reported and handed to the listener before the holder stores
                        // it, so isLoaded stays false until DualWrittenRecently returns.
                        DualWrittenRecently(appContext,cachedScenes,nativeAd, adCacheId, time, requestId, cachedListener);
                        // Stored on the holder made by this call; if another load has reset the
                        // unit since then, the cache now holds a different holder that does not
                        // see this ad.
                        holder.setAdCacheId(adCacheId);
                        holder.setNativeAd(nativeAd);
                        String msg = "admob load successful==;;" + StopTestingIterations() + " ;;" + JsDoubleAbsolute();
                    }
                });
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        long time = System.currentTimeMillis() - startTime;
                        String msg = "admob load error==" + loadAdError.getMessage() + ";;" +StopTestingIterations() + " ;;" + adUnitId;

                        // The load listener hears of the failure before any report or extra
                        // AdListener does.
                        if (loadListener != null) {
                            loadListener.EastCommonInfinity(StopTestingIterations(), JsDoubleAbsolute(),loadAdError.getCode(),loadAdError.getMessage(),loadAdError.getDomain());
                        }
                        // Stays empty when the error carries no ResponseInfo.
                        String responseId = "";
                        if (loadAdError.getResponseInfo() != null) {
                            responseId = loadAdError.getResponseInfo().getResponseId();
                        }
                        // Error code 3 goes to DidPassiveAcceptable and every other code to
                        // WeakProtectVertically, with identical arguments.
                        if (loadAdError.getCode() == 3) {
                            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.DidPassiveAcceptable(
                                    "admob",
                                    appContext,
                                    StopTestingIterations(),
                                    JsDoubleAbsolute(),
                                    responseId,
                                    scenes,
                                    loadAdError.getCode(),
                                    loadAdError.getMessage(),
                                    AnonRebuildCurrently(),
                                    requestId,
                                    time
                            );
                        }else {
                            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.WeakProtectVertically(
                                    "admob",
                                    appContext,
                                    StopTestingIterations(),
                                    JsDoubleAbsolute(),
                                    responseId,
                                    scenes,
                                    loadAdError.getCode(),
                                    loadAdError.getMessage(),
                                    AnonRebuildCurrently(),
                                    requestId,
                                    time
                            );
                        }
                        // Extra listeners are looked up under JsDoubleAbsolute(), which equals
                        // adUnitId when the load came through BloodCountryCervical.
                        for (AdListener adListener : NativeAdCache.getAdListeners(JsDoubleAbsolute()).values()) {
                            adListener.onAdFailedToLoad(loadAdError);
                        }

                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        String msg = "admob onAdClicked==" + StopTestingIterations() + " ;;"
                                + adUnitId;
                        // Click reporting is skipped when scenes is empty, but the listeners below
                        // are still notified.
                        if (!TextUtils.isEmpty(scenes)) {
                            // elapsed time since the timestamp stored for this ad cache id, if any
                            long lastTime = com.telsavio.telsavio.cache.AnonRebuildCurrently.ModesFailureAssociated(com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adCacheId), System.currentTimeMillis());
                            // Starts as the current time and is reduced by lastTime only when
                            // lastTime is positive. For example, a current time of 10000 with
                            // lastTime 4000 gives 6000, while lastTime 0 leaves the raw current
                            // time.
                            long clickTime = System.currentTimeMillis();
                            if (lastTime > 0L) {
                                clickTime = clickTime - lastTime;
                            }
                            // The click report passes code 41, both CoverStonesCyrillic values and
                            // clickTime as the final argument.
                            NodeSensorTransformed.TreeJumpedRectangular(
                                    appContext,
                                    41,
                                    "native",
                                    "telsavio",
                                    "admob",
                                    JsDoubleAbsolute(),
                                    StopTestingIterations(),
                                    BloodCountryCervical.CoverStonesCyrillic,
                                    BloodCountryCervical.CoverStonesCyrillic,
                                    -1L,
                                    scenes,
                                    -9999,
                                    "",
                                    AnonRebuildCurrently(),
                                    clickTime
                            );

                        }
                        // The EastCommonInfinity listener set through NativeAdCache.putListener is
                        // told of the click with a final argument of 0; if none is registered,
                        // only the AdListeners are called.
                        com.telsavio.telsavio.listener.EastCommonInfinity listener = NativeAdCache.getListener(JsDoubleAbsolute());
                        if(listener!=null){
                            listener.BloodCountryCervical(
                                    BloodCountryCervical.CoverStonesCyrillic,
                                    StopTestingIterations(),
                                    JsDoubleAbsolute(),
                                    0
                            );

                        }
                        for (AdListener adListener : NativeAdCache.getAdListeners(JsDoubleAbsolute()).values()) {
                            adListener.onAdClicked();
                        }
                    }


                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        String msg = "admob onAdClosed==" + StopTestingIterations() + " ;;"+ adUnitId;
                        // On close, only the EastCommonInfinity listener and the AdListeners are
                        // notified; nothing is reported.
                        com.telsavio.telsavio.listener.EastCommonInfinity listener = NativeAdCache.getListener(JsDoubleAbsolute());
                        if(listener!=null){
                            listener.EastCommonInfinity(
                                    BloodCountryCervical.CoverStonesCyrillic,
                                    StopTestingIterations(),
                                    JsDoubleAbsolute()
                            );
                        }
                        for (AdListener adListener : NativeAdCache.getAdListeners(JsDoubleAbsolute()).values()) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        String msg = "admob onAdImpression==" + StopTestingIterations() + " ;;"
                                + adUnitId;
                        //上报广告展示
                        if (!TextUtils.isEmpty(scenes)) {
                            // The impression report uses code 31 and passes empty strings where
                            // the click report passes StopTestingIterations() and a second
                            // CoverStonesCyrillic, with time -1L.
                            NodeSensorTransformed.TreeJumpedRectangular(
                                    appContext,
                                    31,
                                    "native",
                                    "telsavio",
                                    "admob",
                                    JsDoubleAbsolute(),
                                    "",
                                    "",
                                    BloodCountryCervical.CoverStonesCyrillic,
                                    -1L,
                                    scenes,
                                    -9999,
                                    "",
                                    AnonRebuildCurrently(),
                                    -1L
                            );
                        }
                        for (AdListener adListener : NativeAdCache.getAdListeners(JsDoubleAbsolute()).values()) {
                            adListener.onAdImpression();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        // Opens are forwarded only to the extra AdListeners, with no report and no
                        // EastCommonInfinity callback.
                        String msg = "admob onAdOpened==" + StopTestingIterations() + " ;;"+ adUnitId;
                        for (AdListener adListener : NativeAdCache.getAdListeners(JsDoubleAbsolute()).values()) {
                            adListener.onAdOpened();
                        }
                    }
                });
                AdLoader adLoader = builder.build();
                // Must come before loadAd, because NativeAdHolder.loadAd does nothing while its
                // AdLoader is null; attaching it also lets isLoading reflect this request.
                holder.setAdLoader(adLoader);
                holder.loadAd(new AdRequest.Builder().build());
                // Reports the start of the load after the request is issued, with the same
                // requestId that the later success or failure report carries.
                com.telsavio.telsavio.ad.report.TreeJumpedRectangular.HooksRotorsCentimeter(
                        "admob",
                        appContext,
                        StopTestingIterations(),
                        JsDoubleAbsolute(),
                        scenes,
                        AnonRebuildCurrently(),
                        requestId
                );
                String msg = "admob start load==" +StopTestingIterations() + " ;;"+ adUnitId;
            } catch (Throwable e) {
                // Anything thrown while setting up or starting the load is printed and not
                // rethrown, and loadListener is not told.
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing for a null ad. Otherwise it wraps the ad in a BloodCountryCervical adapter
     * filled from this loader's getters and the load's adCacheId. It then sends the success report
     * with the adapter's values and the elapsed time, and finally passes the adapter to
     * iAdLoadListener. Subclasses can override it to change the wrapper or the reporting.
     */
    protected void DualWrittenRecently(@EventJoiningAffecting final Context context, final String scenes, NativeAd nativeAd, final String adCacheId, long time, final String requestId, final com.telsavio.telsavio.listener.TreeJumpedRectangular iAdLoadListener) {
        if (nativeAd == null) {
            return;
        }
        BloodCountryCervical adapter = new BloodCountryCervical();
        adapter.EastSurfingDisables(nativeAd, JsDoubleAbsolute(), StopTestingIterations(), NodeSensorTransformed());
        adapter.CertsSlidingMenstrual(WeakProtectVertically());
        adapter.MealArraysParticipants(adCacheId);
        adapter.AvBuffersInaccessible(NowLegacyContained());
        adapter.FootGreaterTranslation(EastCommonInfinity());
        adapter.NamesDeviceNormalize(AnonRebuildCurrently());
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.EndsNumbersRational(
                "admob",
                context,
                StopTestingIterations(),
                JsDoubleAbsolute(),
                adapter.SinSlashedApplicable,
                adapter.BloodCountryCervical(),
                adapter.StopTestingIterations(),
                scenes,
                AnonRebuildCurrently(),
                requestId,
                time
        );
        // Called after the report, and only when a listener was supplied.
        if (iAdLoadListener != null) {
            iAdLoadListener.TreeJumpedRectangular(adapter, StopTestingIterations(), NodeSensorTransformed());
        }
    }

}
