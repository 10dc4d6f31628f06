/*
 * Chooses where an interstitial is shown from and keeps its sources filled: a cache manager, a
 * loader manager, an expired-ad manager and a fallback manager, queried in that priority by the
 * has* methods and getPlatformType. Each public show method first reports the request and rejects
 * it within 5000 ms of the last show (showAdWithLimits also checks IxbeVia). It sends the request
 * to the fallback when JsDoubleAbsolute() is true and otherwise picks the first source that has an
 * ad. The private show* methods wrap the caller's listener so that shared bookkeeping runs, and
 * lastShowTime is stamped, before the caller hears of the show. Loads go through requestLoad and
 * requestPreload, each throttled to one per 3000 ms, and a successful load is handed once to every
 * pending listener; all state is static, and only the listener list is guarded by a lock.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 插页广告处理
 */
public class EastCommonInfinity extends BloodCountryCervical {

    /**
     * Stamped only when a show callback fires, not when a show is requested, so the 5000 ms gap
     * counts from the real show. Example: shown at 100000 ms, a request at 103000 gives 3000 and
     * is rejected, while one at 105000 gives exactly 5000 and passes both the inline check in
     * showAdWithLimits and isIntervalExpired. Starting at 0 lets the first request pass.
     */
    private static long lastShowTime = 0;
    /**
     * Written only by requestLoad and compared with <=. Example: last load at 10000 ms, a call at
     * 13000 gives 3000 and is rejected, and a call at 13001 goes ahead.
     */
    private static long lastLoadTime = 0;
    /**
     * A separate stamp for requestPreload, so a load and a preload can both start inside the same
     * 3000 ms window.
     */
    private static long lastPreloadTime = 0;

    /**
     * 是否有任意来源的可用广告
     */
    public static boolean hasAvailableAd() {
        // Checks the same sources in the same order as hasAnyAd and getPlatformType, then also
        // accepts the fallback manager, so this can be true when hasAnyAd is false.
        if (hasCachedAd()) {
            return true;
        }
        if (hasHandlerAd()) {
            return true;
        }
        if (hasExpiredAd()) {
            return true;
        }
        // The fallback manager is the same one that showWithoutCache shows from and preloadAd
        // fills.
        return com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().WeakProtectVertically();
    }


    /**
     * Stays null until the first addPendingListener call, and every reader checks for null first.
     * The synchronizedList wrapper plus explicit locking keeps each check-and-change step atomic.
     */
    private static List<com.telsavio.handler.listener.TreeJumpedRectangular> pendingListeners;

    /**
     * A listener already in the list (by equals) is not added twice. Because contains and add run
     * under the list's own lock, two threads cannot both add the same listener.
     */
    public static void addPendingListener(com.telsavio.handler.listener.TreeJumpedRectangular loadListener) {
        if (pendingListeners == null)
            pendingListeners = Collections.synchronizedList(new ArrayList<com.telsavio.handler.listener.TreeJumpedRectangular>());
        synchronized (pendingListeners) {
            if (!pendingListeners.contains(loadListener)) {
                pendingListeners.add(loadListener);
            }
        }
    }

