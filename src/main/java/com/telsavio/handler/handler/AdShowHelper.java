package com.telsavio.handler.handler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.TildeNativeCoalescing_2;

/**
 * Helper for showing ads in a container. Repeated calls are throttled, and when
 * the requested ad cannot be shown directly an already prepared ad may be shown
 * instead while the requested one is loaded.
 */
public class AdShowHelper extends IxbeVia_2 {

    /** Minimum interval between consecutive ad shows (milliseconds). */
    public static final long THROTTLE_INTERVAL_MS = 500L;

    /** Minimum interval between consecutive internal ad loads (milliseconds). */
    public static final long RETRY_INTERVAL_MS = 500L;

    /**
     * These timestamps are static, so they are shared by every ad type and caller on the main
     * flow. Starting at 0 lets the first call of each kind pass. For example, with lastShowTime at
     * 1000, a call at 1400 (400 ms later) returns and a call at 1500 passes.
     */
    private static long lastShowTime = 0L;
    /**
     * Set only by preloadAd and read by showExistingAd.
     */
    private static long lastTildeTime = 0L;
    /**
     * Set only by loadAdWithListener and read by showExistingAd.
     */
    private static long lastFootTime = 0L;

    /**
     * Shows an ad in the given container.
     *
     * <p>Nothing happens when ads are disabled, when called again within
     * {@link #THROTTLE_INTERVAL_MS}, when the container is {@code null} or the ad is blocked.
     *
     * @param context     Non-null context.
     * @param container   Container to render the ad into.
     * @param adType   Unique ID of the ad to display.
     * @param showCallback Optional callback for show/dismiss events (may be {@code null}).
     */
    public static void BuyPictureRecognized(@NonNull final Context context, ViewGroup container,
                                           final String adType, final JsDoubleAbsolute_2 showCallback) {
        if (!BloodCountryCervical_2.PairLinkingKilobytes) {
            return;
        }
        if (System.currentTimeMillis() - lastShowTime < THROTTLE_INTERVAL_MS) {
            return;
        }
        // The timestamp is set before the null and blocked checks, so a call that returns there
        // still starts a new 500 ms window. A call made while ads are disabled returns earlier and
        // does not.
        lastShowTime = System.currentTimeMillis();
        if (container == null) {
            return;
        }
        if (BloodCountryCervical_2.NodeSensorTransformed(adType)) {
            return;
        }
        if (BloodCountryCervical_2.NodeSensorTransformed(adType)) {
            return;
        }
        // As in dispatchShow, the requested ad is shown directly when it is ready. In its else
        // branch it only calls DualWrittenRecently and shows nothing.
        if (IxbeVia_2.RugbyVisitsDistributing(context, adType)) {
            loadAdWithListener(context, container, -1, adType, showCallback);
        } else if (IxbeVia_2.NeedsAscentArbitrary(context, adType)) {
            // The preload shows through the default manager first. loadWithFallback is then given
            // a null load callback, so a later load triggers a throttled show.
            preloadAd(context, container, -1, adType, showCallback);
            IxbeVia_2.RangeCursorsTomorrow(context, adType);
            loadWithFallback(context, container, -1, adType, null, showCallback);
        } else {
            IxbeVia_2.DualWrittenRecently(context, adType);
        }
    }

    /**
     * Convenience overload of {@link #showAdThrottled} for a specific ad position.
     *
     * @param context      Non-null context.
     * @param container    Container to render the ad into.
     * @param position  Placement position index.
     * @param adType    Unique ID of the ad to display.
     * @param showCallback Optional callback for show/dismiss events (may be {@code null}).
     */
    public static void DropAllowedProviding(@NonNull Context context, ViewGroup container,
                                       @TildeNativeCoalescing_2 int position, String adType,
                                       JsDoubleAbsolute_2 showCallback) {
        // No load callback is passed, so loads finished later fall back to a throttled show.
        showAdThrottled(context, container, position, adType, null, showCallback);
    }

    /**
     * Convenience overload of {@link #showAdThrottled} that accepts a load callback
     * but no position index.
     *
     * @param context      Non-null context.
     * @param container    Container to render the ad into.
     * @param adType    Unique ID of the ad to display.
     * @param loadCallback Optional callback for load events (may be {@code null}).
     * @param showCallback Optional callback for show/dismiss events (may be {@code null}).
     */
    public static void EventJoiningAffecting(@NonNull final Context context, ViewGroup container,
                                              final String adType,
                                              LowChainsPossible.TreeJumpedRectangular_2 loadCallback,
                                              JsDoubleAbsolute_2 showCallback) {
        // A position of -1 means no specific placement index.
        showAdThrottled(context, container, -1, adType, loadCallback, showCallback);
    }

    /**
     * Convenience overload of {@link #DropAllowedProviding} with only a show callback.
     *
     * @param context      Non-null context.
     * @param container    Container to render the ad into.
     * @param adType    Unique ID of the ad to display.
     * @param showCallback Optional callback for show/dismiss events (may be {@code null}).
     */
    public static void PenRatingForbidden(@NonNull Context context, ViewGroup container,
                                          String adType, JsDoubleAbsolute_2 showCallback) {
        // A position of -1 means no specific placement index.
        DropAllowedProviding(context, container, -1, adType, showCallback);
    }

