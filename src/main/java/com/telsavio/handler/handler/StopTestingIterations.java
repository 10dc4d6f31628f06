/*
 * Coordinates showing and preloading interstitial ads across three ad sources and a fallback
 * manager (AnonRebuildCurrently), all through static state. The show entry points run a fixed
 * chain of checks, report the outcome, and pick the first source that has an ad in the order
 * StopTestingIterations.CertsSlidingMenstrual(), then
 * TreeJumpedRectangular.FootGreaterTranslation(), then the telsavio ad manager. Every show wraps
 * the caller's listener in a callback that stamps lastShowTime, which blocks further shows for
 * 5000 ms. DualWrittenRecently picks which handler manager to reload, with each manager throttled
 * to one load per 3000 ms, and then reloads the fallback. Successful loads from the two handler
 * managers are passed to the registered loadListeners, each of which is notified once.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StopTestingIterations extends BloodCountryCervical {
    /**
     * Set just before a FootGreaterTranslation() load in NamesDeviceNormalize; it is only used for
     * that method's 3000 ms throttle.
     */
    private static long lastHandlerLoadTime;
    /**
     * Set by every show callback, whichever source showed the ad. It starts at 0, so the first
     * show after process start always passes the 5000 ms interval check.
     */
    private static long lastShowTime;
    /**
     * Same role as lastHandlerLoadTime, but for CertsSlidingMenstrual() loads in
     * WantsHoldingClassifier.
     */
    private static long lastManagerLoadTime;
    /**
     * Created lazily on the first registration as a synchronized list. It holds no duplicates
     * (checked with contains, so by equals) and is emptied each time a load succeeds.
     */
    private static List<com.telsavio.handler.listener.TreeJumpedRectangular> loadListeners;

    /**
     * Installed on the CertsSlidingMenstrual() manager before each load. A successful load is
     * passed to the registered listeners; a failed load is dropped, so waiting listeners stay
     * registered.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular dispatchListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular ad, String platformType, int priority) {
            StopTestingIterations.notifyLoadListeners(ad, platformType, priority);
        }

        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };
    /**
     * Installed on the fallback manager. Both callbacks are empty, so fallback loads never reach
     * loadListeners.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular emptyListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular ad, String platformType, int priority) {
        }

        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };
    /**
     * Installed on the FootGreaterTranslation() manager; it behaves the same as dispatchListener.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular managerListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular ad, String platformType, int priority) {
            StopTestingIterations.notifyLoadListeners(ad, platformType, priority);
        }

        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };

    /**
     * True if any of the three sources or the fallback manager has an ad. The checks run in show
     * priority order and stop at the first true.
     */
    public static boolean AdoptAscentDownloaded() {
        return RangeCursorsTomorrow() || EastSurfingDisables() || NeedsAscentArbitrary() || com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().WeakProtectVertically();
    }

    /**
     * Registering the same listener twice has no effect. The list is created here if it does not
     * exist yet, so removal and notification do nothing until the first registration.
     */
    public static void AvBuffersInaccessible(com.telsavio.handler.listener.TreeJumpedRectangular listener) {
        if (loadListeners == null) {
            loadListeners = Collections.synchronizedList(new ArrayList<>());
        }
        synchronized (loadListeners) {
            if (!loadListeners.contains(listener)) {
                loadListeners.add(listener);
            }
        }
    }

    // Each registered listener is notified once and then dropped.
    static void notifyLoadListeners(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular interstitialAd, String platformType, int priority) {
        // Runs on each successful load from either handler manager, passing that ad, platform type
        // and priority to the listeners.
        if (loadListeners != null && !loadListeners.isEmpty()) {
            Iterator<com.telsavio.handler.listener.TreeJumpedRectangular> it = loadListeners.iterator();
            while (it.hasNext()) {
                com.telsavio.handler.listener.TreeJumpedRectangular loadListener = it.next();
                loadListener.TreeJumpedRectangular(interstitialAd, platformType, priority);
                // Removing through the iterator, rather than the list, keeps the loop free of
                // ConcurrentModificationException and leaves the list empty afterwards.
                it.remove();
            }
        }
    }

    /**
     * Does nothing if no listener was ever registered or this one is absent, for example because a
     * load already notified and dropped it.
     */
    public static void BuyPictureRecognized(com.telsavio.handler.listener.TreeJumpedRectangular listener) {
        if (loadListeners != null) {
            synchronized (loadListeners) {
                if (loadListeners.contains(listener)) {
                    loadListeners.remove(listener);
                }
            }
        }
    }

    /**
     * Loads the fallback manager and then sets its listener to emptyListener. Both paths of
     * DualWrittenRecently end here, so every reload also refreshes the fallback.
     */
    public static void CertsSlidingMenstrual(@EventJoiningAffecting Context applicationContext) {
        com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().NowLegacyContained(applicationContext);
        com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().EndsNumbersRational(emptyListener);
    }

    /**
     * Shows an ad from the fallback manager after reporting event 26 with the current source ID.
     * It is used when the click limit is reached and, from YahooTennisSerializing, when no source
     * has an ad.
     */
    private static void handleClickOverLimit(@EventJoiningAffecting Activity activity, final String adScenes, com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = activity.getApplicationContext();
        com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(appContext, 26, "interstitial", "", "", "", "", "", "", -1L, adScenes, -9999, "", TrashMattingFlatness(), -1L);
        com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().RugbyVisitsDistributing(activity, adScenes, new com.telsavio.telsavio.listener.EastCommonInfinity() {
            // Unlike the other show wrappers, this first callback and the show callback below skip
            // EndPolishNecessary and HooksRotorsCentimeter; only the caller is notified here.
            public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                if (listener != null) {
                    listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
                // Stamping the time on show, not on request, means a show that never appears does
                // not start the 5000 ms block.
                lastShowTime = System.currentTimeMillis();
                BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                BloodCountryCervical.DidPassiveAcceptable(appContext);
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                if (listener != null) {
                    listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.WeakProtectVertically();
                BloodCountryCervical.BloodCountryCervical(appContext);
                // Passes false to PairLinkingKilobytes, undoing the true set when the ad was
                // shown. The base-class calls before it run before the caller is notified.
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                if (listener != null) {
                    listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                }
            }
        });
    }

    /**
     * When JsDoubleAbsolute() is true, neither handler manager is loaded; only report 27 is sent,
     * and then the fallback is reloaded. Otherwise BloodCountryCervical.TreeJumpedRectangular()
     * chooses which handler manager to load. On both paths CertsSlidingMenstrual runs exactly
     * once.
     */
    public static void DualWrittenRecently(@EventJoiningAffecting Context applicationContext, final String adScenes) {
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(applicationContext, 27, "interstitial", "", "", "", "", "", "", -1L, "", -9999, "", TrashMattingFlatness(), -1L);
        } else {
            if (BloodCountryCervical.TreeJumpedRectangular()) {
                WantsHoldingClassifier(applicationContext, adScenes);
            } else {
                NamesDeviceNormalize(applicationContext, adScenes);
            }
            CertsSlidingMenstrual(applicationContext);
            return;
        }
        CertsSlidingMenstrual(applicationContext);
    }

    public static boolean EastSurfingDisables() {
        return com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().WeakProtectVertically();
    }

    /**
     * Same as AdoptAscentDownloaded without the fallback manager, so it is true only when one of
     * the three prioritised sources has an ad.
     */
    public static boolean FootGreaterTranslation() {
        return RangeCursorsTomorrow() || EastSurfingDisables() || NeedsAscentArbitrary();
    }

    /**
     * Order of checks: IxbeVia() false gives 10003; less than 5000 ms since the last show gives
     * 10001; the click limit gives 10002 plus a fallback show; otherwise the first source with an
     * ad is shown. If no source has an ad, nothing is shown and only the opening report is sent.
     */
    public static void LaterAdaptorNewsstand(@EventJoiningAffecting final Activity activity, final String adScenes, final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        Context appContext = activity.getApplicationContext();
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.TreeJumpedRectangular(appContext, adScenes, "interstitial", TrashMattingFlatness());
        if (!BloodCountryCervical.IxbeVia()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", adScenes, "Show over limit", 10003, TrashMattingFlatness());
        } else if (System.currentTimeMillis() - lastShowTime < 5000) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", adScenes, "The interval has not expired", 10001, TrashMattingFlatness());
        } else if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", adScenes, "Click over limit", 10002, TrashMattingFlatness());
            handleClickOverLimit(activity, adScenes, listener);
        } else if (RangeCursorsTomorrow()) {
            showWithManager(activity, adScenes, listener);
        } else if (EastSurfingDisables()) {
            showFromHandlerManager(activity, adScenes, listener);
        } else if (NeedsAscentArbitrary()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", adScenes, "ad expired", 10013, TrashMattingFlatness());
            // The expired ad is shown first, and a reload is then requested straight away so the
            // next show has a fresh ad.
            showExpiredAd(activity, adScenes, listener);
            DualWrittenRecently(appContext, adScenes);
        }
    }

    public static boolean MealArraysParticipants() {
        return System.currentTimeMillis() - lastShowTime >= 5000;
    }

    /**
     * Example: a load at t=0 means a call at t=3000 is rejected with report -9986, and one at
     * t=3001 proceeds. The timestamp is set before loading, so a failed load still blocks retries
     * for 3000 ms.
     */
    public static void NamesDeviceNormalize(@EventJoiningAffecting Context applicationContext, final String adScenes) {
        if (System.currentTimeMillis() - lastHandlerLoadTime <= 3000) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(applicationContext, 27, "interstitial", "", "", "", "", "", "", -1L, "", -9986, "", TrashMattingFlatness(), -1L);
            return;
        }
        lastHandlerLoadTime = System.currentTimeMillis();
        // The listener is installed before the load starts, so a result from this load reaches
        // managerListener.
        com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().EndsNumbersRational(managerListener);
        com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().NowLegacyContained(applicationContext);
    }

    public static boolean NeedsAscentArbitrary() {
        return com.telsavio.telsavio.ad.manager.StopTestingIterations.StopTestingIterations().NodeSensorTransformed();
    }

    public static boolean RangeCursorsTomorrow() {
        return com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().WeakProtectVertically();
    }

    /**
     * True only while the click limit is not reached and either handler manager reports
     * EastSurfingDisables(). The telsavio manager and the fallback are not consulted.
     */
    public static boolean RugbyVisitsDistributing() {
        return !BloodCountryCervical.JsDoubleAbsolute() && (com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().EastSurfingDisables() || com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().EastSurfingDisables());
    }

    /**
     * Shows from the CertsSlidingMenstrual() manager. Its callbacks follow the same sequence as
     * showFromHandlerManager and showExpiredAd, which differ only in the manager they call.
     */
    private static void showWithManager(@EventJoiningAffecting Activity activity, final String adScenes, com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = activity.getApplicationContext();
        com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().RugbyVisitsDistributing(activity, adScenes, new com.telsavio.telsavio.listener.EastCommonInfinity() {
            public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.EndPolishNecessary(adScenes);
                if (listener != null) {
                    listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
                lastShowTime = System.currentTimeMillis();
                BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                BloodCountryCervical.DidPassiveAcceptable(appContext);
                // Runs after the show-time bookkeeping and before the hotsplash flag is set;
                // handleClickOverLimit leaves this call out.
                BloodCountryCervical.HooksRotorsCentimeter();
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                if (listener != null) {
                    listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.WeakProtectVertically();
                BloodCountryCervical.BloodCountryCervical(appContext);
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                if (listener != null) {
                    listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                }
            }
        });
    }

    private static void showExpiredAd(@EventJoiningAffecting Activity activity, final String adScenes, com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = activity.getApplicationContext();
        // Captured before the show starts, so the show callback can build the elapsed time from
        // request to display.
        final long showStartTime = System.currentTimeMillis();
        com.telsavio.telsavio.listener.EastCommonInfinity internalCallback = new com.telsavio.telsavio.listener.EastCommonInfinity() {
            public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.EndPolishNecessary(adScenes);
                if (listener != null) {
                    listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
                String showDurationTime = "interstitial do onShow expired ads;;showDurationTime ==" + (System.currentTimeMillis() - showStartTime);
                lastShowTime = System.currentTimeMillis();
                BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                BloodCountryCervical.DidPassiveAcceptable(appContext);
                BloodCountryCervical.HooksRotorsCentimeter();
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                if (listener != null) {
                    listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.WeakProtectVertically();
                BloodCountryCervical.BloodCountryCervical(appContext);
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                if (listener != null) {
                    listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                }
            }
        };
        // Expired ads are shown through the telsavio manager, which is the same source
        // NeedsAscentArbitrary checks.
        com.telsavio.telsavio.ad.manager.StopTestingIterations.StopTestingIterations().AnonRebuildCurrently(activity, adScenes, internalCallback);
    }

    /**
     * Shows from the FootGreaterTranslation() manager, the second source in priority.
     */
    private static void showFromHandlerManager(@EventJoiningAffecting Activity activity, final String adScenes, com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = activity.getApplicationContext();
        com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().RugbyVisitsDistributing(activity, adScenes, new com.telsavio.telsavio.listener.EastCommonInfinity() {
            public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.EndPolishNecessary(adScenes);
                if (listener != null) {
                    listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
                lastShowTime = System.currentTimeMillis();
                BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                BloodCountryCervical.DidPassiveAcceptable(appContext);
                BloodCountryCervical.HooksRotorsCentimeter();
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                if (listener != null) {
                    listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                }
            }

            public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.WeakProtectVertically();
                BloodCountryCervical.BloodCountryCervical(appContext);
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                if (listener != null) {
                    listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                }
            }
        });
    }

    /**
     * Returns the ID from the same source a show would use, checked in the same order, falling
     * back to the fallback manager's IxbeVia(). Every report in this class passes it, so the
     * report names the source that is currently active.
     */
    public static String TrashMattingFlatness() {
        if (RangeCursorsTomorrow()) {
            return com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().IxbeVia();
        }
        if (EastSurfingDisables()) {
            return com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().IxbeVia();
        }
        if (NeedsAscentArbitrary()) {
            return com.telsavio.telsavio.ad.manager.StopTestingIterations.StopTestingIterations().EastCommonInfinity();
        }
        return com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().IxbeVia();
    }

    /**
     * Same 3000 ms throttle as NamesDeviceNormalize, but with its own timestamp and report -9989,
     * so the two managers can each load once within the same window.
     */
    public static void WantsHoldingClassifier(@EventJoiningAffecting Context applicationContext, final String adScenes) {
        if (System.currentTimeMillis() - lastManagerLoadTime <= 3000) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(applicationContext, 27, "interstitial", "", "", "", "", "", "", -1L, "", -9989, "", TrashMattingFlatness(), -1L);
            return;
        }
        lastManagerLoadTime = System.currentTimeMillis();
        com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().EndsNumbersRational(dispatchListener);
        com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().NowLegacyContained(applicationContext);
    }

    /**
     * Unlike LaterAdaptorNewsstand, this skips the IxbeVia check. When no source has
     * an ad, it reports "No cache" (10011), shows through the fallback manager and then reloads,
     * so every call that passes the 5000 ms and click checks ends in a show attempt.
     */
    public static void YahooTennisSerializing(@EventJoiningAffecting final Activity activity, final String adScenes, final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        Context appContext = activity.getApplicationContext();
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.TreeJumpedRectangular(appContext, adScenes, "interstitial", TrashMattingFlatness());
        // Without an IxbeVia() check, the 5000 ms interval is the first check here.
        if (!MealArraysParticipants()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", adScenes, "The interval has not expired", 10001, TrashMattingFlatness());
        } else if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", adScenes, "Click over limit", 10002, TrashMattingFlatness());
            handleClickOverLimit(activity, adScenes, listener);
        } else if (RangeCursorsTomorrow()) {
            showWithManager(activity, adScenes, listener);
        } else if (EastSurfingDisables()) {
            showFromHandlerManager(activity, adScenes, listener);
        } else if (NeedsAscentArbitrary()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", adScenes, "ad expired", 10013, TrashMattingFlatness());
            showExpiredAd(activity, adScenes, listener);
            // Reloads right after the expired show; here the Activity itself is passed as the
            // Context.
            DualWrittenRecently(activity, adScenes);
        } else {
            // handleClickOverLimit also sends its own report (event 26), so this branch sends two
            // reports before the fallback show starts.
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", adScenes, "No cache", 10011, TrashMattingFlatness());
            handleClickOverLimit(activity, adScenes, listener);
            DualWrittenRecently(activity, adScenes);
        }
    }
}