    /**
     * Called from loadCallback and preloadCallback, so a listener registered here hears the first
     * successful load from either the cache manager or the loader manager.
     */
    static void notifyPendingListeners(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String platformType,
            int priority) {
        // Returns at once when no listener was ever added or all were already notified.
        if (pendingListeners != null && !pendingListeners.isEmpty()) {
            List<com.telsavio.handler.listener.TreeJumpedRectangular> snapshot;
            synchronized (pendingListeners) {
                // Copying iterates the list, so it has to hold the lock that the synchronized
                // wrapper uses.
                snapshot = new ArrayList<com.telsavio.handler.listener.TreeJumpedRectangular>(pendingListeners);
            }
            Iterator<com.telsavio.handler.listener.TreeJumpedRectangular> iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                com.telsavio.handler.listener.TreeJumpedRectangular l = iterator.next();
                // Each listener is removed right before it is called, so a pending listener hears
                // only the next successful load and must be added again to hear a later one.
                // Iterating over a copy keeps the traversal from throwing
                // ConcurrentModificationException.
                if (pendingListeners.remove(l)) {
                    // The call runs outside any lock, so a listener can call addPendingListener or
                    // removePendingListener from inside it. If it re-adds itself, it is kept for
                    // the next load and not called again in this pass, because the loop walks the
                    // copy.
                    l.TreeJumpedRectangular(adBean, platformType, priority);
                }
            }
        }
    }

    /**
     * Does nothing when the list was never created or does not hold the listener; contains and
     * remove share one lock hold.
     */
    public static void removePendingListener(com.telsavio.handler.listener.TreeJumpedRectangular loadListener) {
        if (pendingListeners != null) {
            synchronized (pendingListeners) {
                if (pendingListeners.contains(loadListener)) {
                    pendingListeners.remove(loadListener);
                }
            }
        }
    }

    /**
     * 加载广告
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular loadCallback = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {

        // Registered on the cache manager by requestLoad, and it forwards each successful load to
        // the pending listeners.
        @Override
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String platformType,
                int priority) {
            EastCommonInfinity.notifyPendingListeners(object, platformType, priority);
        }

        // Failures are ignored, so pending listeners stay registered after a failed load and wait
        // for a later success.
        @Override
        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo,
                String domain) {
        }
    };

    /**
     * 加载广告
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular preloadCallback = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {

        // Same forwarding as loadCallback, but registered on the loader manager by requestPreload,
        // so each manager holds its own callback object.
        @Override
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String platformType,
                int priority) {
            EastCommonInfinity.notifyPendingListeners(object, platformType, priority);
        }

        @Override
        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo,
                String domain) {
        }
    };

    /**
     * Used only by preloadAd, so loads by the fallback manager never reach the pending listeners.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular noopCallback = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {

        @Override
        public void EastCommonInfinity(String platformType, String adUnitId, int errorCode, String errorInfo,
                String domain) {
        }

        @Override
        public void TreeJumpedRectangular(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular object, String platformType,
                int priority) {
        }
    };

    /**
     * 加载广告
     */
    public static void preloadAd(@EventJoiningAffecting Context context) {
        // Runs without any time throttle. Unlike requestLoad and requestPreload,
        // NowLegacyContained is called here before EndsNumbersRational registers the callback.
        com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().NowLegacyContained(context);
        com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().EndsNumbersRational(noopCallback);
    }

    private static void showFromCache(@EventJoiningAffecting Activity context, String mark,
            final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        // The wrapper callbacks keep only the application context, so they do not hold the
        // Activity after the show request returns.
        final Context appContext = context.getApplicationContext();
        // Shows from the cache manager. The wrapper below has the same shape as the ones in
        // showExpiredAd and showFromLoader.
        com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().RugbyVisitsDistributing(
                context, mark, new com.telsavio.telsavio.listener.EastCommonInfinity() {
                    @Override
                    public void StopTestingIterations(String adCacheId, String adPlatformType, String
                            adUnitId) {
                        // Stamped before anything else in the callback, so even if a later hook
                        // throws, the 5000 ms gap is already in force.
                        lastShowTime = System.currentTimeMillis();
                        // The shared hooks run first, and the caller's listener is told last. A
                        // null listener is allowed, and the bookkeeping still runs.
                        BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, mark);
                        BloodCountryCervical.DidPassiveAcceptable(appContext);
                        BloodCountryCervical.HooksRotorsCentimeter();
                        com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                        com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId,
                                adPlatformType, adUnitId, mark);
                        if (listener != null) {
                            listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                        }
                    }

                    @Override
                    public void EastCommonInfinity(String adCacheId, String adPlatformType, String
                            adUnitId) {
                        // Counterpart of the callback above: PairLinkingKilobytes gets false where
                        // the show callback passed true.
                        BloodCountryCervical.WeakProtectVertically();
                        BloodCountryCervical.BloodCountryCervical(appContext);
                        com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                        if (listener != null) {
                            listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                        }
                    }

                    @Override
                    public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                        // The mark is passed on to EndPolishNecessary before the caller is told;
                        // showWithoutCache's matching callback skips this call.
                        BloodCountryCervical.EndPolishNecessary(mark);
                        if (listener != null) {
                            listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                        }
                    }
                }
        );
    }


    /**
     * 检查是否有处理器广告
     */
    public static boolean hasHandlerAd() {
        // Asks the loader manager, the second source in every priority order here.
        return com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().WeakProtectVertically();
    }

    /**
     * 检查是否有过期广告
     */
    public static boolean hasExpiredAd() {
        // Asks the expired-ad manager, the third source, which shows through showExpiredAd.
        return com.telsavio.telsavio.ad.manager.StopTestingIterations.StopTestingIterations().NodeSensorTransformed();
    }

    /**
     * 展示过期广告
     */
    private static void showExpiredAd(@EventJoiningAffecting Activity context, String mark,
            final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        // Captured before the show request, so the elapsed time in the callback covers the whole
        // span from the request to the show event.
        final long startTime = System.currentTimeMillis();
        final Context appContext = context.getApplicationContext();
        // The callback below matches showFromCache's callback step for step; only the manager that
        // does the showing differs.
        com.telsavio.telsavio.ad.manager.StopTestingIterations.StopTestingIterations().AnonRebuildCurrently(context, mark,
                new com.telsavio.telsavio.listener.EastCommonInfinity() {
            @Override
            public void StopTestingIterations(String adCacheId, String adPlatformType, String
                    adUnitId) {
                String msg = "interstitial do onShow expired ads;;showDurationTime ==" + (System.currentTimeMillis() - startTime);
                lastShowTime = System.currentTimeMillis();
                BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, mark);
                BloodCountryCervical.DidPassiveAcceptable(appContext);
                BloodCountryCervical.HooksRotorsCentimeter();
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId,
                        adPlatformType, adUnitId, mark);
                if (listener != null) {
                    listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void EastCommonInfinity(String adCacheId, String adPlatformType, String
                    adUnitId) {
                BloodCountryCervical.WeakProtectVertically();
                BloodCountryCervical.BloodCountryCervical(appContext);
                com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                if (listener != null) {
                    listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                BloodCountryCervical.EndPolishNecessary(mark);
                if (listener != null) {
                    listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                }
            }
        });
    }

    /**
     * 展示广告
     */
    private static void showFromLoader(@EventJoiningAffecting Activity context, String mark,
            final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = context.getApplicationContext();
        // Shows from the loader manager, which requestPreload fills.
        com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().RugbyVisitsDistributing(
                context, mark, new com.telsavio.telsavio.listener.EastCommonInfinity() {
                    @Override
                    public void StopTestingIterations(String adCacheId, String adPlatformType, String
                            adUnitId) {
                        lastShowTime = System.currentTimeMillis();
                        BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, mark);
                        BloodCountryCervical.DidPassiveAcceptable(appContext);
                        BloodCountryCervical.HooksRotorsCentimeter();
                        com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                        com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId,
                                adPlatformType, adUnitId, mark);
                        if (listener != null) {
                            listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                        }
                    }

                    @Override
                    public void EastCommonInfinity(String adCacheId, String adPlatformType, String
                            adUnitId) {
                        BloodCountryCervical.WeakProtectVertically();
                        BloodCountryCervical.BloodCountryCervical(appContext);
                        com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                        if (listener != null) {
                            listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                        }
                    }

                    @Override
                    public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                        BloodCountryCervical.EndPolishNecessary(mark);
                        if (listener != null) {
                            listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                        }
                    }
                }
        );
    }

    /**
     * 展示广告
     */
    private static void showWithoutCache(@EventJoiningAffecting Activity context, String mark,
            final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = context.getApplicationContext();
        // Before the fallback show, this reports event 26 with empty fields and the placeholder
        // values shown. getPlatformType is read here, so the reported type is whichever source
        // currently ranks first, which need not be the fallback.
        com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(appContext, 26, "interstitial",
                "", "", "", "", "", "", -1L, mark, -9999, "", getPlatformType(), -1L);

        // The fallback manager is used both when JsDoubleAbsolute() is true and when no other
        // source has an ad.
        com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().RugbyVisitsDistributing(
                context, mark, new com.telsavio.telsavio.listener.EastCommonInfinity() {
                    @Override
                    public void StopTestingIterations(String adCacheId, String adPlatformType, String
                            adUnitId) {
                        // Unlike the other three wrappers, this show callback does not call
                        // HooksRotorsCentimeter.
                        lastShowTime = System.currentTimeMillis();
                        BloodCountryCervical.NowLegacyContained(listener, adCacheId, adPlatformType, adUnitId, mark);
                        BloodCountryCervical.DidPassiveAcceptable(appContext);
                        com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(true);
                        com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId,
                                adPlatformType, adUnitId, mark);
                        if (listener != null) {
                            listener.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                        }
                    }

                    @Override
                    public void EastCommonInfinity(String adCacheId, String adPlatformType, String
                            adUnitId) {
                        BloodCountryCervical.WeakProtectVertically();
                        BloodCountryCervical.BloodCountryCervical(appContext);
                        com.telsavio.handler.hotsplash.BloodCountryCervical.PairLinkingKilobytes(false);
                        if (listener != null) {
                            listener.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                        }
                    }

                    // Unlike the other three wrappers, this callback does not call
                    // EndPolishNecessary(mark) and only forwards to the caller.
                    @Override
                    public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                        if (listener != null) {
                            listener.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                        }

                    }
                }
        );
    }

    /**
     * 点击未超限时，查询插页及处理器加载器的状态
     */
    public static boolean canShowAd() {
        // True only when JsDoubleAbsolute() is false and the cache manager or the loader manager
        // reports true from EastSurfingDisables. The 5000 ms interval is not checked here, and
        // neither are the expired and fallback sources.
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            return false;
        }
        if (com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().EastSurfingDisables()) {
            return true;
        }
        return com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().EastSurfingDisables();
    }

    /**
     * 检查是否有任何广告
     */
    public static boolean hasAnyAd() {
        // Same as hasAvailableAd without the fallback source.
        if (hasCachedAd()) {
            return true;
        }
        if (hasHandlerAd()) {
            return true;
        }
        return hasExpiredAd();
    }

    /**
     * 检查是否有缓存广告
     */
    public static boolean hasCachedAd() {
        // The cache manager, which ranks first in every lookup and is filled by requestLoad.
        return com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().WeakProtectVertically();
    }

    /**
     * 展示广告（带次数、时间及点击限制）
     */
    public static void showAdWithLimits(@EventJoiningAffecting Activity context, String mark,
            com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = context.getApplicationContext();
        // The request is reported before any check, so rejected requests are reported too, and
        // each rejection below is reported again with its own code.
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.TreeJumpedRectangular(appContext, mark, "interstitial", getPlatformType());
        // 检查显示限制
        if (!BloodCountryCervical.IxbeVia()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", mark, "Show over limit", 10003, getPlatformType());
            return;
        }
        // Same test as !isIntervalExpired(): a gap under 5000 ms ends the request with code 10001.
        if (System.currentTimeMillis() - lastShowTime < 5000L) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", mark, "The interval has not expired", 10001, getPlatformType());
            return;
        }
        // 检查点击限制
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", mark, "Click over limit", 10002, getPlatformType());
            showWithoutCache(context, mark, listener);
            return;
        }
        // 检查缓存广告
        if (hasCachedAd()) {
            showFromCache(context, mark, listener);
            return;
        }
        if (hasHandlerAd()) {
            showFromLoader(context, mark, listener);
            return;
        }
        // When no source has an ad, the method ends here without a show, a report or a reload.
        // Only this expired branch starts a refill.
        if (hasExpiredAd()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", mark, "ad expired", 10013, getPlatformType());
            showExpiredAd(context, mark, listener);
            // Runs after the expired show has been started, so the refill begins while that ad is
            // up.
            loadAdIfNeeded(context.getApplicationContext(), mark);
        }
    }

    /**
     * 展示广告（带点击限制）
     */
    public static void showAd(@EventJoiningAffecting Activity context, String adScenes,
            com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final Context appContext = context.getApplicationContext();
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.TreeJumpedRectangular(appContext, adScenes, "interstitial", getPlatformType());
        // Unlike showAdWithLimits, this method does not check IxbeVia and does not
        // use the loader or expired sources.
        if (!isIntervalExpired()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", adScenes, "The interval has not expired", 10001, getPlatformType());
            return;
        }
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", adScenes, "Click over limit", 10002, getPlatformType());
            showWithoutCache(context, adScenes, listener);
            return;
        }
        // When the cache is empty, the request goes to the fallback with code 10011 and a cache
        // load is requested; that load may be skipped by the 3000 ms throttle.
        if (hasCachedAd()) {
            showFromCache(context, adScenes, listener);
        } else {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", adScenes, "No cache", 10011, getPlatformType());
            showWithoutCache(context, adScenes, listener);
            requestLoad(context, adScenes);
        }
    }

    /**
     * 展示广告（不使用缓存广告）
     */
    public static void showAdOnly(@EventJoiningAffecting Activity context, String mark,
            com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        // Never asks the cache manager; the order is loader, expired, then fallback.
        final Context appContext = context.getApplicationContext();
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.TreeJumpedRectangular(appContext, mark, "interstitial", getPlatformType());
        if (!isIntervalExpired()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", mark, "The interval has not expired", 10001, getPlatformType());
            return;
        }
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", mark, "Click over limit", 10002, getPlatformType());
            showWithoutCache(context, mark, listener);
            return;
        }
        if (hasHandlerAd()) {
            // Showing from the loader triggers no reload. The two branches below refill through
            // requestPreload, which feeds the loader manager.
            showFromLoader(context, mark, listener);
        } else if (hasExpiredAd()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", mark, "ad expired", 10013, getPlatformType());
            showExpiredAd(context, mark, listener);
            requestPreload(context, mark);
        } else {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", mark, "No cache", 10011, getPlatformType());
            showWithoutCache(context, mark, listener);
            requestPreload(context, mark);
        }
    }


    /**
     * 展示广告（依次尝试全部来源）
     */
    public static void showAdFull(@EventJoiningAffecting Activity context, String mark,
            com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        // Tries all four sources in priority order; only the expired and fallback branches ask for
        // a refill.
        final Context appContext = context.getApplicationContext();
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.TreeJumpedRectangular(appContext, mark, "interstitial", getPlatformType());
        if (!isIntervalExpired()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", mark, "The interval has not expired", 10001, getPlatformType());
            return;
        }
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.NeedsAscentArbitrary(appContext, "interstitial", mark, "Click over limit", 10002, getPlatformType());
            showWithoutCache(context, mark, listener);
            return;
        }
        if (hasCachedAd()) {
            showFromCache(context, mark, listener);
        } else if (hasHandlerAd()) {
            showFromLoader(context, mark, listener);
        } else if (hasExpiredAd()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", mark, "ad expired", 10013, getPlatformType());
            showExpiredAd(context, mark, listener);
            // The Activity is passed on as the context here, whereas showAdWithLimits passes the
            // application context. loadAdIfNeeded hands it on to requestLoad, requestPreload and
            // preloadAd.
            loadAdIfNeeded(context, mark);
        } else {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular.MealArraysParticipants(appContext, "interstitial", mark, "No cache", 10011, getPlatformType());
            showWithoutCache(context, mark, listener);
            loadAdIfNeeded(context, mark);
        }
    }

    /**
     * 检查时间间隔是否已过
     * 判断当前时间与上次广告展示时间的间隔
     */
    public static boolean isIntervalExpired() {
        // Inclusive bound: with lastShowTime 100000, this turns true at 105000 ms. It is also true
        // before any show, since lastShowTime starts at 0.
        return System.currentTimeMillis() - lastShowTime >= 5000L;
    }

    /**
     * 获取平台类型
     */
    public static String getPlatformType() {
        // Follows the same order as hasAvailableAd and re-queries the managers on each call, so
        // two calls during one show can return different types if a manager's state changes in
        // between.
        if (hasCachedAd()) {
            return com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().IxbeVia();
        }
        if (hasHandlerAd()) {
            return com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().IxbeVia();
        }
        if (hasExpiredAd()) {
            // The expired-ad manager reports its type through EastCommonInfinity() rather than
            // IxbeVia() like the other three.
            return com.telsavio.telsavio.ad.manager.StopTestingIterations.StopTestingIterations().EastCommonInfinity();
        }
        return com.telsavio.handler.manager.AnonRebuildCurrently.WantsHoldingClassifier().IxbeVia();
    }

    /**
     * 加载广告如有需要
     */
    public static void loadAdIfNeeded(@EventJoiningAffecting Context context, final String mark) {
        // When JsDoubleAbsolute() is true, this reports event 27 with code -9999 and refills only
        // the fallback manager.
        if (BloodCountryCervical.JsDoubleAbsolute()) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 27, "interstitial", "", "", "", "", "", "", -1L, "", -9999, "", getPlatformType(), -1L);
            preloadAd(context);
            return;
        }
        // TreeJumpedRectangular() picks the cache manager or the loader manager to refill; either
        // way preloadAd then refills the fallback, so two managers are asked on this path.
        if (BloodCountryCervical.TreeJumpedRectangular()) {
            requestLoad(context, mark);
        } else {
            requestPreload(context, mark);
        }
        preloadAd(context);
    }

    /**
     * 加载缓存广告（限频）
     */
    public static void requestLoad(@EventJoiningAffecting Context context, final String mark) {
        // Inside the window, the request is dropped and reported with code -9989, and the stamp is
        // left alone, so the window still counts from the last accepted load.
        if (System.currentTimeMillis() - lastLoadTime <= 3000L) {
            // 频率控制上报
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 27, "interstitial", "", "", "", "", "", "", -1L, "", -9989, "", getPlatformType(), -1L);
            return;
        }
        // Stamped before the load starts, so a second call within 3000 ms is dropped even while
        // this load is still running.
        lastLoadTime = System.currentTimeMillis();

        // The callback is registered before NowLegacyContained starts the load, so a result is
        // routed through loadCallback to the pending listeners.
        com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().EndsNumbersRational(loadCallback);
        com.telsavio.handler.manager.StopTestingIterations.CertsSlidingMenstrual().NowLegacyContained(context);
    }

    /**
     * 加载广告如有需要
     */
    public static void requestPreload(@EventJoiningAffecting Context context, final String mark) {
        // Same throttle as requestLoad, with its own stamp and its own report code, -9986.
        if (System.currentTimeMillis() - lastPreloadTime <= 3000L) {
            // 频率控制上报
            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context, 27, "interstitial", "", "", "", "", "", "", -1L, "", -9986, "", getPlatformType(), -1L);
            return;
        }
        lastPreloadTime = System.currentTimeMillis();
        // preloadCallback is registered before the load starts, as in requestLoad, so loader
        // results also reach the pending listeners.
        com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().EndsNumbersRational(preloadCallback);
        com.telsavio.handler.manager.TreeJumpedRectangular.FootGreaterTranslation().NowLegacyContained(context);
    }

}
