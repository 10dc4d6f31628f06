/*
 * Shows a banner or rect ad in a caller-supplied ViewGroup. It prefers the ad held by the
 * NodeSensorTransformed_2 manager, which canShowNativeAd checks, then falls back to the
 * BloodCountryCervical_2 manager, which canShowNormalAd checks. If neither has an ad, it preloads
 * and registers a one-shot load listener that retries the show. Every public show entry funnels
 * into showAdIfAllowed, which checks the inherited PairLinkingKilobytes flag and a 200 ms throttle
 * before dispatchShowAd picks a path. All throttle timestamps and pending listeners are static, so
 * they are shared by every caller and every adId rather than kept per ad slot.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.TildeNativeCoalescing_2;

/**
 * 接入banner/rect广告
 */
public class IxbeVia_2 extends BloodCountryCervical_2 {

    /**
     * Each timestamp starts at 0, so the first call to each throttled method passes its interval
     * check. The preload times gate preloadNormalAd and preloadNativeAd, and the show times gate
     * showNormalAd, showNativeAd and showCachedAd.
     */
    private static long lastNormalPreloadTime = 0;
    private static long lastNativePreloadTime = 0;
    private static long lastNativeShowTime = 0;
    private static long lastNormalShowTime = 0;

    /**
     * Written by showAdIfAllowed before dispatching, so a second request within CHECK_INTERVAL
     * (200 ms) of an accepted one is dropped, whatever adId or layout it targets.
     */
    private static long lastActivityCheckTime = 0;

    /**
     * Hold the one load listener each path currently has registered. A new registration first
     * unregisters the old one, and a listener clears its own slot after it fires, so repeated show
     * requests do not stack up retries.
     */
    private static LowChainsPossible.TreeJumpedRectangular_2 pendingNativeLoadingListener;
    private static LowChainsPossible.TreeJumpedRectangular_2 pendingNormalLoadingListener;

    /**
     * 显示间隔
     */
    public static final long SHOW_INTERVAL = 15 * 1000;

    /**
     * 检查间隔
     */
    public static final long CHECK_INTERVAL = 200;

    /**
     * 首先优先走原生，当原生不可用的时候，使用已加载完成的普通的rect/banner，
     * 没有可用的，等待加载完成后再次显示
     */
    public static void showAd(@NonNull Activity activity, ViewGroup viewLayout, String adId, final JsDoubleAbsolute_2 listener) {
        // A bannerDirection of -1 is passed through unchanged to the managers, and no load
        // callback is given, so a later load retries the show itself.
        showAdWithType(activity, viewLayout, -1, adId,  listener);
    }

    /**
     * Tries the ad held by the manager.IxbeVia_2 singleton, but only when neither path has shown
     * within SHOW_INTERVAL. It reads both show timestamps yet updates neither, so it does not
     * delay the native or normal paths. The success callback casts getParent() to View without a
     * check, so viewLayout must have a View parent.
     */
    private static void showCachedAd(@NonNull Context context, String adId, final ViewGroup viewLayout, final JsDoubleAbsolute_2 listener) {
        if(System.currentTimeMillis() - lastNativeShowTime < SHOW_INTERVAL) {
            return;
        }
        if(System.currentTimeMillis() - lastNormalShowTime < SHOW_INTERVAL) {
            return;
        }
        if (com.telsavio.handler.manager.IxbeVia_2.NamesDeviceNormalize().ModesFailureAssociated(context)) {
            com.telsavio.handler.manager.IxbeVia_2.NamesDeviceNormalize().WantsHoldingClassifier(context, adId, viewLayout, new LowChainsPossible.EastCommonInfinity_2() {
                @Override
                public void AnonRebuildCurrently(String adId, String ECPMPrice, String errorMsg) {
                    viewLayout.setVisibility(View.VISIBLE);
                    ((View)viewLayout.getParent()).setVisibility(View.VISIBLE);
                    if(listener != null) {
                        listener.onShow();
                    }
                    // After a cached ad shows, this makes the same WeakProtectVertically call on
                    // this manager that preloadAllAds makes.
                    com.telsavio.handler.manager.IxbeVia_2.NamesDeviceNormalize().WeakProtectVertically(context);
                }

                // Both failure callbacks are empty, so a failed cached show leaves visibility
                // unchanged and the listener is never told.
                @Override
                public void JsDoubleAbsolute(String adId, String errCode, String errMsg) {

                }

                @Override
                public void StopTestingIterations(String adId, String errCode, String errMsg) {

                }
            });
        }
    }

