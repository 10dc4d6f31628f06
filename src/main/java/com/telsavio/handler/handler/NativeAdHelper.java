package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.EventJoiningAffecting;
import androidx.annotation.NonNull;
import androidx.annotation.TextChatterComposed;

/**
 * @Describe 原生广告 Helper
 */
public class NativeAdHelper extends BloodCountryCervical {
    /**
     * Written by showNativeView and showNativeAdWithThrottle; showFallbackNative and
     * showNativeAdFromGamut also check it. It is separate from lastNativeShowTime, so
     * a throttled show and a secondary show may run back to back.
     */
    private static long lastShowTime;//原生广告展示相关
    /**
     * Set by showNormalNative; both showNormalNative and showFallbackNative wait
     * NORMAL_SHOW_INTERVAL after it.
     */
    private static long lastNormalShowTime;//普通原生广告展示
    /**
     * Only showNativeAd uses this, rejecting calls that come within MIN_SHOW_INTERVAL of the last
     * accepted one.
     */
    private static long lastRequestTime;
    public static final long MIN_SHOW_INTERVAL = 200;
    /**
     * 15000 ms; gates showNativeView, showNormalNative and showFallbackNative, e.g. a primary show
     * at t=0 blocks the next primary show until t=15000.
     */
    public static final long NORMAL_SHOW_INTERVAL = 15 * 1000;
    /**
     * initAd's 3000 ms throttle timestamp, set only after the preload call has been made.
     */
    private static long lastInitTime;
    /**
     * preloadAd's 3000 ms throttle timestamp, set only when TreeJumpedRectangular() held and a
     * preload started.
     */
    private static long lastPreloadTime;
    /**
     * Shared by requestNativeAd and loadNativeAdChecked, so an accepted call to either blocks both
     * for LOAD_INTERVAL_MS.
     */
    private static long lastLoadTime;
    /**
     * 防误触最小点击间隔（ms）
     */
    public static final long CLICK_INTERVAL_MS = 500;
    /**
     * 最小加载间隔（ms）
     */
    public static final long LOAD_INTERVAL_MS = 500;
    /**
     * Set only by showNativeAdSecondary; showNativeAdFromGamut also waits CLICK_INTERVAL_MS after
     * it.
     */
    private static long lastNativeShowTime;

    /**
     * 是否可以显示原生广告
     *
     * @param context
     * @return
     */
    public static boolean canShowNativeAd(@NonNull Context context) {
        // Checks the primary cache first, then the secondary; both checks return false whenever
        // JsDoubleAbsolute() holds, and the IxbeVia cache is not consulted here.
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
        // The platform comes from the manager whose cache would be used; with neither cache ready,
        // it falls back to the BloodCountryCervical manager's answer.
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
        // No load listener is passed, so a later load result re-enters the show path of this class
        // instead of going to the caller.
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
        // Passes -1 as layoutId, which reaches the managers' CertsSlidingMenstrual unchanged.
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
        // Delegates with layoutId -1 and no load listener.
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
        // Before any check, every call is reported with code 30 and -9999, so that count includes
        // calls later refused by the two checks below.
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
        // When PairLinkingKilobytes is false, the call is reported with code 28 and -9885 and ends
        // without showing.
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
            // A refused call does not move lastRequestTime, so the 200 ms window counts from the
            // last accepted call; it is reported with code 29.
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
        // Stamped only after both checks pass.
        lastRequestTime = System.currentTimeMillis();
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
        // @NonNull is not enforced at run time, so a null container still ends the call here.
        if (rootLayout == null) {
            return;
        }

        // Returns with no report when the inherited AnonRebuildCurrently(adScenes) is true for
        // this scene.
        if (AnonRebuildCurrently(adScenes)) {
            return;
        }

        // JsDoubleAbsolute() ends the call with a code 28 report.
        if (JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(activity, 28, "native", "", "", "", "","","",
                    -1L, adScenes, -9999, "", getAdPlatform(), -1L);
            return;
        }

        // A ready primary cache shows directly. A ready secondary cache shows first, then a
        // primary preload starts and the next primary load is awaited. With neither ready, caches
        // are refreshed, the IxbeVia cache is tried, and a listener waits on whichever manager
        // loadNativeFromManager picks.
        if (isPrimaryAvailable()) {
            showNativeView(activity, rootLayout, layoutId, adScenes, nativeAdsListener);
        } else if (isSecondaryAvailable()) {
            showNormalNative(activity, rootLayout, layoutId, adScenes, nativeAdsListener);
            // preloadAd runs before the listener is registered, though its own gates may still
            // skip the preload.
            preloadAd(activity);
            loadNativeWithListener(activity, rootLayout, layoutId, adScenes, adLoadListener, nativeAdsListener);
        } else {
            refreshAd(activity);
            showFallbackNative(activity, adScenes, rootLayout, nativeAdsListener);
            loadNativeFromManager(activity, rootLayout, layoutId, adScenes, adLoadListener, nativeAdsListener);
        }
    }