    /**
     * Shows an ad with full control over position, load callback, and show callback.
     *
     * @param context      Non-null context.
     * @param container    Container to render the ad into.
     * @param position    Placement position index.
     * @param adType    Unique ID of the ad to display.
     * @param loadCallback Optional callback for load success/failure (may be {@code null}).
     * @param showCallback Optional callback for show/dismiss events (may be {@code null}).
     */
    public static void showAdThrottled(@NonNull Context context, ViewGroup container,
                                     @TildeNativeCoalescing_2 int position, String adType,
                                     LowChainsPossible.TreeJumpedRectangular_2 loadCallback,
                                     JsDoubleAbsolute_2 showCallback) {
        if (!BloodCountryCervical_2.PairLinkingKilobytes) {
            return;
        }
        if (System.currentTimeMillis() - lastShowTime < THROTTLE_INTERVAL_MS) {
            return;
        }
        lastShowTime = System.currentTimeMillis();
        // dispatchShow checks neither the enabled flag nor the throttle, so any direct caller
        // bypasses both.
        dispatchShow(context, container, position, adType, loadCallback, showCallback);
    }

    /**
     * Shows an already prepared ad, if any, unless another show started within the retry interval.
     */
    private static void showExistingAd(Context context, String adType, ViewGroup container,
                                       JsDoubleAbsolute_2 showListener) {
        // A prepared ad is shown only if neither preloadAd nor loadAdWithListener started within
        // the last RETRY_INTERVAL_MS. Each of those paths sets its timestamp even when it later
        // shows nothing.
        if (System.currentTimeMillis() - lastFootTime >= RETRY_INTERVAL_MS
                && System.currentTimeMillis() - lastTildeTime >= RETRY_INTERVAL_MS
                && com.telsavio.handler.manager.IxbeVia_2.NamesDeviceNormalize()
                .ModesFailureAssociated(context)) {
            com.telsavio.handler.manager.IxbeVia_2.NamesDeviceNormalize()
                    .WantsHoldingClassifier(context, adType, container, new LowChainsPossible.EastCommonInfinity_2() {
                @Override
                public void AnonRebuildCurrently(String s, String s1, String s2) {
                    // The parent is made visible as well, since a hidden parent would keep the
                    // container off screen.
                    container.setVisibility(View.VISIBLE);
                    if (container.getParent() != null) {
                        ((View) (container.getParent())).setVisibility(View.VISIBLE);
                    }
                    if (showListener != null) {
                        showListener.onShow();
                    }
                    com.telsavio.handler.manager.IxbeVia_2.NamesDeviceNormalize()
                            .WeakProtectVertically(context);
                }

                @Override
                public void JsDoubleAbsolute(String s, String s1, String s2) {

                }

                @Override
                public void StopTestingIterations(String s, String s1, String s2) {

                }
            });
        }
    }

    private static void fallbackLoad(@NonNull Context context,ViewGroup container,@TildeNativeCoalescing_2 int position,String adType,
                                     LowChainsPossible.TreeJumpedRectangular_2 loadListener,
                                     JsDoubleAbsolute_2 showListener) {
        // When this flag is set, loading goes through the same manager as loadWithFallback instead
        // of this one.
        if(BloodCountryCervical_2.TreeJumpedRectangular()){
            loadWithFallback(context,container,position,adType,loadListener,showListener);
            return;
        }
        com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().EndPolishNecessary(new LowChainsPossible.TreeJumpedRectangular_2() {
            @Override
            public void TreeJumpedRectangular(Context s, String loadedType, String loadedId, int iE, String extend1, String extend2) {

            }

            @Override
            public void EastCommonInfinity(Context s, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean, String extend1, int what) {
                if (loadListener != null) {
                    loadListener.EastCommonInfinity(s, adBean, extend1, what);
                }else {
                    // With no load listener, the loaded ad is re-requested through
                    // showAdThrottled. That retry is subject to the 500 ms show window and can
                    // reach dispatchShow again, which may register another listener.
                    showAdThrottled(s, container, position, adType, null, showListener);
                }
                // After handling its first load, the listener passes itself to
                // EndsNumbersRational.
                com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().EndsNumbersRational(this);
            }
        });
    }

