/*
 * Loads and shows native ads along two parallel paths, each reporting events through
 * NodeSensorTransformed.TreeJumpedRectangular. In the first, load checks adEnabled and a 500 ms
 * show gap, then tryLoad runs the fast-click and click-limit checks and either shows a cached ad
 * through loadAd or starts preload, all on the manager from
 * BloodCountryCervical.AvBuffersInaccessible(). In the second, loadNativeAdWithLayout checks the
 * BloodCountryCervical flag and a 500 ms load gap, then loadNativeAdInternal shows through
 * showNativeAd or calls tryPreloadNativeAd, using the manager from NodeSensorTransformed. Both
 * paths read and write the same lastShowTime and lastLoadTime, so a call on one path can silently
 * throttle the other.
 */
package com.telsavio.handler.handler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.EventJoiningAffecting;
import androidx.annotation.NonNull;

/**
 * 原生广告
 * Timestamps are static, so every throttle here is shared by all scenes and containers.
 */
public class NativeAdLoader extends AdFrequencyHelper {

    /**
     * Written only by preload, after its request call, and read there against the 3000 ms
     * LOAD_TIMEOUT_MS.
     */
    private static long lastRequestTime = 0;
    /**
     * Written by both loadAd and loadNativeAdWithLayout. Each compares it to LOAD_INTERVAL_MS, so
     * a call on either path makes the other return for the next 500 ms.
     */
    private static long lastLoadTime = 0;
    /**
     * Written by both load and showNativeAd, and each checks it against SHOW_INTERVAL_MS.
     */
    private static long lastShowTime = 0;

    /**
     * Starts at 0, so the first tryPreloadNativeAd passes its 3000 ms check. It is kept apart from
     * lastRequestTime, so preload and tryPreloadNativeAd do not throttle each other.
     */
    private static long lastPreloadTime;

    /**
     * 防误触最小显示间隔（ms）
     */
    public static final long SHOW_INTERVAL_MS = 500;
    /**
     * 最小加载间隔（ms）
     */
    public static final long LOAD_INTERVAL_MS = 500;

    /**
     * This value fills the platform field of every report on the load path.
     */
    public static String getPlatformName() {
        return com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().IxbeVia();
    }

    public static void load(@NonNull Context context,
                            ViewGroup container,
                            int contentLayout,
                            String scene,
                            ModesFailureAssociated.JsDoubleAbsolute listener) {

        // Reported on every entry, before any check, so code 30 events also count calls refused
        // below.
        com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 30, "native", "", "",
                "", "", "",
                "", -1L, scene, -9999, "",
                getPlatformName(), -1L);

