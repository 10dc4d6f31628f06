/*
 * Loads an interstitial through AdManager and shows it once the load ends, if the screen is still
 * alive. An ad already held makes the load answer at once, so it shows straight away.
 */
package com.telsavio.handler.handler;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interstitial fetched on the spot: loaded now and shown as soon as it arrives.
 */
public class RealtimeAdHandler {

    /**
     * Whether an ad can be fetched for this screen now.
     */
    public static boolean isAvailable(@NonNull Activity activity) {
        // Uses the same 5 s gap and ad switch as AdManager.showAd, which checks them again before
        // showing.
        return !activity.isFinishing() && AdManager.canShowAd();
    }

    public static void loadAndShow(@NonNull Activity activity, String adScenes,
                                   @Nullable com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        // The listener is queued in AdManager and is told once when the load ends.
        AdManager.loadAd(activity, adScenes, loaded -> {
            // The screen may have closed while the ad was loading.
            if (loaded && !activity.isFinishing() && !activity.isDestroyed()) {
                AdManager.showAd(activity, adScenes, listener);
            }
        });
    }
}