    /**
     * The timestamp is set before the show request, so a failed show also blocks this path for 15
     * s. Example: shown at t=0 and retried at t=14 s gives duration 14000 < 15000, so it returns
     * silently; at t=15 s it proceeds.
     */
    private static void showNormalAd(@NonNull final Activity activity, final ViewGroup viewLayout, @TildeNativeCoalescing_2 int bannerDirection, final String adId, final JsDoubleAbsolute_2 listener) {
        long duration = (System.currentTimeMillis() - lastNormalShowTime);
        if(duration < SHOW_INTERVAL) {
            new StringBuilder().append("normal native show ad is so frequently...")
                    .append(";;")
                    .append("duration = ")
                    .append(duration)
                    .append(";;")
                    .append("mLastShowNormalTime=")
                    .append(lastNormalShowTime);
            return;
        }
        lastNormalShowTime = System.currentTimeMillis();

        LowChainsPossible.EastCommonInfinity_2 adsShowListener = new LowChainsPossible.EastCommonInfinity_2() {

            // The refill uses preloadAd, which picks native or normal by
            // BloodCountryCervical_2.TreeJumpedRectangular(), so a normal show may be followed by
            // a native preload.
            @Override
            public void AnonRebuildCurrently(String shownAdId, String ECPMPrice, String errorMsg) {
                viewLayout.setVisibility(View.VISIBLE);
                ((View)viewLayout.getParent()).setVisibility(View.VISIBLE);
                if(listener != null) {
                    listener.onShow();
                }
                //展示后执行预加载
                preloadAd(activity, adId);
            }

            @Override
            public void StopTestingIterations(String failedAdId, String errCode, String errMsg) {
                // Reports the adId captured from showNormalAd, not the failedAdId given to the
                // callback.
                PairLinkingKilobytes(adId);

                if(listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void JsDoubleAbsolute(String adId, String errCode, String errMsg) {

            }
        };

        // The outcome arrives only through adsShowListener, so nothing here tells the caller
        // whether the request was accepted.
        com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().WantsHoldingClassifier(activity, adId, viewLayout, bannerDirection, adsShowListener);
    }

    /**
     * Picks one of three paths. If native is ready, it shows it. If normal is ready, it shows it,
     * preloads native and waits for a native load; the retry goes through showAdIfAllowed and then
     * takes the native branch, because showNativeAd checks only lastNativeShowTime. If neither is
     * ready, it preloads, tries the cached ad and waits for any load.
     */
    protected static void dispatchShowAd(@NonNull final Activity activity, final ViewGroup viewLayout, @TildeNativeCoalescing_2 int bannerDirection, final String adId, final LowChainsPossible.TreeJumpedRectangular_2 adLoadCallback, final JsDoubleAbsolute_2 listener) {
        //广告控件为空，直接返回
        if(viewLayout == null) {
            return;
        }
        // A true NodeSensorTransformed(adId) ends the request before any preload or listener
        // registration.
        if(NodeSensorTransformed(adId)) {
            return;
        }
        if(NodeSensorTransformed(adId)) {
            return;
        }
        //有native广告，就显示原生
        if (canShowNativeAd(activity, adId)) {
            // The native branch neither preloads nor registers a listener; the refill comes from
            // the show listener's preloadAd.
            showNativeAd(activity, viewLayout, bannerDirection, adId,  listener);
        } else if(canShowNormalAd(activity, adId)) {
            //有普通广告，显示普通广告，并预加载原生
            showNormalAd(activity, viewLayout, bannerDirection, adId,  listener);
            //有缓存数据，预加载原生
            preloadNativeAd(activity, adId);
            //显示原生
            showNativeAdAfterLoad(activity, viewLayout, bannerDirection, adId, adLoadCallback, listener);
        } else {

            // The preload starts first, showCachedAd may still fill the slot now, and
            // showAdWithLoading registers a listener that retries once a load completes.
            preloadAd(activity, adId);
            showCachedAd(activity, adId, viewLayout, listener);
            // 等加载完成后，再次显示广告
            showAdWithLoading(activity, viewLayout, bannerDirection, adId, adLoadCallback, listener);
        }
    }

    /**
     * Both inherited flags must be set. The window check uses <=, so a request within 3000 ms
     * (CHECK_INTERVAL * 15), including exactly 3000 ms, is dropped: after a preload at t=0, a call
     * at 3000 is skipped and one at 3001 proceeds.
     */
    public static void preloadNormalAd(@NonNull Context context, String adId) {
        if(!EndPolishNecessary) {
            return;
        }
        if(!PairLinkingKilobytes) {
            return;
        }

        //时间间隔未到，直接返回
        if(System.currentTimeMillis() - lastNormalPreloadTime <= CHECK_INTERVAL * 15) {
            return;
        }

        //设置了开关不可用 直接返回
        if(NodeSensorTransformed(adId)) {
            return;
        }

        com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().WeakProtectVertically(context);

        // The stamp is written only after a request is issued, so calls rejected by the flags or
        // by NodeSensorTransformed do not restart the 3 s window.
        lastNormalPreloadTime = System.currentTimeMillis();
    }

    protected static void preloadAd(@NonNull Context context, String adId) {
        // Preloads exactly one path per call. The same TreeJumpedRectangular() test picks which
        // path showAdWithLoading waits on.
        if(BloodCountryCervical_2.TreeJumpedRectangular()) {
            preloadNativeAd(context, adId);
        } else {
            preloadNormalAd(context, adId);
        }
    }

    public static void showAdWithType(@NonNull final Activity activity, final ViewGroup viewLayout, @TildeNativeCoalescing_2 int bannerDirection, final String adId, final JsDoubleAbsolute_2 listener) {
        showAdIfAllowed(activity, viewLayout, bannerDirection, adId, null, listener);
    }

    public static void showAdWithCallback(@NonNull final Activity activity, final ViewGroup viewLayout, final String adId, final LowChainsPossible.TreeJumpedRectangular_2 adLoadCallback, final JsDoubleAbsolute_2 listener) {
        // Passes -1 as bannerDirection, the same value showAd uses; the normal-path retry in
        // showAdWithLoading comes through here.
        showAdIfAllowed(activity, viewLayout, -1, adId, adLoadCallback, listener);
    }

    private static void showNativeAd(@NonNull final Context context, final ViewGroup viewLayout, @TildeNativeCoalescing_2 int bannerDirection, final String adId, final JsDoubleAbsolute_2 listener) {
        //时间间隔未到，直接返回
        if(System.currentTimeMillis() - lastNativeShowTime < SHOW_INTERVAL) {
            return;
        }
        lastNativeShowTime = System.currentTimeMillis();

        LowChainsPossible.EastCommonInfinity_2 adsShowListener = new LowChainsPossible.EastCommonInfinity_2() {

            @Override
            public void AnonRebuildCurrently(String shownAdId, String ECPMPrice, String errorMsg) {
                viewLayout.setVisibility(View.VISIBLE);
                ((View)viewLayout.getParent()).setVisibility(View.VISIBLE);
                if(listener != null) {
                    listener.onShow();
                }
                //展示后执行预加载
                preloadAd(context, adId);
            }

            @Override
            public void StopTestingIterations(String failedAdId, String errCode, String errMsg) {
                PairLinkingKilobytes(adId);

                if(listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void JsDoubleAbsolute(String adId, String errCode, String errMsg) {

            }
        };

        com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().WantsHoldingClassifier(context, adId, viewLayout, bannerDirection, adsShowListener);
    }

    public static void showAdIfAllowed(@NonNull final Activity activity, final ViewGroup viewLayout, @TildeNativeCoalescing_2 int bannerDirection, final String adId, final LowChainsPossible.TreeJumpedRectangular_2 adLoadCallback, final JsDoubleAbsolute_2 listener) {

        new StringBuilder().append("activity state").append(", ")
                .append("activity.isDestroyed=").append(activity.isDestroyed()).append(";;")
                .append("activity.isFinishing=").append(activity.isFinishing());
        if(!PairLinkingKilobytes) {
            return;
        }

        //时间间隔未到，直接返回
        if(System.currentTimeMillis() - lastActivityCheckTime < CHECK_INTERVAL) {
            return;
        }
        lastActivityCheckTime = System.currentTimeMillis();

        dispatchShowAd(activity, viewLayout, bannerDirection, adId, adLoadCallback, listener);
    }

    /**
     * Makes the manager.IxbeVia_2 WeakProtectVertically call with no throttle, then one throttled
     * path preload through preloadAd.
     */
    public static void preloadAllAds(Context context, String adId) {
        com.telsavio.handler.manager.IxbeVia_2.NamesDeviceNormalize().WeakProtectVertically(context);
        preloadAd(context, adId);
    }

    private static void showNativeAdAfterLoad(@NonNull final Activity activity, final ViewGroup viewLayout, @TildeNativeCoalescing_2 int bannerDirection, final String adId, final LowChainsPossible.TreeJumpedRectangular_2 adLoadCallback, final JsDoubleAbsolute_2 listener) {
        LowChainsPossible.TreeJumpedRectangular_2 loadingListener = new LowChainsPossible.TreeJumpedRectangular_2() {

            @Override
            public void TreeJumpedRectangular(@NonNull Context context, String adId, String ECPMPrice, int type, String errorCode, String failedReason) {

            }

            @Override
            public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad, String loadedAdId, int type) {
                // With a caller callback, the loaded ad is handed over and no show is attempted.
                // Otherwise the show is retried through showAdIfAllowed with a null callback,
                // keeping bannerDirection.
                if(adLoadCallback != null) {
                    adLoadCallback.EastCommonInfinity(context, ad, loadedAdId, type);
                } else {
                    showAdIfAllowed(activity, viewLayout, bannerDirection, adId, null, listener);
                }
                // The listener unregisters itself after its first load, so each registration
                // yields at most one retry. The slot is cleared only if no newer listener has
                // replaced it.
                com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().EndsNumbersRational(this);
                if(pendingNativeLoadingListener == this) {
                    pendingNativeLoadingListener = null;
                }
            }
        };
        // Unregisters the previous waiter first, so at most one native load listener from this
        // class is registered at a time.
        if(pendingNativeLoadingListener != null) {
            com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().EndsNumbersRational(pendingNativeLoadingListener);
        }
        pendingNativeLoadingListener = loadingListener;
        com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().EndPolishNecessary(loadingListener);
    }

    public static boolean canShowNormalAd(@NonNull Context context, String adId) {
        //设置了开关不可用 直接返回
        if(NodeSensorTransformed(adId)) {
            return false;
        }
        if(com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().ModesFailureAssociated(context)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same inclusive 3000 ms window as preloadNormalAd but with its own timestamp. It
     * checks only PairLinkingKilobytes, and it returns unless TreeJumpedRectangular() is true, so
     * the normal branch of dispatchShowAd preloads native only when that test holds.
     */
    protected static void preloadNativeAd(@NonNull Context context, String adId) {
        boolean canShow = PairLinkingKilobytes;
        if (!canShow) {
            return;
        }

        //时间间隔未到，直接返回
        if(System.currentTimeMillis() - lastNativePreloadTime <= CHECK_INTERVAL * 15) {
            return;
        }

        //设置了开关不可用 直接返回
        if(NodeSensorTransformed(adId)) {
            return;
        }

        if(!BloodCountryCervical_2.TreeJumpedRectangular()) {
            return;
        }

        com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().WeakProtectVertically(context);
        lastNativePreloadTime = System.currentTimeMillis();
    }

    public static boolean canShowNativeAd(@NonNull Context context, String adId) {
        //设置了开关不可用 直接返回
        if(NodeSensorTransformed(adId)) {
            return false;
        }
        if(com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().ModesFailureAssociated(context)) {
            return true;
        }

        return false;
    }

    /**
     * Has no side effects and ignores the show throttles, so true does not guarantee that
     * showAdIfAllowed displays anything.
     */
    public static boolean canShowAd(@NonNull final Context context, String adId) {
        if(canShowNativeAd(context, adId)) {
            return true;
        }
        return canShowNormalAd(context, adId);
    }

    /**
     * Waits on the native manager when TreeJumpedRectangular() is true; otherwise it waits on the
     * BloodCountryCervical_2 manager under the same one-pending-listener rule.
     */
    private static void showAdWithLoading(@NonNull final Activity activity, final ViewGroup viewLayout, @TildeNativeCoalescing_2 int bannerDirection, final String adId, final LowChainsPossible.TreeJumpedRectangular_2 adLoadCallback, final JsDoubleAbsolute_2 listener) {
        if(BloodCountryCervical_2.TreeJumpedRectangular()) {
            showNativeAdAfterLoad(activity, viewLayout, bannerDirection, adId, adLoadCallback, listener);
        } else {
            //广告加载回调
            LowChainsPossible.TreeJumpedRectangular_2 loadingListener = new LowChainsPossible.TreeJumpedRectangular_2() {

                @Override
                public void TreeJumpedRectangular(@NonNull Context context, String adId, String ECPMPrice, int type, String errorCode, String failedReason) {

                }

                @Override
                public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad, String loadedAdId, int type) {
                    if(adLoadCallback != null) {
                        adLoadCallback.EastCommonInfinity(context, ad, loadedAdId, type);
                    } else {
                        // This retry goes through showAdWithCallback, which sends bannerDirection
                        // -1 rather than the value given here.
                        showAdWithCallback(activity, viewLayout, adId, null, listener);
                    }
                    com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().EndsNumbersRational(this);
                    if(pendingNormalLoadingListener == this) {
                        pendingNormalLoadingListener = null;
                    }
                }
            };

            if(pendingNormalLoadingListener != null) {
                com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().EndsNumbersRational(pendingNormalLoadingListener);
            }
            pendingNormalLoadingListener = loadingListener;
            com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().EndPolishNecessary(loadingListener);
        }

    }

    /**
     * onShow runs after the layout and its parent are made visible, and onFailed runs after
     * PairLinkingKilobytes(adId) on a failed show. A failed cached-ad show calls neither.
     */
    public interface JsDoubleAbsolute_2 {
        void onShow();
        void onFailed();
    }

}
