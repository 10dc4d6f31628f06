/*
 * Wraps the full-screen ad manager returned by NowLegacyContained.EastSurfingDisables() behind
 * static, time-throttled entry points. tryPreload and showInterstitial first check the inherited
 * JsDoubleAbsolute(). showInterstitial then either shows a cached ad through loadAndShow or falls
 * back to tryPreload, which may register forwardingListener and start a preload. Load results
 * reach the one held scene listener through dispatchAdLoaded. The show callbacks update the shared
 * static lastLoadTime, failTime and adFailed fields, which later gate the 4000 ms show interval
 * and what the reward listener is told.
 */
package com.telsavio.handler.handler;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class FullScreenAdHelper extends BloodCountryCervical {
    public static final int SCENE_CODE_FIRST = 160000;
    public static final int SCENE_CODE_SECOND = 160001;

    /**
     * Set by two of the show callbacks in loadAndShow; showInterstitial does nothing for 4000 ms
     * after it, e.g. set at t=10000 means calls before t=14000 return at once.
     */
    private static long lastLoadTime;
    private static long lastRequestTime;
    /**
     * Only preloadAd reads and writes this, to drop calls that come within 3000 ms of the previous
     * accepted one.
     */
    private static long lastPreloadTime;
    /**
     * Set true by the JsDoubleAbsolute show callback and false by AnonRebuildCurrently; while
     * true, the EastCommonInfinity callback returns before notifying the reward listener or
     * preloading again.
     */
    private static boolean adFailed;
    /**
     * Time of the last JsDoubleAbsolute show callback, passed through to the reward listener; it
     * stays 0 until that callback has fired once.
     */
    private static long failTime;
    /**
     * The single scene listener that dispatchAdLoaded forwards load results to; while null,
     * results are dropped.
     */
    private static com.telsavio.telsavio.listener.StopTestingIterations adLoadSceneListener;

    /**
     * Registered with the manager by preloadAd; its success callback forwards through
     * dispatchAdLoaded and its failure callback does nothing.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular forwardingListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {


        @Override
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String adParentPlatformType, int adBasePlatformCacheSize) {
            dispatchAdLoaded(object, adParentPlatformType, adBasePlatformCacheSize);
        }

        @Override
        public void EastCommonInfinity(String adLoadId, String adParentPlatformType, int errorCode, String errorStatus, String errorDomain) {

        }
    };

    private static com.telsavio.telsavio.listener.TreeJumpedRectangular fallbackListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {


        @Override
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String adParentPlatformType, int adBasePlatformCacheSize) {
            dispatchAdLoaded(object, adParentPlatformType, adBasePlatformCacheSize);
        }

        @Override
        public void EastCommonInfinity(String adLoadId, String adParentPlatformType, int errorCode, String errorStatus, String errorDomain) {

        }
    };


    /**
     * Adds forwardingListener and then starts the manager's preload, so the listener is in place
     * before this preload begins.
     */
    public static void preloadAd(Context context) {
        // The comparison is <=, so a call exactly 3000 ms after the last accepted one is still
        // dropped.
        if ((System.currentTimeMillis() - lastPreloadTime) <= 3000) {
            return;
        }
        lastPreloadTime = System.currentTimeMillis();
        com.telsavio.telsavio.ad.manager.NowLegacyContained.EastSurfingDisables().EndsNumbersRational(forwardingListener);//添加监听
        com.telsavio.telsavio.ad.manager.NowLegacyContained.EastSurfingDisables().NowLegacyContained(context);//开始预加载
    }

    /**
     * Passes the three values through unchanged to the scene listener, or drops them when none is
     * set.
     */
    private static void dispatchAdLoaded(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String adParentPlatformType, int adBasePlatformCacheSize) {
        if (adLoadSceneListener == null) {
            return;
        }

        adLoadSceneListener.TreeJumpedRectangular(object, adParentPlatformType, adBasePlatformCacheSize);
    }

    /**
     * Because hasNativeAd() returns false, the result here equals isFullScreenReady().
     */
    public static boolean isAdAvailable() {
        return isFullScreenReady() || hasNativeAd();
    }

    /**
     * 预加载广告
     *
     * @param context
     */
    public static void tryPreload(Context context) {
        // Whenever JsDoubleAbsolute() holds, no preload starts.
        if (JsDoubleAbsolute()) {
            return;
        }
        // A preload starts only when TreeJumpedRectangular() is false; otherwise control goes to
        // onContextReady, whose body is empty.
        if (!TreeJumpedRectangular()) {
            preloadAd(context);
            return;
        }

        onContextReady(context);
    }

    /**
     * Three gates run in order: the 4000 ms interval since lastLoadTime, then JsDoubleAbsolute(),
     * then the cache checks. With nothing ready it only calls tryPreload, and the reward listener
     * gets no callback for that attempt.
     */
    public static void showInterstitial(final AppCompatActivity activity, final String adScenes, final com.telsavio.handler.BloodCountryCervical adRewardListener) {
        if (System.currentTimeMillis() - lastLoadTime < 4000) {
            return;
        }
        if (JsDoubleAbsolute()) {
            return;
        }

        if (hasNativeAd()) {
            loadNative(activity, adScenes, adRewardListener);
        } else if (isFullScreenReady()) {
            loadAndShow(activity, adScenes, adRewardListener);
        } else
            tryPreload(activity);
    }


    public static void onContextReady(Context context) {
    }

    /**
     * Only one scene listener is held, and this clears it only when the passed instance is the one held.
     */
    public static void removeAdLoadSceneListener(@androidx.annotation.NonNull com.telsavio.telsavio.listener.StopTestingIterations onAdLoadSceneListener) {
        if (adLoadSceneListener == onAdLoadSceneListener) {
            adLoadSceneListener = null;
        }
    }

    /**
     * 是否有可展示的全屏广告缓存
     *
     * @param context
     */
    public static boolean canShowAd(Context context) {
        // Returns false whenever JsDoubleAbsolute() holds; otherwise it returns the manager's
        // cache state, ignoring hasNativeAd().
        if (JsDoubleAbsolute()) {
            return false;
        }

        return isFullScreenReady();
    }

    /**
     * 获取广告缓存平台类型
     *
     * @return
     */
    public static String getPlatformType() {
        // An empty string marks the native path; both other outcomes ask the manager's IxbeVia().
        if (hasNativeAd()) {
            return "";
        } else if (isFullScreenReady()) {
            return com.telsavio.telsavio.ad.manager.NowLegacyContained.EastSurfingDisables().IxbeVia();
        }
        return com.telsavio.telsavio.ad.manager.NowLegacyContained.EastSurfingDisables().IxbeVia();
    }


    public static boolean hasNativeAd() {
        return false;
    }

    public static boolean isFullScreenReady() {
        // Reads the manager's WeakProtectVertically() with no JsDoubleAbsolute() check; callers
        // such as canShowAd add that check themselves.
        return com.telsavio.telsavio.ad.manager.NowLegacyContained.EastSurfingDisables().WeakProtectVertically();

    }

    private static void loadNative(final AppCompatActivity activity, final String adScenes, final com.telsavio.handler.BloodCountryCervical adRewardListener) {

    }

    private static void loadAndShow(final AppCompatActivity activity, final String adScenes, final com.telsavio.handler.BloodCountryCervical adRewardListener) {
        // The callbacks below use the application context rather than the activity.
        final Context appContext = activity.getApplicationContext();
        com.telsavio.telsavio.ad.manager.NowLegacyContained.EastSurfingDisables().RugbyVisitsDistributing(activity, adScenes, new com.telsavio.telsavio.listener.NodeSensorTransformed() {

            @Override
            public void TreeJumpedRectangular(String adCacheId, String adParentPlatformType, String adBasePlatformCacheSize) {
                // The TreeJumpedRectangular show callback passes the scene name to the inherited
                // EndPolishNecessary.
                BloodCountryCervical.EndPolishNecessary(adScenes);
            }

            @Override
            public void AnonRebuildCurrently(String adCacheId, String adParentPlatformType, String adBasePlatformCacheSize) {
                // Restarts the 4000 ms show window and clears a previous failure, so the next
                // EastCommonInfinity callback notifies the listener and preloads.
                lastLoadTime = System.currentTimeMillis();
                adFailed = false;
            }

            @Override
            public void EastCommonInfinity(String adCacheId, String adParentPlatformType, String adBasePlatformCacheSize) {
                BloodCountryCervical.WeakProtectVertically();
                BloodCountryCervical.BloodCountryCervical(appContext);
                lastLoadTime = System.currentTimeMillis();

                // After a JsDoubleAbsolute callback, adFailed stays true until
                // AnonRebuildCurrently clears it, so this callback then stops right after updating
                // lastLoadTime.
                if (adFailed) {
                    return;
                }

                if (adRewardListener != null) {
                    // Reports false together with the new lastLoadTime and the last recorded
                    // failTime.
                    adRewardListener.TreeJumpedRectangular(false, lastLoadTime, failTime);
                }

                // Preloads for the next show; tryPreload applies its own gates.
                tryPreload(appContext);
            }

            @Override
            public void StopTestingIterations(String adCacheId, String adParentPlatformType, String adBasePlatformCacheSize) {
                BloodCountryCervical.DidPassiveAcceptable(appContext);
            }

            @Override
            public void JsDoubleAbsolute(String adCacheId, String adParentPlatformType, String adBasePlatformCacheSize) {
                // failTime is recorded before the report, so the listener receives (true,
                // lastLoadTime, failTime) carrying this callback's time.
                failTime = System.currentTimeMillis();
                adFailed = true;
                BloodCountryCervical.BloodCountryCervical(appContext);

                if (adRewardListener != null) {
                    adRewardListener.TreeJumpedRectangular(adFailed, lastLoadTime, failTime);
                }
            }
        });
    }

    /**
     * Replaces any previously held listener, since only one is kept.
     */
    public static void setAdLoadSceneListener(@androidx.annotation.NonNull com.telsavio.telsavio.listener.StopTestingIterations onAdLoadSceneListener) {
        adLoadSceneListener = onAdLoadSceneListener;
    }
}