    /**
     * Registers a one-shot listener on the NodeSensorTransformed manager. On success it forwards
     * the result to the caller's listener or, without one, re-runs showNativeAd with the same
     * arguments, which passes through its report, gate and 200 ms throttle again. Failure
     * callbacks do nothing and do not unregister it.
     */
    private static void loadNativeWithListener(@NonNull final Activity activity, @NonNull final ViewGroup rootLayout, final int layoutId, final String adScenes, com.telsavio.telsavio.listener.TreeJumpedRectangular adLoadListener, final NativeAdListener nativeAdsListener) {
        com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().EndsNumbersRational(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {


            @Override
            public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String adParentPlatformType, int adBasePlatformCacheSize) {
                if (adLoadListener != null) {
                    adLoadListener.TreeJumpedRectangular(object, adParentPlatformType, adBasePlatformCacheSize);
                } else {
                    //无加载监听时，重新展示
                    showNativeAd(activity, rootLayout, layoutId, adScenes, null, nativeAdsListener);
                }

                // Removing itself after the first success stops later loads from re-entering
                // showNativeAd through this same listener.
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

        // TreeJumpedRectangular() picks the manager to wait on: NodeSensorTransformed through
        // loadNativeWithListener, otherwise the BloodCountryCervical manager using the same
        // one-shot pattern.
        if (TreeJumpedRectangular()) {

            loadNativeWithListener(activity, rootLayout, layoutId, adScenes, adLoadListener, nativeAdsListener);

        } else {
                com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().EndsNumbersRational(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {


                    @Override
                    public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String adParentPlatformType, int adBasePlatformCacheSize) {
                        // Without a caller listener, the result re-enters through
                        // showNativeAdNoLayout, so the retry uses layoutId -1 rather than the
                        // original layoutId.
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
        // Three gates apply in order: PairLinkingKilobytes, the 3000 ms lastInitTime window (<=,
        // so exactly 3000 ms is still refused), and JsDoubleAbsolute().
        if (!PairLinkingKilobytes) {
            return;
        }
        if ((System.currentTimeMillis() - lastInitTime) <= 3000) {
            return;
        }
        if (JsDoubleAbsolute()) {
            return;
        }
        //预加载
        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().NowLegacyContained(context);
        // Stamped after the preload call, so a call blocked by a gate does not restart the window.
        lastInitTime = System.currentTimeMillis();
    }

    /**
     * 预加载原生广告
     *
     * @param context
     */
    public static void prepareAd(Context context) {
        // The IxbeVia preload starts with no gate; refreshAd then preloads one of the other two
        // managers, subject to its own gates.
        com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().NowLegacyContained(context);

        refreshAd(context);
    }

    /**
     * 是否有主原生广告缓存
     *
     * @return
     */
    public static boolean isPrimaryAvailable() {
        // Reports false whenever JsDoubleAbsolute() holds, whatever the primary cache holds.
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
        // Same JsDoubleAbsolute() override as isPrimaryAvailable, applied to the
        // BloodCountryCervical manager's cache.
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

        // The call must be at least NORMAL_SHOW_INTERVAL past both the primary and the normal show
        // times. This path stamps neither timestamp, so a fallback show does not delay the other
        // paths.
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
                // On show, the container and its parent become visible, the caller hears onShow,
                // and the IxbeVia cache is refilled for the next call.
                rootLayout.setVisibility(View.VISIBLE);
                ((View) rootLayout.getParent()).setVisibility(View.VISIBLE);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();
                }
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
        // Stamped before the show call, so the 15 s window starts even if the manager never
        // reports a show.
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
                // After a show, refreshAd refills whichever cache TreeJumpedRectangular() selects.
                refreshAd(appContext);
            }

            @Override
            public void TreeJumpedRectangular(String adLoadType, String adRelise, String adPlatformType) {
                // The TreeJumpedRectangular callback passes the scene to EndPolishNecessary and
                // gives the caller onClosed.
                BloodCountryCervical.EndPolishNecessary(adScenes);

                if (nativeAdsListener != null) {
                    nativeAdsListener.onClosed();
                }
            }

            @Override
            public void EastCommonInfinity(String adLoadType, String adRelise, String adPlatformType) {

            }


        };
        // The primary manager receives layoutId, while the IxbeVia manager's show call in
        // showFallbackNative takes none.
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
        // E.g. lastNormalShowTime 10000 and now 20000 gives a duration of 10000, which is below
        // 15000, so the call returns.
        if (duration < NORMAL_SHOW_INTERVAL) {
            String info = "normal native show ad is so frequently...;;duration = " + duration + ";;mLastShowNormalTime="
                    + lastNormalShowTime;
            return;
        }
        // Stamped before showing, as in showNativeView.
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
        // Same show flow as showNativeView, but run against the BloodCountryCervical manager.
        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().CertsSlidingMenstrual(appContext, adScenes, rootLayout, layoutId, showListener);
    }

    /**
     * 刷新原生广告缓存
     *
     * @param context
     */
    protected static void refreshAd(@NonNull Context context) {
        // TreeJumpedRectangular() chooses which cache to refill: preloadAd for the primary
        // manager, or else initAd for the BloodCountryCervical one; both carry their own 3000 ms
        // throttle.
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
        // The comparison is <=, so a call exactly 3000 ms after the last preload is dropped.
        if ((System.currentTimeMillis() - lastPreloadTime) <= 3000) {
            return;
        }
        if (JsDoubleAbsolute()) {
            return;
        }
        // When TreeJumpedRectangular() is false, nothing starts and lastPreloadTime stays
        // unchanged.
        if (TreeJumpedRectangular()) {
            com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().NowLegacyContained(context);//开始预加载
            lastPreloadTime = System.currentTimeMillis();
        }
    }

    /**
     * 加载原生广告 加载成功后,自动显示广告
     *
     * @param context 上下文
     * @param adViewContainer 广告视图
     * @param scenesName 广告点位名称
     * @param nativeAdsListener 广告回调
     */
    public static void loadNativeAd(@EventJoiningAffecting Context context,
                                    ViewGroup adViewContainer,
                                    String scenesName,
                                    JsDoubleAbsolute nativeAdsListener) {
        // Delegates with layout -1 and no load listener, so a later load re-enters
        // loadNativeAdChecked to show.
        loadNativeAdSimple(context, adViewContainer, -1, scenesName, nativeAdsListener);
    }

    /**
     * 加载原生广告并监听事件
     *
     * @param context           上下文
     * @param adViewContainer   广告界面
     * @param scenesName        广告点位
     * @param listener          加载监听
     * @param nativeAdsListener 广告显示回调
     */
    public static void loadNativeAdWithListener(@EventJoiningAffecting Context context
            , ViewGroup adViewContainer
            , String scenesName
            , com.telsavio.telsavio.listener.TreeJumpedRectangular listener, JsDoubleAbsolute nativeAdsListener) {
        // Passes layout -1 together with the caller's load listener.
        loadNativeAdChecked(context, adViewContainer, -1, scenesName, listener, nativeAdsListener);
    }

    /**
     * 原生广告加载(点位设定样式)
     *
     * @param context          上下文
     * @param adViewContainer     广告界面
     * @param adNativeLayout 广告界面布局
     * @param scenesName       广告点位
     * @param nativeAdsListener 广告监听事件
     */
    public static void loadNativeAdSimple(@EventJoiningAffecting Context context
            , ViewGroup adViewContainer, @TextChatterComposed int adNativeLayout
            , String scenesName, final JsDoubleAbsolute nativeAdsListener) {
        // Passes no load listener, so load results trigger an automatic reshow.
        loadNativeAdChecked(context, adViewContainer, adNativeLayout, scenesName,
                null, nativeAdsListener);
    }

    /**
     * 请求原生广告，并显示缓存中的广告
     *
     * @param context           上下文
     * @param adViewContainer   显示容器
     * @param scenesName        广告位
     * @param nativeAdsListener 显示回调监听
     */
    public static void requestNativeAd(@EventJoiningAffecting Context context
            , ViewGroup adViewContainer
            , String scenesName, JsDoubleAbsolute nativeAdsListener) {
        // Reports code 30 before any check, with the platform taken from NeedsAscentArbitrary().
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
                NeedsAscentArbitrary(),
                -1L);
        // 检查是否允许请求广告
        if (!BloodCountryCervical.PairLinkingKilobytes) {
            // PairLinkingKilobytes false gives a code 28 report with -9885 and stops the call.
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
                    NeedsAscentArbitrary(),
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
                    NeedsAscentArbitrary(),
                    -1L);
            return;
        }
        // Stamped before the container, loading and JsDoubleAbsolute checks, so a call refused by
        // those still blocks the next one for LOAD_INTERVAL_MS.
        lastLoadTime = System.currentTimeMillis();
        // 检查广告容器是否为空
        if (null == adViewContainer) {
            return;
        }
        // 正在加载时
        if (BloodCountryCervical.AnonRebuildCurrently(scenesName)) {
            return;
        }
        //广告已经被关闭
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
                    NeedsAscentArbitrary(),
                    -1L);
            return;
        }
        // RangeCursorsTomorrow() selects the path. When true, it shows from the
        // BloodCountryCervical manager, calls ModesFailureAssociated.WantsHoldingClassifier, and
        // waits on the primary manager with no load listener, so the next primary load reshows
        // through loadNativeAdChecked. Otherwise only ModesFailureAssociated.CertsSlidingMenstrual
        // runs and nothing is shown; the EastSurfingDisables() path of loadNativeAdInternal is
        // never taken here.
        if (RangeCursorsTomorrow()) {
            showNativeAdSecondary(context, adViewContainer
                    , -1, scenesName, nativeAdsListener);

            ModesFailureAssociated.WantsHoldingClassifier(context);
            // 监听下次原生广告加载
            loadNativeAdFromManager(context, adViewContainer
                    , -1, scenesName, null, nativeAdsListener);
        } else {
            ModesFailureAssociated.CertsSlidingMenstrual(context);
        }
    }

    /**
     * 加载原生广告并监听事件
     * @param context           上下文
     * @param adViewContainer   广告界面
     * @param adNativeLayout 广告界面布局
     * @param scenesName        广告点位
     * @param loadListener      加载监听
     * @param nativeAdsListener 显示监听
     */
    public static void loadNativeAdChecked(@EventJoiningAffecting final Context context
            , final ViewGroup adViewContainer, @TextChatterComposed final int adNativeLayout
            , final String scenesName, final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener
            , final JsDoubleAbsolute nativeAdsListener) {
        // Same request report, PairLinkingKilobytes check and lastLoadTime throttle as
        // requestNativeAd, sharing its timestamp.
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
                NeedsAscentArbitrary(),
                -1L);
        // 检查是否允许请求广告
        if (!BloodCountryCervical.PairLinkingKilobytes) {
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
                    NeedsAscentArbitrary(),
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
                    NeedsAscentArbitrary(),
                    -1L);
            return;
        }
        // Stamped before loadNativeAdInternal, and that method's own refusals do not undo it.
        lastLoadTime = System.currentTimeMillis();
        // 加载原生广告
        loadNativeAdInternal(context, adViewContainer, adNativeLayout
                , scenesName, loadListener, nativeAdsListener);
    }

    /**
     * 加载原生广告 加载成功后, 会根据是否传入loadListener, 是否自动显示广告
     * @param context           上下文
     * @param adViewContainer   广告视图
     * @param adNativeLayout 广告布局
     * @param scenesName        广告点位
     * @param loadListener      广告加载监听回调
     * @param nativeAdsListener 广告显示回调
     */
    protected static void loadNativeAdInternal(@EventJoiningAffecting final Context context
            , final ViewGroup adViewContainer, @TextChatterComposed final int adNativeLayout
            , final String scenesName, final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener
            , final JsDoubleAbsolute nativeAdsListener) {
        // 检查广告容器是否为空
        if (null == adViewContainer) {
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
                    NeedsAscentArbitrary(),
                    -1L);
            return;
        }
        // When EastSurfingDisables() is true, it shows from the primary manager only and registers
        // no load listener. When RangeCursorsTomorrow() is true, it shows the secondary cache and
        // then waits on the primary. Otherwise it shows the IxbeVia cache if ready and registers a
        // listener chosen by TreeJumpedRectangular().
        if (EastSurfingDisables()) {
            // 原生广告显示防误触
            showNativeAdWithThrottle(context, adViewContainer
                    , adNativeLayout, scenesName, nativeAdsListener);
        } else if (RangeCursorsTomorrow()) {
            showNativeAdSecondary(context, adViewContainer
                    , adNativeLayout, scenesName, nativeAdsListener);
            ModesFailureAssociated.WantsHoldingClassifier(context);
            loadNativeAdFromManager(context, adViewContainer
                    , adNativeLayout, scenesName, loadListener, nativeAdsListener);

        } else {
            ModesFailureAssociated.NamesDeviceNormalize(context);
            // 获取缓存池中的广告显示
            showNativeAdFromGamut(context, scenesName, adViewContainer, nativeAdsListener);

            // 加载广告
            loadNativeAdDispatch(context, adViewContainer
                    , adNativeLayout, scenesName, loadListener, nativeAdsListener);
        }
    }

    /**
     * 显示原生广告（带防误触间隔）
     *
     * @param context         上下文
     * @param adViewContainer 广告显示界面
     * @param adNativeLayout 广告布局layout
     * @param scenesName      广告点位
     * @param nativeAdsListener 广告显示回调
     */
    private static void showNativeAdWithThrottle(@EventJoiningAffecting final Context context
            , final ViewGroup adViewContainer, @TextChatterComposed final int adNativeLayout
            , final String scenesName, final JsDoubleAbsolute nativeAdsListener) {
        // 防误触控制
        if (System.currentTimeMillis() - lastShowTime < CLICK_INTERVAL_MS) {
            return;
        }
        // Shares lastShowTime with showNativeView but only needs CLICK_INTERVAL_MS, so a
        // showNativeView at t=0 blocks this only until t=500, while this method at t=0 blocks
        // showNativeView until t=15000.
        lastShowTime = System.currentTimeMillis();
        // 显示原生广告
        final Context applicationContext = context.getApplicationContext();
        com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().CertsSlidingMenstrual(applicationContext
                , scenesName, adViewContainer, adNativeLayout
                , new com.telsavio.telsavio.listener.EastCommonInfinity() {

                    @Override
                    public void StopTestingIterations(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        adViewContainer.setVisibility(View.VISIBLE);
                        // The parent is made visible only when one exists.
                        if (adViewContainer.getParent() != null) {
                            ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                        }
                        if (null != nativeAdsListener) {
                            nativeAdsListener.onShow();
                        }
                    }

                    @Override
                    public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        // This callback clears the scene through EndPolishNecessary and calls the
                        // listener's TreeJumpedRectangular(), the load-family counterpart of
                        // onClosed.
                        BloodCountryCervical.EndPolishNecessary(scenesName);
                        if (null != nativeAdsListener) {
                            nativeAdsListener.TreeJumpedRectangular();
                        }
                    }

                    @Override
                    public void EastCommonInfinity(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                    }

                });
    }

    /**
     * 显示原生广告（带防误触间隔），显示后继续缓存广告
     *
     * @param context         上下文
     * @param adViewContainer 广告显示界面
     * @param adNativeLayout 广告布局layout
     * @param scenesName      广告点位
     * @param nativeAdsListener 广告显示回调
     */
    private static void showNativeAdSecondary(@EventJoiningAffecting final Context context
            , final ViewGroup adViewContainer, @TextChatterComposed final int adNativeLayout
            , final String scenesName, final JsDoubleAbsolute nativeAdsListener) {
        // 防误触控制
        if (System.currentTimeMillis() - lastNativeShowTime < CLICK_INTERVAL_MS) {
            return;
        }
        // Stamped before the show call, so a show the manager never reports still blocks the next
        // one for 500 ms.
        lastNativeShowTime = System.currentTimeMillis();
        // 显示原生广告
        final Context applicationContext = context.getApplicationContext();
        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().CertsSlidingMenstrual(applicationContext
                , scenesName, adViewContainer, adNativeLayout
                , new com.telsavio.telsavio.listener.EastCommonInfinity() {

                    @Override
                    public void StopTestingIterations(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        adViewContainer.setVisibility(View.VISIBLE);
                        if (adViewContainer.getParent() != null) {
                            ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                        }
                        if (null != nativeAdsListener) {
                            nativeAdsListener.onShow();
                        }
                        // After onShow, ModesFailureAssociated.NamesDeviceNormalize receives the
                        // original context, not the application context.
                        ModesFailureAssociated.NamesDeviceNormalize(context);
                    }

                    @Override
                    public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        BloodCountryCervical.EndPolishNecessary(scenesName);
                        if (null != nativeAdsListener) {
                            nativeAdsListener.TreeJumpedRectangular();
                        }
                    }

                    @Override
                    public void EastCommonInfinity(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                    }

                });
    }

    /**
     * 从广告管理中获取缓存的广告展示
     *
     * @param context           上下文
     * @param scenesName        广告点位
     * @param adViewContainer   广告显示界面
     * @param nativeAdsListener 广告显示回调
     */
    private static void showNativeAdFromGamut(Context context, String scenesName, ViewGroup adViewContainer
            , JsDoubleAbsolute nativeAdsListener) {
        // 防误触处理
        if (System.currentTimeMillis() - lastShowTime < CLICK_INTERVAL_MS
                || System.currentTimeMillis() - lastNativeShowTime < CLICK_INTERVAL_MS) {
            // A show stamped within 500 ms on either timestamp blocks this path, which moves
            // neither timestamp itself.
            return;
        }
        // 如果有缓存的广告，则直接显示
        if (com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().WeakProtectVertically()) {
            // 直接显示缓存的广告
            final Context applicationContext = context.getApplicationContext();
            com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().CertsSlidingMenstrual(applicationContext, scenesName
                    , adViewContainer, new com.telsavio.telsavio.listener.EastCommonInfinity() {

                        @Override
                        public void StopTestingIterations(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                            adViewContainer.setVisibility(View.VISIBLE);
                            ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                            if (null != nativeAdsListener) {
                                nativeAdsListener.onShow();
                            }
                            // The refill uses the context passed in, while the show call above got
                            // the application context.
                            com.telsavio.handler.manager.IxbeVia.WantsHoldingClassifier().NowLegacyContained(context);
                        }

                        @Override
                        public void EastCommonInfinity(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        }

                        @Override
                        public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adPlatformPositionId) {
                        }
                    });
        }
    }

    /**
     * 监听原生广告加载
     *
     * @param context           上下文
     * @param adViewContainer   广告显示界面
     * @param adNativeLayout 广告布局界面
     * @param scenesName        广告点位
     * @param loadListener      广告加载成功回调
     * @param nativeAdsListener 广告显示回调
     */
    private static void loadNativeAdFromManager(@EventJoiningAffecting final Context context
            , final ViewGroup adViewContainer, @TextChatterComposed final int adNativeLayout
            , final String scenesName, final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener
            , final JsDoubleAbsolute nativeAdsListener) {
        // One-shot listener on the primary manager: it forwards success to loadListener or,
        // without one, re-enters loadNativeAdChecked, which applies the request report, gate and
        // 500 ms throttle again before showing; it then removes itself.
        com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().EndsNumbersRational(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {

            @Override
            public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adObject, String adPlatformType, int priority) {
                if (null != loadListener) {
                    loadListener.TreeJumpedRectangular(adObject, adPlatformType, priority);
                } else {
                    // 加载成功自动显示广告
                    loadNativeAdChecked(context, adViewContainer
                            , adNativeLayout, scenesName
                            , null, nativeAdsListener);
                }
                // 释放加载监听
                com.telsavio.handler.manager.NodeSensorTransformed.AvBuffersInaccessible().AdoptAscentDownloaded(this);
            }

            @Override
            public void EastCommonInfinity(String adPlatformType, String adUnitId, int errorCode, String errorInfo, String domain) {
            }
        });
    }

    /**
     * 根据加载状态直接监听或通过另一广告管理监听原生广告加载
     *
     * @param context           上下文
     * @param adViewContainer   广告显示界面
     * @param adNativeLayout 广告布局界面
     * @param scenesName        广告点位
     * @param loadListener      广告加载成功回调
     * @param nativeAdsListener 广告显示回调
     */
    private static void loadNativeAdDispatch(@EventJoiningAffecting final Context context
            , final ViewGroup adViewContainer, @TextChatterComposed final int adNativeLayout
            , final String scenesName, final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener
            , final JsDoubleAbsolute nativeAdsListener) {
        // Mirrors loadNativeFromManager for the load family: TreeJumpedRectangular() picks
        // NodeSensorTransformed through loadNativeAdFromManager, or else the BloodCountryCervical
        // manager.
        if (BloodCountryCervical.TreeJumpedRectangular()) {
            loadNativeAdFromManager(context, adViewContainer
                    , adNativeLayout, scenesName, loadListener, nativeAdsListener);
        } else {
            com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().EndsNumbersRational(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {

                @Override
                public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adObject, String adPlatformType, int priority) {
                    if (null != loadListener) {
                        loadListener.TreeJumpedRectangular(adObject, adPlatformType, priority);
                    } else {
                        // 加载成功自动显示广告
                        loadNativeAdChecked(context, adViewContainer
                                , adNativeLayout, scenesName
                                , null, nativeAdsListener);
                    }
                    // 释放加载监听
                    com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().AdoptAscentDownloaded(this);
                }

                @Override
                public void EastCommonInfinity(String adPlatformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                }
            });
        }
    }

    /**
     * Show callbacks for the showNativeAd family; the load family takes a JsDoubleAbsolute
     * listener instead, whose TreeJumpedRectangular() is called where this interface gets
     * onClosed().
     */
    public interface NativeAdListener {

        void onShow();

        void onClosed();
    }
}
