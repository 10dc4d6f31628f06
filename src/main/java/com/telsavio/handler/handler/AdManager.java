/*
 * Interstitial ads for the scenes. loadAd reads the cloud config, keeps the usable units in weight
 * order, starts the SDK once, and tries the units one after another until one fills. The filled ad
 * and its unit sit in a static cache until showAd takes them out. The show callbacks report to the
 * listener, flag a full-screen ad in HotSplashManager and load the next ad when it closes. The
 * loading flag, the pending listeners and lastShowTime are state shared by all callers.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.telsavio.cloud.CloudConfigManager;
import com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Interstitial ads of the scenes: starts the SDK, loads one ad into the cache (the units of the
 * cloud config, lowest weight first, the next one when a unit has no fill) and shows it.
 */
public class AdManager {

    /**
     * Platform tag sent with every listener report.
     */
    public static final String PLATFORM_ADMOB = "admob";

    /**
     * Two shows are at least this far apart.
     */
    public static final long SHOW_INTERVAL_MS = 5000L;

    /**
     * Volatile because AdHandler reads it from outside; sdkStarting keeps a second initialize from
     * starting while one runs.
     */
    private static volatile boolean sdkInitialized = false;
    private static boolean sdkStarting = false;
    /**
     * Work waiting for the SDK start; it runs in the initialize callback.
     */
    private static final List<Runnable> afterSdkStart = new ArrayList<>();

    /**
     * True from the first unit request until a unit fills or every unit fails, so only one chain
     * of loads runs at a time.
     */
    private static boolean loading = false;
    @Nullable
    private static InterstitialAd cachedAd;
    @Nullable
    private static TreeJumpedRectangular cachedMeta;
    /**
     * Set when the ad actually appears, not when showAd is called; the starting 0 lets the first
     * show pass.
     */
    private static long lastShowTime = 0;
    /**
     * Told once when the running load ends: true with an ad cached, false when no unit filled.
     */
    private static final List<OnLoadEndListener> pendingListeners = new ArrayList<>();

    public interface OnLoadEndListener {
        void onLoadEnd(boolean loaded);
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    /**
     * Checks only that an ad is held, not how long ago it loaded.
     */
    public static boolean hasAdCache(@NonNull Context context) {
        return cachedAd != null;
    }

    /**
     * Whether showAd would show a cached ad now: ads on and the last show long enough ago.
     */
    public static boolean canShowAd() {
        // Example: an ad that appeared at 10000 ms keeps this false until 15000 ms.
        return com.telsavio.telsavio.AdManager.isAdEnabled()
                && System.currentTimeMillis() - lastShowTime >= SHOW_INTERVAL_MS;
    }

    /**
     * Starts loading an ad unless ads are off, one is cached or a load is running.
     */
    public static void loadAd(@NonNull Context context, String adScenes) {
        loadAd(context, adScenes, null);
    }

    /**
     * As loadAd; the listener hears once how the load ended (at once when an ad is cached or
     * nothing can load).
     */
    public static void loadAd(@NonNull Context context, String adScenes, @Nullable OnLoadEndListener listener) {
        // With an ad held, no second one loads, so the cache holds at most one ad.
        if (cachedAd != null) {
            if (listener != null) {
                listener.onLoadEnd(true);
            }
            return;
        }
        if (!com.telsavio.telsavio.AdManager.isAdEnabled()) {
            if (listener != null) {
                listener.onLoadEnd(false);
            }
            return;
        }
        // The listener is queued before the loading check, so a caller arriving during a running
        // load is told when that load ends.
        if (listener != null) {
            pendingListeners.add(listener);
        }
        if (loading) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // A refresh is asked for before the units are read from the current config.
        CloudConfigManager.getInstance().refresh(appContext);
        List<TreeJumpedRectangular> units = sortedUnits(CloudConfigManager.getInstance().getConfig().NodeSensorTransformed());
        // No usable unit: pending listeners hear false at once, and loading stays false so a later
        // call can try again.
        if (units.isEmpty()) {
            notifyLoadEnd(false);
            return;
        }
        loading = true;
        // loading is set before the SDK start, so calls made while initialize runs only queue
        // their listeners.
        startSdk(appContext, () -> loadUnit(appContext, units, 0));
    }

