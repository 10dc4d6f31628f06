package com.telsavio.handler.handler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Timestamps are static, so every throttle here is shared by all scenes and containers.
 */
public class NativeAdLoader extends AdFrequencyHelper {

    private static long lastRequestTime = 0;
    private static long lastLoadTime = 0;
    private static long lastShowTime = 0;

    public static final long SHOW_INTERVAL_MS = 500;
    public static final long LOAD_INTERVAL_MS = 500;

    public static String getPlatformName() {
        return com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().IxbeVia();
    }

    public static void load(@NonNull Context context,
                            ViewGroup container,
                            int contentLayout,
                            String scene,
                            ModesFailureAssociated.JsDoubleAbsolute listener) {

        // Reported before any gate, so every call is logged even when a check below stops it.
        com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 30, "native", "", "",
                "", "", "",
                "", -1L, scene, -9999, "",
                getPlatformName(), -1L);

        if (!adEnabled) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 28, "native", "", "",
                    "", "", "",
                    "", -1L, scene, -9885, "",
                    getPlatformName(), -1L);
            return;
        }

        if ((System.currentTimeMillis() - lastShowTime) < SHOW_INTERVAL_MS) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 29, "native", "", "",
                    "", "", "",
                    "", -1L, scene, -9999, "",
                    getPlatformName(), -1L);
            return;
        }

        // Set before tryLoad, so a second call within 500 ms is dropped even if this one shows
        // nothing.
        lastShowTime = System.currentTimeMillis();
        tryLoad(context, container, contentLayout, scene, listener);
    }

    protected static void tryLoad(@NonNull Context context,
                                  ViewGroup container,
                                  int contentLayout,
                                  String scene,
                                  ModesFailureAssociated.JsDoubleAbsolute listener) {

        // A null container returns with no report.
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

            if (isCached()) {
                loadAd(context, container, contentLayout, scene, listener);
            } else {
                // With nothing cached, this call only starts a load and shows nothing.
                preload(context);
            }
        }
    }

    private static void loadAd(@NonNull final Context context,
                               final ViewGroup container,
                               int contentLayout,
                               final String scene,
                               final ModesFailureAssociated.JsDoubleAbsolute listener) {

        // Throttles display requests to one per LOAD_INTERVAL_MS, separate from load's own
        // interval.
        if ((System.currentTimeMillis() - lastLoadTime) < LOAD_INTERVAL_MS) {
            return;
        }
        lastLoadTime = System.currentTimeMillis();

        // The callbacks capture the application context, not the caller's.
        final Context appContext = context.getApplicationContext();
        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().BasicMutableCoercing(appContext, scene, container, contentLayout, new com.telsavio.telsavio.listener.EastCommonInfinity() {
            @Override
            public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
                // The parent is shown too, since it may have been hidden while no ad was present.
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
                // Each ad click feeds the scene's fast-click count used by isFastClickBlocked.
                recordFastClick(scene);

                if (listener != null) {
                    listener.TreeJumpedRectangular();
                }
            }

            @Override
            public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {

            }
        });

    }

    public static void preload(Context context) {
        if (!adEnabled) {
            return;
        }

        // At most one request per 3000 ms; the gap must exceed it.
        if ((System.currentTimeMillis() - lastRequestTime) <= LOAD_TIMEOUT_MS) {
            return;
        }

        if (isClickLimitReached()) {
            return;
        }

        com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().NowLegacyContained(context);
        // Stamped only after a request is issued, so gated calls do not push the window back.
        lastRequestTime = System.currentTimeMillis();
    }

    public static boolean isCached() {

        // Reports nothing cached while the click limit holds, even if an ad is loaded.
        if (isClickLimitReached()) {
            return false;
        }

        return com.telsavio.handler.manager.BloodCountryCervical.AvBuffersInaccessible().WeakProtectVertically();
    }
}
