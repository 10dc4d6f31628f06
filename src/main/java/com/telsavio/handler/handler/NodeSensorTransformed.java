/*
 * Shows and preloads rewarded ads through two ad managers, preferring the one from
 * JsDoubleAbsolute.NamesDeviceNormalize() and falling back to
 * EastCommonInfinity.DualWrittenRecently(). showRewardAd reports the attempt, enforces a 4-second
 * gap and an inherited limit check, then shows from whichever manager has an ad ready, or starts a
 * load when neither does. Load requests are throttled per manager and register a fixed listener
 * that forwards each load result to one shared scene listener. All state lives in static fields,
 * so every caller shares the same timestamps, loaded flag and scene listener.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

public class NodeSensorTransformed extends BloodCountryCervical {

    /**
     * Single receiver for load results from both managers; null means results are dropped in
     * dispatchToSceneListener.
     */
    private static com.telsavio.telsavio.listener.StopTestingIterations sceneListener;
    /**
     * Set in the AnonRebuildCurrently show callback and read by isIntervalElapsed; it starts at 0,
     * so the first show attempt always passes the interval check.
     */
    private static long lastLoadTime;
    /**
     * Set when the JsDoubleAbsolute show callback fires, and passed to the reward listener
     * together with lastLoadTime.
     */
    private static long lastEventTime;
    /**
     * Reset to false by AnonRebuildCurrently and set to true by JsDoubleAbsolute; the
     * EastCommonInfinity callback reads it to decide whether to report a false outcome to the
     * reward listener.
     */
    private static boolean loaded;

    /**
     * Separate throttle timestamps per manager, so a skipped primary load does not block a
     * fallback load, and the reverse.
     */
    private static long lastPrimaryRequestTime;
    private static long lastFallbackRequestTime;

    /**
     * Registered on the primary manager before each load; it forwards successes to the scene
     * listener, while its EastCommonInfinity failure callback is empty, so failures are not passed
     * on.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular primaryListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        @Override
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adCacheBean, String adPlatformType, int priority) {
            dispatchToSceneListener(adCacheBean, adPlatformType, priority);
        }

        @Override
        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };

    /**
     * Same forwarding as primaryListener, but registered on the fallback manager.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular fallbackListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        @Override
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adCacheBean, String adPlatformType, int priority) {
            dispatchToSceneListener(adCacheBean, adPlatformType, priority);
        }

        @Override
        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };

    private static void dispatchToSceneListener(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adCacheBean, String adPlatformType, int priority) {
        if (sceneListener == null) return;
        sceneListener.TreeJumpedRectangular(adCacheBean, adPlatformType, priority);
    }

    /**
     * Every call first reports the attempt with the ad info of whichever manager is currently
     * ready. The interval and limit checks each report a reason code (10001, 10002) and stop. A
     * finishing or destroyed activity stops the call with no report. Otherwise the primary manager
     * wins when both are ready; with no cache, code 10011 is reported and a load is started using
     * the activity as the context.
     */
    public static void showRewardAd(@EventJoiningAffecting Activity activity, String adScene, com.telsavio.handler.BloodCountryCervical rewardListener, com.telsavio.telsavio.listener.NodeSensorTransformed listener) {
        Context applicationContext = activity.getApplicationContext();
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.TreeJumpedRectangular(applicationContext, adScene, "rewarded", getAdInfo());
        if (!isIntervalElapsed()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(applicationContext, "rewarded", adScene, "The interval has not expired", 10001, getAdInfo());
            return;
        }
        if (JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(applicationContext, "rewarded", adScene, "Click over limit", 10002, getAdInfo());
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isJsReady()) {
            showFromJsManager(activity, adScene, rewardListener, listener);
        } else if (isEastReady()) {
            showFromEastManager(activity, adScene, rewardListener, listener);
        } else {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(applicationContext, "rewarded", adScene, "No cache", 10011, getAdInfo());
            loadAd(activity);
        }
    }

    private static void showFromJsManager(@EventJoiningAffecting Activity activity, String adScene, com.telsavio.handler.BloodCountryCervical rewardListener, com.telsavio.telsavio.listener.NodeSensorTransformed listener) {
        Context appContext = activity.getApplicationContext();
        // The callbacks below update the shared static state before forwarding to the caller's
        // listener, so isIntervalElapsed and the loaded flag reflect this show even when listener
        // is null.
        com.telsavio.handler.manager.JsDoubleAbsolute.NamesDeviceNormalize().RugbyVisitsDistributing(activity, adScene, new com.telsavio.telsavio.listener.NodeSensorTransformed() {
            @Override
            public void TreeJumpedRectangular(String adPos, String adPlatformType, String adUnitId) {
                BloodCountryCervical.EndPolishNecessary(adScene);
                if (listener != null) {
                    // The caller's listener is notified through its BloodCountryCervical method
                    // with a fixed final argument of 0.
                    listener.BloodCountryCervical(adPos, adPlatformType, adUnitId, 0);
                }
            }

            @Override
            public void AnonRebuildCurrently(String adPos, String adPlatformType, String adUnitId) {
                // Starts the 4-second window checked by isIntervalElapsed and clears loaded, so a
                // later EastCommonInfinity without a JsDoubleAbsolute in between reports false.
                lastLoadTime = System.currentTimeMillis();
                loaded = false;
                if (listener != null) {
                    listener.AnonRebuildCurrently(adPos, adPlatformType, adUnitId);
                }
            }

            @Override
            public void EastCommonInfinity(String adPos, String adPlatformType, String adUnitId) {
                BloodCountryCervical.BloodCountryCervical(appContext);
                BloodCountryCervical.WeakProtectVertically();
                if (listener != null) {
                    listener.EastCommonInfinity(adPos, adPlatformType, adUnitId);
                }
                // A new load is requested right after this callback; it is still subject to the
                // limit check and the 3-second per-manager throttle in loadAd.
                loadAd(appContext);
                // If JsDoubleAbsolute already fired for this show, loaded is true and the reward
                // listener is not called a second time here.
                if (!loaded && rewardListener != null) {
                    rewardListener.TreeJumpedRectangular(false, lastLoadTime, lastEventTime);
                }
            }

            @Override
            public void JsDoubleAbsolute(String adPos, String adPlatformType, String adUnitId) {
                lastEventTime = System.currentTimeMillis();
                loaded = true;
                BloodCountryCervical.BloodCountryCervical(appContext);
                if (rewardListener != null) {
                    // Passes true together with both timestamps, so the reward listener receives
                    // the time between the AnonRebuildCurrently and JsDoubleAbsolute callbacks.
                    rewardListener.TreeJumpedRectangular(loaded, lastLoadTime, lastEventTime);
                }
                if (listener != null) {
                    listener.JsDoubleAbsolute(adPos, adPlatformType, adUnitId);
                }
            }

            @Override
            public void StopTestingIterations(String adPos, String adPlatformType, String adUnitId) {
                // Receives the caller's listener and the scene along with the ad identifiers,
                // before the listener's own StopTestingIterations is called.
                BloodCountryCervical.NowLegacyContained(listener, adPos, adPlatformType, adUnitId, adScene);
                BloodCountryCervical.DidPassiveAcceptable(appContext);
                if (listener != null) {
                    listener.StopTestingIterations(adPos, adPlatformType, adUnitId);
                }
            }
        });
    }

    private static void showFromEastManager(@EventJoiningAffecting Activity activity, String adScene, com.telsavio.handler.BloodCountryCervical rewardListener, com.telsavio.telsavio.listener.NodeSensorTransformed listener) {
        Context appContext = activity.getApplicationContext();
        // Mirrors showFromJsManager on the fallback manager; the only difference is that
        // EastCommonInfinity calls WeakProtectVertically before BloodCountryCervical(appContext).
        com.telsavio.handler.manager.EastCommonInfinity.DualWrittenRecently().RugbyVisitsDistributing(activity, adScene, new com.telsavio.telsavio.listener.NodeSensorTransformed() {
            @Override
            public void TreeJumpedRectangular(String adPos, String adPlatformType, String adUnitId) {
                BloodCountryCervical.EndPolishNecessary(adScene);
                if (listener != null) {
                    listener.BloodCountryCervical(adPos, adPlatformType, adUnitId, 0);
                }
            }

            @Override
            public void AnonRebuildCurrently(String adPos, String adPlatformType, String adUnitId) {
                lastLoadTime = System.currentTimeMillis();
                loaded = false;
                if (listener != null) {
                    listener.AnonRebuildCurrently(adPos, adPlatformType, adUnitId);
                }
            }

            @Override
            public void EastCommonInfinity(String adPos, String adPlatformType, String adUnitId) {
                BloodCountryCervical.WeakProtectVertically();
                BloodCountryCervical.BloodCountryCervical(appContext);
                if (listener != null) {
                    listener.EastCommonInfinity(adPos, adPlatformType, adUnitId);
                }
                loadAd(appContext);
                if (!loaded && rewardListener != null) {
                    rewardListener.TreeJumpedRectangular(false, lastLoadTime, lastEventTime);
                }
            }

            @Override
            public void JsDoubleAbsolute(String adPos, String adPlatformType, String adUnitId) {
                lastEventTime = System.currentTimeMillis();
                loaded = true;
                BloodCountryCervical.BloodCountryCervical(appContext);
                if (rewardListener != null) {
                    rewardListener.TreeJumpedRectangular(loaded, lastLoadTime, lastEventTime);
                }
                if (listener != null) {
                    listener.JsDoubleAbsolute(adPos, adPlatformType, adUnitId);
                }
            }

            @Override
            public void StopTestingIterations(String adPos, String adPlatformType, String adUnitId) {
                BloodCountryCervical.NowLegacyContained(listener, adPos, adPlatformType, adUnitId, adScene);
                BloodCountryCervical.DidPassiveAcceptable(appContext);
                if (listener != null) {
                    listener.StopTestingIterations(adPos, adPlatformType, adUnitId);
                }
            }
        });
    }

    /**
     * When the inherited JsDoubleAbsolute() check is true, nothing is loaded and code -9999 is
     * reported; otherwise the inherited TreeJumpedRectangular() check picks the primary manager,
     * and its negation picks the fallback manager.
     */
    public static void loadAd(@EventJoiningAffecting Context context) {

        if (JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 27, "rewarded", "", "", "", "", "", "", -1L, "", -9999, "", getAdInfo(), -1L);
            return;
        }

        if (TreeJumpedRectangular()) {
            loadFromJsManager(context);
        } else {
            loadFromEastManager(context);
        }
    }

    private static void loadFromJsManager(@EventJoiningAffecting Context context) {
        // Requests made within 3 seconds of the previous one are skipped and reported
        if (System.currentTimeMillis() - lastPrimaryRequestTime <= 3000L) {
            // Example: a previous request at 5,000 ms and this one at 8,000 ms gives a difference
            // of 3,000, which is at most 3000, so it is skipped with code -9988; at 8,001 ms it
            // would proceed.
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 27, "rewarded", "", "", "", "", "", "", -1L, "", -9988, "", getAdInfo(), -1L);
            return;
        }
        // The timestamp is updated only for requests that pass the throttle, so repeated skipped
        // calls do not extend the 3-second window.
        lastPrimaryRequestTime = System.currentTimeMillis();
        // The forwarding listener is registered on the singleton first, and only then is the load
        // started on that same instance.
        com.telsavio.handler.manager.JsDoubleAbsolute.NamesDeviceNormalize().EndsNumbersRational(primaryListener);
        com.telsavio.handler.manager.JsDoubleAbsolute.NamesDeviceNormalize().NowLegacyContained(context);
    }

    private static void loadFromEastManager(@EventJoiningAffecting Context context) {
        // Requests made within 3 seconds of the previous one are skipped and reported
        if (System.currentTimeMillis() - lastFallbackRequestTime <= 3000L) {
            // Same throttle as the primary path, reported with code -9987 and measured against
            // lastFallbackRequestTime.
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 27, "rewarded", "", "", "", "", "", "", -1L, "", -9987, "", getAdInfo(), -1L);
            return;
        }
        lastFallbackRequestTime = System.currentTimeMillis();

        com.telsavio.handler.manager.EastCommonInfinity.DualWrittenRecently().EndsNumbersRational(fallbackListener);
        com.telsavio.handler.manager.EastCommonInfinity.DualWrittenRecently().NowLegacyContained(context);
    }

    public static void clearSceneListener(@EventJoiningAffecting com.telsavio.telsavio.listener.StopTestingIterations onAdLoadSceneListener) {
        // After this, load results from both forwarding listeners are dropped until
        // setSceneListener is called again.
        sceneListener = null;
    }

    public static void setSceneListener(@EventJoiningAffecting com.telsavio.telsavio.listener.StopTestingIterations onAdLoadSceneListener) {
        sceneListener = onAdLoadSceneListener;
    }

    public static boolean isJsReady() {
        // Readiness comes directly from the manager's WeakProtectVertically result on each call;
        // nothing is cached here.
        return com.telsavio.handler.manager.JsDoubleAbsolute.NamesDeviceNormalize().WeakProtectVertically();
    }

    public static boolean isEastReady() {
        return com.telsavio.handler.manager.EastCommonInfinity.DualWrittenRecently().WeakProtectVertically();
    }

    /**
     * Returns false whenever the inherited limit check is true, even if a manager holds an ad;
     * otherwise true when either manager is ready, with the primary manager checked first.
     */
    public static boolean hasAvailableAd(@EventJoiningAffecting Context context) {
        if (JsDoubleAbsolute()) {
            return false;
        }

        if (com.telsavio.handler.manager.JsDoubleAbsolute.NamesDeviceNormalize().WeakProtectVertically()) {
            return true;
        }
        return com.telsavio.handler.manager.EastCommonInfinity.DualWrittenRecently().WeakProtectVertically();
    }

    // At least 4 seconds must pass after the last ad was shown before another one is shown
    public static boolean isIntervalElapsed() {
        // Example: lastLoadTime at 10,000 ms and a call at 13,500 ms gives 3,500, so this returns
        // false; at 14,000 ms it returns true.
        return System.currentTimeMillis() - lastLoadTime >= 4000L;
    }

    /**
     * Unlike hasAvailableAd, this ignores the inherited limit check and only asks both managers
     * whether one is ready.
     */
    public static boolean isAnyReady() {
        if (isEastReady()) {
            return true;
        } else return isJsReady();
    }

    public static String getAdInfo() {
        // Uses the primary manager's info when it is ready, and otherwise the fallback manager's
        // info, whether or not that manager is ready.
        if (isJsReady()) {
            return com.telsavio.handler.manager.JsDoubleAbsolute.NamesDeviceNormalize().IxbeVia();
        } else if (isEastReady()) {
            return com.telsavio.handler.manager.EastCommonInfinity.DualWrittenRecently().IxbeVia();
        }
        return com.telsavio.handler.manager.EastCommonInfinity.DualWrittenRecently().IxbeVia();
    }
}