        if (!adEnabled) {
            // The adEnabled refusal reports code 28 with -9885, while the click-limit refusal in
            // tryLoad reports 28 with -9999.
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 28, "native", "", "",
                    "", "", "",
                    "", -1L, scene, -9885, "",
                    getPlatformName(), -1L);
            return;
        }

        // For example, with calls at t=0 and t=300 ms, the second is reported with code 29 and
        // returns, and a call at t=600 passes.
        if ((System.currentTimeMillis() - lastShowTime) < SHOW_INTERVAL_MS) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 29, "native", "", "",
                    "", "", "",
                    "", -1L, scene, -9999, "",
                    getPlatformName(), -1L);
            return;
        }

        // The time is stamped before tryLoad, so it throttles the next 500 ms even if tryLoad then
        // shows nothing.
        lastShowTime = System.currentTimeMillis();
        tryLoad(context, container, contentLayout, scene, listener);
    }

    protected static void tryLoad(@NonNull Context context,
                                  ViewGroup container,
                                  int contentLayout,
                                  String scene,
                                  ModesFailureAssociated.JsDoubleAbsolute listener) {

        // A null container, a fast-click block and the 500 ms gap in loadAd all return without any
        // report.
        if (container == null) {
            return;
        }

        if (isFastClickBlocked(scene)) {
            return;
        }

        if (isClickLimitReached()) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 28, "native", "", "",
                    "", "", "",
                    "", -1L, scene, -9999, "",
                    getPlatformName(), -1L);

        } else {

            // A cache miss only starts a preload, and this call shows nothing, so the caller has
            // to call load again later.
            if (isCached()) {
                loadAd(context, container, contentLayout, scene, listener);
            } else {
                preload(context);
            }
        }
    }

    private static void loadAd(@NonNull final Context context,
                               final ViewGroup container,
                               int contentLayout,
                               final String scene,
                               final ModesFailureAssociated.JsDoubleAbsolute listener) {

        // This second gate uses lastLoadTime, which is separate from the lastShowTime gate already
        // passed in load.
        if ((System.currentTimeMillis() - lastLoadTime) < LOAD_INTERVAL_MS) {
            return;
        }
        lastLoadTime = System.currentTimeMillis();

        // The callback below captures only appContext, not the passed context, so it does not keep
        // that object alive.
        final Context appContext = context.getApplicationContext();
        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().BasicMutableCoercing(appContext, scene, container, contentLayout, new com.telsavio.telsavio.listener.EastCommonInfinity() {
            @Override
            public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
                // The container and its parent are made visible only when this callback fires, so
                // they can stay hidden until then.
                container.setVisibility(View.VISIBLE);
                if (container.getParent() != null) {
                    ((View) container.getParent()).setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onShow();

                }
                ModesFailureAssociated.NamesDeviceNormalize(appContext);
            }

            @Override
            public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                // Recording the click here feeds the per-scene count that isFastClickBlocked
                // checks in the next tryLoad.
                recordFastClick(scene);

                if (listener != null) {
                    listener.TreeJumpedRectangular();
                }
            }

            // This third callback does nothing on this path.
            @Override
            public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {

            }
        });

    }

    public static void preload(Context context) {
        if (!adEnabled) {
            return;
        }

        // For example, after a request at t=0, calls at t=3000 are skipped because the check is
        // <=, and the first call past t=3000 goes ahead.
        if ((System.currentTimeMillis() - lastRequestTime) <= LOAD_TIMEOUT_MS) {
            return;
        }

        if (isClickLimitReached()) {
            return;
        }

        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().NowLegacyContained(context);
        // Stamped only after the request call, so skipped calls never move the window.
        lastRequestTime = System.currentTimeMillis();
    }

    public static boolean isCached() {

        // Unlike canShowNativeAd, this also returns false while the click limit holds.
        if (isClickLimitReached()) {
            return false;
        }

        return com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().WeakProtectVertically();
    }

    /**
     * This value fills the platform field of every report on the second path.
     */
    public static String getNativeAdKey() {
        return com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().IxbeVia();
    }

    /**
     * 加载原生广告（指定布局）
     *
     * @param context           上下文
     * @param adViewContainer   广告界面
     * @param adNativeLayout 广告界面布局
     * @param scenesName        广告点位名称
     * @param nativeAdsListener 广告显示回调
     */
    public static void loadNativeAdWithLayout(@EventJoiningAffecting Context context
            , ViewGroup adViewContainer, int adNativeLayout, String scenesName
            , final ModesFailureAssociated.JsDoubleAbsolute nativeAdsListener) {
        // Reported on every entry before any check, as on the load path.
        com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context,
                30,
                "native",
                "",
                "",
                "",
                "",
                "",
                "",
                -1L,
                scenesName,
                -9999,
                "",
                getNativeAdKey(),
                -1L);
        // 检查是否允许请求广告
        if (!BloodCountryCervical.PairLinkingKilobytes) {
            // When the flag is false, the refusal uses the same code 28 and -9885 pair as the
            // adEnabled refusal in load.
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context,
                    28,
                    "native",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1L,
                    scenesName,
                    -9885,
                    "",
                    getNativeAdKey(),
                    -1L);
            return;
        }
        // 检查是否可以调用(加载的间隔时间)
        if (System.currentTimeMillis() - lastLoadTime < LOAD_INTERVAL_MS) {
            // 上报调用太快失败事件
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context,
                    29,
                    "native",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1L,
                    scenesName,
                    -9999,
                    "",
                    getNativeAdKey(),
                    -1L);
            return;
        }
        // The time is stamped before loadNativeAdInternal, which may still return without showing.
        // Because lastLoadTime is shared, this also blocks loadAd for 500 ms.
        lastLoadTime = System.currentTimeMillis();
        loadNativeAdInternal(context, adViewContainer, adNativeLayout, scenesName, nativeAdsListener);
    }

    /**
     * 显示原生广告
     *
     * @param context           上下文
     * @param adViewContainer   广告显示界面
     * @param adNativeLayout 广告布局layout
     * @param scenesName        广告点位
     * @param nativeAdsListener 广告显示回调
     */
    private static void showNativeAd(@EventJoiningAffecting final Context context
            , final ViewGroup adViewContainer, final int adNativeLayout
            , final String scenesName, final ModesFailureAssociated.JsDoubleAbsolute nativeAdsListener) {
        // 防误触控制
        if (System.currentTimeMillis() - lastShowTime < SHOW_INTERVAL_MS) {
            return;
        }
        // The time is shared with load, so a show here makes load report code 29 for the next 500
        // ms.
        lastShowTime = System.currentTimeMillis();
        // 显示原生广告
        final Context applicationContext = context.getApplicationContext();
        // Only the application context is passed on and captured by the callback.
        com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().CertsSlidingMenstrual(applicationContext
                , scenesName, adViewContainer, adNativeLayout, new com.telsavio.telsavio.listener.EastCommonInfinity() {

                    @Override
                    public void StopTestingIterations(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        adViewContainer.setVisibility(View.VISIBLE);
                        if (adViewContainer.getParent() != null) {
                            ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                        }
                        if (null != nativeAdsListener) {
                            nativeAdsListener.onShow();
                        }
                    }

                    @Override
                    public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        // On a click this path passes the scene to
                        // BloodCountryCervical.EndPolishNecessary, where the load path calls
                        // recordFastClick.
                        BloodCountryCervical.EndPolishNecessary(scenesName);
                        if (null != nativeAdsListener) {
                            nativeAdsListener.TreeJumpedRectangular();
                        }
                    }

                    // This third callback does nothing on this path either.
                    @Override
                    public void EastCommonInfinity(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                    }

                });
    }

    /**
     * 加载广告，有缓存时显示，否则尝试预加载
     *
     * @param context           上下文
     * @param adViewContainer   广告界面
     * @param adNativeLayout 广告界面布局
     * @param scenesName        广告点位名称
     * @param nativeAdsListener 广告显示回调
     */
    protected static void loadNativeAdInternal(@EventJoiningAffecting Context context
            , ViewGroup adViewContainer, int adNativeLayout, String scenesName
            , final ModesFailureAssociated.JsDoubleAbsolute nativeAdsListener) {
        // 检查广告容器是否为空
        if (null == adViewContainer) {
            return;
        }
        // 正在加载时
        if (BloodCountryCervical.AnonRebuildCurrently(scenesName)) {
            // This return is silent, with no report.
            return;
        }

        // 广告关闭时，禁止加载
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            // 上报请求失败
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context,
                    28,
                    "native",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1L,
                    scenesName,
                    -9999,
                    "",
                    getNativeAdKey(),
                    -1L);
            return;
        }

        // A miss only triggers a preload, and the ad appears only on a later call once the cache
        // holds one.
        if (canShowNativeAd()) {
            // 如果有缓存的，直接显示
            showNativeAd(context, adViewContainer, adNativeLayout, scenesName, nativeAdsListener);
        } else {
            // 预加载
            tryPreloadNativeAd(context);
        }
    }


    /**
     * 根据情况尝试预加载
     *
     * @param context 上下文
     */
    public static void tryPreloadNativeAd(Context context) {
        // This path is gated by BloodCountryCervical.PairLinkingKilobytes, not by adEnabled, and
        // it does not check the click limit.
        if (!BloodCountryCervical.PairLinkingKilobytes) {
            return;
        }
        // 预加载时间间隔 3sec
        if ((System.currentTimeMillis() - lastPreloadTime) > 3000) {
            // 广告关闭时 不预加载
            if (BloodCountryCervical.JsDoubleAbsolute()) {
                return;
            }
            // 调用ad预加载
            com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().NowLegacyContained(context);
            // Stamped only when the request call is reached, so an early return above leaves the
            // 3000 ms window where it was.
            lastPreloadTime = System.currentTimeMillis();
        }
    }

    /**
     * 是否有可显示的缓存原生广告
     *
     * @return 缓存的原生广告是否已加载
     */
    public static boolean canShowNativeAd() {
        // This does not check the click limit, unlike isCached.
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            return false;
        }
        return com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().WeakProtectVertically();
    }
}
