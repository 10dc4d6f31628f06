package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * @Describe 原生广告 Helper
 */
public class NativeAdHelper extends BloodCountryCervical {
    /**
     * Written only by showNativeView; showFallbackNative also checks it.
     */
    private static long lastShowTime;//原生广告展示相关
    /**
     * Written only by showNormalNative; showFallbackNative also checks it.
     */
    private static long lastNormalShowTime;//普通原生广告展示
    private static long lastRequestTime;
    /**
     * Minimum gap in ms between accepted showNativeAd requests.
     */
    public static final long MIN_SHOW_INTERVAL = 200;
    /**
     * Each show path keeps a 15 s gap, so a show at 60000 blocks that path until 75000.
     */
    public static final long NORMAL_SHOW_INTERVAL = 15 * 1000;
    private static long lastInitTime;
    private static long lastPreloadTime;

    /**
     * 是否可以显示原生广告
     *
     * @param context
     * @return
     */
    public static boolean canShowNativeAd(@NonNull Context context) {
        if (isPrimaryAvailable()) {
            return true;
        } else if (isSecondaryAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * 获取广告缓存平台类型
     */
    public static String getAdPlatform() {
        // Falls back to the secondary manager's platform type when neither cache is ready, so a
        // value is reported even with nothing cached.
        if (isPrimaryAvailable()) {
            return com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().IxbeVia();

        } else if (isSecondaryAvailable()) {
            return com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().IxbeVia();

        }
        return com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().IxbeVia();
    }


    /**
     * 展示广告
     *
     * @param activity
     * @param rootLayout
     * @param layoutId
     * @param adScenes
     */
    public static void showNativeAdDefault(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes,
                                           final NativeAdListener nativeAdsListener) {
        showNativeAd(activity, rootLayout, layoutId, adScenes, null, nativeAdsListener);
    }

    /**
     * 展示广告
     *
     * @param activity
     * @param rootLayout
     * @param adScenes
     * @param adLoadListener
     */
    public static void showNativeAdNoLayout(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final String adScenes,
                                            com.telsavio.telsavio.listener.TreeJumpedRectangular adLoadListener, final NativeAdListener nativeAdsListener) {
        // -1 is passed as layoutId when the caller supplies no layout.
        showNativeAd(activity, rootLayout, -1, adScenes, adLoadListener, nativeAdsListener);
    }

    /**
     * 展示广告
     *
     * @param activity
     * @param rootLayout
     * @param adScenes
     */
    public static void showNativeAdSimple(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout,
                                          final String adScenes, final NativeAdListener nativeAdsListener) {
        // Uses layout -1 and no load listener, so a later load result re-runs showNativeAd by
        // itself.
        showNativeAdDefault(activity, rootLayout, -1, adScenes, nativeAdsListener);
    }

    /**
     * 展示原生广告
     * @param activity
     * @param rootLayout        装广告的容器
     * @param layoutId          广告框
     * @param adScenes          场景
     * @param adLoadListener    加载监听（这里是我们加载时的回调）
     * @param nativeAdsListener 展示监听
     */
    public static void showNativeAd(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes, com.telsavio.telsavio.listener.TreeJumpedRectangular adLoadListener, final NativeAdListener nativeAdsListener) {
        // Every request is reported with code 30 before any gate, so requests rejected below are
        // counted too.
        String info = "activity state, activity.isDestroyed=" + activity.isDestroyed() + ";;activity.isFinishing="
                + activity.isFinishing();
        //上报
        com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(activity,
                30,
                "native",
                "",
                "",
                "",
                "",
                "",
                "",
                -1L, adScenes, -9999,
                "",
                getAdPlatform(),
                -1L);
        // When PairLinkingKilobytes is false, the request is reported with 28 and -9885, and
        // nothing is shown or loaded.
        if (!PairLinkingKilobytes) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(activity,
                    28,
                    "native",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1L, adScenes, -9885,
                    "",
                    getAdPlatform(),
                    -1L);
            return;
        }
        //时间间隔容灾
        if (System.currentTimeMillis() - lastRequestTime < MIN_SHOW_INTERVAL) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(activity, 29,
                    "native",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1L, adScenes, -9999,
                    "",
                    getAdPlatform(),
                    -1L);
            return;
        }
        // lastRequestTime moves only for accepted requests. For example, after an accepted request
        // at 1000, a call at 1150 is dropped and reported with 29, and a call at 1200 passes.
        lastRequestTime = System.currentTimeMillis();
        // Re-entries from the load listeners come back through showNativeAd and pass the same 200
        // ms gate.
        doShowNativeAd(activity, rootLayout, layoutId, adScenes, adLoadListener, nativeAdsListener);
    }