    /**
     * Shows the cached ad. Without one, nothing shows and a load starts for the next time.
     */
    public static void showAd(@NonNull Activity activity, String adScenes,
                              @Nullable com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        // During the 5 s gap or with ads off, nothing shows and no load starts.
        if (!canShowAd()) {
            return;
        }
        final Context appContext = activity.getApplicationContext();
        final InterstitialAd ad = cachedAd;
        final TreeJumpedRectangular meta = cachedMeta;
        // The cache is not yet cleared here, so a finishing activity leaves the ad held, and the
        // loadAd call then returns at once.
        if (ad == null || activity.isFinishing()) {
            loadAd(appContext, adScenes);
            return;
        }
        // Cleared before the show, so the same ad is never shown twice and the next load is free
        // to start.
        cachedAd = null;
        cachedMeta = null;
        final String adCacheId = meta != null ? meta.getName() : "";
        final String adUnitId = ad.getAdUnitId();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                lastShowTime = System.currentTimeMillis();
                // Marks a full-screen ad on screen, which HotSplashState reads to block the hot
                // splash.
                HotSplashManager.PairLinkingKilobytes(true);
                if (listener != null) {
                    listener.StopTestingIterations(adCacheId, PLATFORM_ADMOB, adUnitId);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                HotSplashManager.PairLinkingKilobytes(false);
                if (listener != null) {
                    listener.EastCommonInfinity(adCacheId, PLATFORM_ADMOB, adUnitId);
                }
                // The next ad starts loading as soon as this one closes, so one is ready for the
                // next scene.
                loadAd(appContext, adScenes);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                HotSplashManager.PairLinkingKilobytes(false);
                // A failed show tells the listener nothing; it clears the flag and loads a new ad.
                loadAd(appContext, adScenes);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.TreeJumpedRectangular(adCacheId, PLATFORM_ADMOB, adUnitId);
                }
            }
        });
        ad.show(activity);
    }

    /**
     * Starts the ad SDK ahead of the first load (app start).
     */
    public static void initSdk(@NonNull Context context) {
        startSdk(context.getApplicationContext(), () -> {
        });
    }

    /**
     * Three cases: already started runs the work now; starting queues it; otherwise it queues the
     * work and calls initialize.
     */
    private static void startSdk(Context appContext, Runnable then) {
        if (sdkInitialized) {
            then.run();
            return;
        }
        afterSdkStart.add(then);
        if (sdkStarting) {
            return;
        }
        sdkStarting = true;
        MobileAds.initialize(appContext, status -> {
            sdkInitialized = true;
            sdkStarting = false;
            // Copied and cleared before running, so the list is not changed while it is walked,
            // and work that calls startSdk again runs directly.
            List<Runnable> waiting = new ArrayList<>(afterSdkStart);
            afterSdkStart.clear();
            for (Runnable runnable : waiting) {
                runnable.run();
            }
        });
    }

    /**
     * Each failure callback tries the next index. Example with units a, b, c: a fails, b fills, so
     * b is cached and listeners hear true; if all three fail, index 3 reaches the size and
     * listeners hear false.
     */
    private static void loadUnit(Context appContext, List<TreeJumpedRectangular> units, int index) {
        if (index >= units.size()) {
            loading = false;
            notifyLoadEnd(false);
            return;
        }
        TreeJumpedRectangular meta = units.get(index);
        InterstitialAd.load(appContext, meta.getUnit(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loading = false;
                cachedAd = ad;
                cachedMeta = meta;
                notifyLoadEnd(true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadUnit(appContext, units, index + 1);
            }
        });
    }

    /**
     * Copied and cleared first, so a listener that calls loadAd again waits for the next load, not
     * this one.
     */
    private static void notifyLoadEnd(boolean loaded) {
        List<OnLoadEndListener> listeners = new ArrayList<>(pendingListeners);
        pendingListeners.clear();
        for (OnLoadEndListener listener : listeners) {
            listener.onLoadEnd(loaded);
        }
    }

    /**
     * The units with an id to load, lowest weight first.
     */
    @NonNull
    static List<TreeJumpedRectangular> sortedUnits(@Nullable List<TreeJumpedRectangular> units) {
        // Example: units weighted 3, 1, 2 and one with an empty id give the three with ids in the
        // order 1, 2, 3. A null list gives an empty one.
        List<TreeJumpedRectangular> result = new ArrayList<>();
        if (units == null) {
            return result;
        }
        for (TreeJumpedRectangular unit : units) {
            if (unit != null && unit.getUnit() != null && !unit.getUnit().isEmpty()) {
                result.add(unit);
            }
        }
        // Collections.sort is stable, so units of equal weight keep their config order.
        Collections.sort(result, Comparator.comparingInt(TreeJumpedRectangular::getWeight));
        return result;
    }
}