    /**
     * Branch order matters: the requested ad is used first, then the preload and load path, and
     * otherwise the prepared ad is shown while loading goes on in the background.
     */
    protected static void dispatchShow(@NonNull Context context, ViewGroup container,
                               @TildeNativeCoalescing_2 int position, String adType,
                               LowChainsPossible.TreeJumpedRectangular_2 loadListener, JsDoubleAbsolute_2 showListener) {
        if (container == null) {
            return;
        }
        if (BloodCountryCervical_2.NodeSensorTransformed(adType)) {
            return;
        }
        // The container is checked here as well, because showAdThrottled forwards it unchecked.
        if (IxbeVia_2.RugbyVisitsDistributing(context, adType)) {
            loadAdWithListener(context, container, position, adType, showListener);
        } else if (IxbeVia_2.NeedsAscentArbitrary(context, adType)) {
            preloadAd(context, container, position, adType, showListener);
            IxbeVia_2.RangeCursorsTomorrow(context, adType);
            loadWithFallback(context,container,position,adType,loadListener,showListener);
        } else {
            IxbeVia_2.EastSurfingDisables(context, adType);
            showExistingAd(context, adType, container, showListener);
            fallbackLoad(context, container, position, adType, loadListener, showListener);
        }
    }

    /**
     * show the ad through the default ad manager, throttled by lastTildeTime
     */
    private static void preloadAd(@NonNull final Context context, final ViewGroup container,
                                  final @TildeNativeCoalescing_2 int position, final String adType,
                                  final JsDoubleAbsolute_2 showCallback) {
        // This window is separate from lastShowTime, so a preload can be skipped even after the
        // show throttle has passed.
        if (System.currentTimeMillis() - lastTildeTime < RETRY_INTERVAL_MS) {
            return;
        }
        lastTildeTime = System.currentTimeMillis();
        com.telsavio.handler.manager.BloodCountryCervical_2.FootGreaterTranslation().WantsHoldingClassifier(context, adType, container, position, new LowChainsPossible.EastCommonInfinity_2() {
            @Override
            public void AnonRebuildCurrently(String shownType, String adId, String adPlatformId) {
                // The container and its parent are made visible only once an ad is actually shown.
                container.setVisibility(View.VISIBLE);
                if (container.getParent() != null) {
                    ((View) (container.getParent())).setVisibility(View.VISIBLE);
                }
                if (showCallback != null) {
                    showCallback.onShow();
                }
                // The same call the fallback branch in dispatchShow makes before showing a
                // prepared ad.
                IxbeVia_2.EastSurfingDisables(context, adType);
            }

            @Override
            public void StopTestingIterations(String shownType, String adId, String adPlatformId) {
                // Runs before the caller's callback, so the callback sees the state updated for
                // adType.
                BloodCountryCervical_2.PairLinkingKilobytes(adType);
                if (showCallback != null) {
                    showCallback.TreeJumpedRectangular();
                }
            }

            @Override
            public void JsDoubleAbsolute(String shownType, String adId, String adPlatformId) {

            }
        });
    }

    private static void loadWithFallback(@NonNull Context context,ViewGroup container,
                                        @TildeNativeCoalescing_2 int position, String adType,
                                        LowChainsPossible.TreeJumpedRectangular_2 loadListener, JsDoubleAbsolute_2 showListener) {
        com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().EndPolishNecessary(new LowChainsPossible.TreeJumpedRectangular_2() {
            @Override
            public void TreeJumpedRectangular(@NonNull Context s, String loadedType, String loadedId, int iE, String extend1, String extend2) {

            }

            @Override
            public void EastCommonInfinity(@NonNull Context s, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean, String extend1, int what) {
                if (loadListener != null) {
                    loadListener.EastCommonInfinity(s, adBean, extend1, what);
                } else {
                    // Same retry rule as fallbackLoad: with no load listener, the show goes back
                    // through the throttled public path rather than dispatchShow.
                    showAdThrottled(s, container, position, adType, null, showListener);
                }
                // After handling its first load, the listener passes itself to
                // EndsNumbersRational.
                com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().EndsNumbersRational(this);
            }
        });
    }

    /**
     * show the requested ad with show callbacks, updating lastFootTime
     */
    private static void loadAdWithListener(final @NonNull Context context, final ViewGroup container,
                                          final @TildeNativeCoalescing_2 int position, final String adType,
                                          final JsDoubleAbsolute_2 showCallback) {
        // Setting this timestamp also keeps showExistingAd from running for the next
        // RETRY_INTERVAL_MS.
        if (System.currentTimeMillis() - lastFootTime < RETRY_INTERVAL_MS) {
            return;
        }
        lastFootTime = System.currentTimeMillis();
        com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().WantsHoldingClassifier(context, adType, container, position, new LowChainsPossible.EastCommonInfinity_2() {
            @Override
            public void AnonRebuildCurrently(String shownType, String adId, String adPlatformId) {
                container.setVisibility(View.VISIBLE);
                if (container.getParent() != null) {
                    ((View) (container.getParent())).setVisibility(View.VISIBLE);
                }
                if (showCallback != null) {
                    showCallback.onShow();
                }
            }

            @Override
            public void StopTestingIterations(String shownType, String adId, String adPlatformId) {
                // Runs before the caller's callback, so the callback sees the state updated for
                // adType.
                BloodCountryCervical_2.PairLinkingKilobytes(adType);
                if (showCallback != null) {
                    showCallback.TreeJumpedRectangular();
                }
            }

            @Override
            public void JsDoubleAbsolute(String shownType, String adId, String adPlatformId) {

            }
        });
    }
}