    /**
     * 展示原生广告
     *
     * @param activity          activity
     * @param rootLayout        非null
     * @param layoutId          具体展示原生广告的view样式
     * @param adScenes          场景
     * @param adLoadListener    加载监听
     * @param nativeAdsListener 展示监听
     */
    protected static void doShowNativeAd(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes, com.telsavio.telsavio.listener.TreeJumpedRectangular adLoadListener, final NativeAdListener nativeAdsListener) {
        // @NonNull is not enforced at runtime, so a null layout still returns quietly here.
        if (rootLayout == null) {
            return;
        }

        // A true AnonRebuildCurrently(adScenes) ends the request without a report, unlike the
        // JsDoubleAbsolute case below.
        if (AnonRebuildCurrently(adScenes)) {
            return;
        }

        if (JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(activity, 28, "native", "", "", "", "","","",
                    -1L, adScenes, -9999, "", getAdPlatform(), -1L);
            return;
        }

        // The primary cache wins. The secondary path shows first, then preloads the primary and
        // waits for its next load. With neither cache ready, refreshAd starts a load before the
        // fallback is tried.
        if (isPrimaryAvailable()) {
            showNativeView(activity, rootLayout, layoutId, adScenes, nativeAdsListener);
        } else if (isSecondaryAvailable()) {
            showNormalNative(activity, rootLayout, layoutId, adScenes, nativeAdsListener);
            preloadAd(activity);
            loadNativeWithListener(activity, rootLayout, layoutId, adScenes, adLoadListener, nativeAdsListener);
        } else {
            refreshAd(activity);
            showFallbackNative(activity, adScenes, rootLayout, nativeAdsListener);
            loadNativeFromManager(activity, rootLayout, layoutId, adScenes, adLoadListener, nativeAdsListener);
        }
    }

    private static void loadNativeWithListener(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes, com.telsavio.telsavio.listener.TreeJumpedRectangular adLoadListener, final NativeAdListener nativeAdsListener) {
        // Registered on the primary manager. Without adLoadListener, a load result re-runs
        // showNativeAd, so the ad is shown once it arrives.
        com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().EndsNumbersRational(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {


            @Override
            public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String adParentPlatformType, int adBasePlatformCacheSize) {
                if (adLoadListener != null) {
                    adLoadListener.TreeJumpedRectangular(object, adParentPlatformType, adBasePlatformCacheSize);
                } else {
                    //无加载监听时，重新展示
                    showNativeAd(activity, rootLayout, layoutId, adScenes, null, nativeAdsListener);
                }

                // Each call registers a new listener and hands it to AdoptAscentDownloaded after
                // its first result.
                com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().AdoptAscentDownloaded(this);
            }

            @Override
            public void EastCommonInfinity(String adLoadId, String adParentPlatformType, int errorCode, String errorStatus, String errorDomain) {

            }
        });
    }

    /**
     * 加载普通原生 -
     *
     * @param activity
     * @param rootLayout
     * @param layoutId
     * @param adScenes
     */
    private static void loadNativeFromManager(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes, com.telsavio.telsavio.listener.TreeJumpedRectangular adLoadListener, final NativeAdListener nativeAdsListener) {

        // When TreeJumpedRectangular() is true, loading goes through the primary manager, matching
        // the choice in refreshAd.
        if (TreeJumpedRectangular()) {

            loadNativeWithListener(activity, rootLayout, layoutId, adScenes, adLoadListener, nativeAdsListener);

        } else {
                // Otherwise the helper waits on the secondary manager, and the retry goes through
                // showNativeAdNoLayout, so layoutId becomes -1.
                com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().EndsNumbersRational(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {


                    @Override
                    public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String adParentPlatformType, int adBasePlatformCacheSize) {
                        if (adLoadListener != null) {
                            adLoadListener.TreeJumpedRectangular(object, adParentPlatformType, adBasePlatformCacheSize);
                        } else {
                            //无加载监听时，重新展示
                            showNativeAdNoLayout(activity, rootLayout, adScenes, null, nativeAdsListener);
                        }
                        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().AdoptAscentDownloaded(this);
                    }

                    @Override
                    public void EastCommonInfinity(String adLoadId, String adParentPlatformType, int errorCode, String errorStatus, String errorDomain) {

                    }
                });
        }
    }

    /**
     * 预加载普通原生广告
     *
     * @param context
     */
    public static void initAd(@NonNull Context context) {
        // Skipped entirely when PairLinkingKilobytes is false, before the 3 s window is checked.
        if (!PairLinkingKilobytes) {
            return;
        }
        // The check uses <=, so with the last init at 5000, calls through 8000 are ignored.
        if ((System.currentTimeMillis() - lastInitTime) <= 3000) {
            return;
        }
        if (JsDoubleAbsolute()) {
            return;
        }
        //预加载
        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().NowLegacyContained(context);
        // The timestamp is taken after the preload call, and only when the call was made.
        lastInitTime = System.currentTimeMillis();
    }

    /**
     * 预加载原生广告
     *
     * @param context
     */
    public static void prepareAd(Context context) {
        // Fills the manager that showFallbackNative checks, then refreshes the primary or
        // secondary cache.
        com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().NowLegacyContained(context);

        refreshAd(context);
    }

    /**
     * 是否有主原生广告缓存
     *
     * @return
     */
    public static boolean isPrimaryAvailable() {
        // Both availability checks return false while JsDoubleAbsolute() is true, whatever is
        // cached.
        if (JsDoubleAbsolute()) {
            return false;
        }
        return com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().WeakProtectVertically();
    }

    /**
     * 是否有普通原生广告缓存
     *
     * @return
     */
    public static boolean isSecondaryAvailable() {
        if (JsDoubleAbsolute()) {
            return false;
        }
        return com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().WeakProtectVertically();
    }

    /**
     * 普通原生 广告
     *
     * @param context
     * @param rootLayout
     * @param adScenes
     * @param nativeAdsListener
     */
    private static void showFallbackNative(@NonNull Context context, String adScenes, @NonNull ViewGroup rootLayout, final NativeAdListener nativeAdsListener) {
        //广告显示间隔容灾
        if (System.currentTimeMillis() - lastShowTime < NORMAL_SHOW_INTERVAL) {
            return;
        }

        // The fallback waits 15 s after a show on either other path, but it updates neither
        // timestamp itself.
        if (System.currentTimeMillis() - lastNormalShowTime < NORMAL_SHOW_INTERVAL) {
            return;
        }

        // Shows only when the IxbeVia manager reports a cached ad, and no load is
        // started here.
        if (!com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().WeakProtectVertically()) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().CertsSlidingMenstrual(appContext, adScenes, rootLayout, new com.telsavio.telsavio.listener.EastCommonInfinity() {

            @Override
            public void StopTestingIterations(String adLoadType, String adRelise, String adPlatformType) {
                // rootLayout must have a View parent when this callback fires, because the parent
                // is made visible too.
                rootLayout.setVisibility(View.VISIBLE);
                ((View) rootLayout.getParent()).setVisibility(View.VISIBLE);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();
                }
                // Refills the fallback cache after each show.
                com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().NowLegacyContained(appContext);

            }

            @Override
            public void EastCommonInfinity(String adLoadType, String adRelise, String adPlatformType) {

            }

            @Override
            public void TreeJumpedRectangular(String adLoadType, String adRelise, String adPlatformType) {

            }
        });
    }


    /**
     * 展示原生广告
     *
     * @param context
     * @param rootLayout
     * @param layoutId
     * @param adScenes
     * @param nativeAdsListener
     */
    private static void showNativeView(@NonNull final Context context, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes, final NativeAdListener nativeAdsListener) {
        //展示间隔容灾
        if (System.currentTimeMillis() - lastShowTime < NORMAL_SHOW_INTERVAL) {
            return;
        }
        // The time is recorded before the show call, so a show that never fires
        // StopTestingIterations still blocks this path for 15 s.
        lastShowTime = System.currentTimeMillis();
        final Context appContext = context.getApplicationContext();
        com.telsavio.telsavio.listener.EastCommonInfinity showListener = new com.telsavio.telsavio.listener.EastCommonInfinity() {


            @Override
            public void StopTestingIterations(String adLoadType, String adRelise, String adPlatformType) {
                rootLayout.setVisibility(View.VISIBLE);
                ((View) rootLayout.getParent()).setVisibility(View.VISIBLE);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();
                }
                // Refills through refreshAd after each show, subject to its 3 s windows.
                refreshAd(appContext);
            }

            @Override
            public void TreeJumpedRectangular(String adLoadType, String adRelise, String adPlatformType) {
                // Closing passes adScenes to EndPolishNecessary before onClosed is called.
                BloodCountryCervical.EndPolishNecessary(adScenes);

                if (nativeAdsListener != null) {
                    nativeAdsListener.onClosed();
                }
            }

            @Override
            public void EastCommonInfinity(String adLoadType, String adRelise, String adPlatformType) {

            }


        };
        com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().CertsSlidingMenstrual(appContext, adScenes, rootLayout, layoutId, showListener);
    }

    /**
     * 展示普通原生广告
     *
     * @param activity
     * @param rootLayout
     * @param layoutId
     * @param adScenes
     * @param nativeAdsListener
     */
    private static void showNormalNative(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes, final NativeAdListener nativeAdsListener) {
        //展示间隔容灾
        long duration = System.currentTimeMillis() - lastNormalShowTime;
        if (duration < NORMAL_SHOW_INTERVAL) {
            String info = "normal native show ad is so frequently...;;duration = " + duration + ";;mLastShowNormalTime="
                    + lastNormalShowTime;
            return;
        }
        // Recorded before the show call, as on the primary path, so this path is blocked for 15 s
        // even without a show callback.
        lastNormalShowTime = System.currentTimeMillis();
        final Context appContext = activity.getApplicationContext();
        com.telsavio.telsavio.listener.EastCommonInfinity showListener = new com.telsavio.telsavio.listener.EastCommonInfinity() {

            @Override
            public void StopTestingIterations(String adLoadType, String adRelise, String adPlatformType) {
                rootLayout.setVisibility(View.VISIBLE);
                ((View) rootLayout.getParent()).setVisibility(View.VISIBLE);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();
                }
                refreshAd(appContext);
            }

            @Override
            public void TreeJumpedRectangular(String adLoadType, String adRelise, String adPlatformType) {
                BloodCountryCervical.EndPolishNecessary(adScenes);

                if (nativeAdsListener != null) {
                    nativeAdsListener.onClosed();
                }
            }

            @Override
            public void EastCommonInfinity(String adLoadType, String adRelise, String adPlatformType) {

            }
        };
        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().CertsSlidingMenstrual(appContext, adScenes, rootLayout, layoutId, showListener);
    }

    /**
     * 刷新原生广告缓存
     *
     * @param context
     */
    protected static void refreshAd(@NonNull Context context) {
        // TreeJumpedRectangular() selects preloadAd on the primary manager over initAd on the
        // secondary one.
        if (TreeJumpedRectangular()) {
            preloadAd(context);
        } else {
            initAd(context);
        }
    }

    /**
     * 预加载主原生广告
     *
     * @param context
     */
    protected static void preloadAd(@NonNull Context context) {
        if (!PairLinkingKilobytes) {
            return;
        }
        if ((System.currentTimeMillis() - lastPreloadTime) <= 3000) {
            return;
        }
        if (JsDoubleAbsolute()) {
            return;
        }
        // lastPreloadTime moves only when a preload actually starts, so while
        // TreeJumpedRectangular() is false every call checks again.
        if (TreeJumpedRectangular()) {
            com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().NowLegacyContained(context);//开始预加载
            lastPreloadTime = System.currentTimeMillis();
        }
    }

    /**
     * Show and close callbacks for the ad placed in rootLayout. onClosed comes only from the
     * primary and normal paths, not from the fallback.
     */
    public interface NativeAdListener {

        void onShow();

        void onClosed();
    }
}
