/*
 * Thin answers for the scene rules, each forwarding to the interstitial AdManager in this package
 * or to the global ad switch.
 */
package com.telsavio.handler.handler;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * What the app's scene rules ask about the scene interstitials; AdManager does the work.
 */
public class AdHandler {

    public static boolean isAdReady(@NonNull Context context) {
        // Ready needs both a held ad and a finished SDK start; either one alone is not enough.
        return AdManager.hasAdCache(context) && AdManager.isSdkInitialized();
    }

    public static boolean isAdEnabled() {
        return com.telsavio.telsavio.AdManager.isAdEnabled();
    }

    public static void preloadAd(@NonNull Context context, String adScenes) {
        AdManager.loadAd(context, adScenes);
    }

    public static boolean hasCachedAd(@NonNull Context context) {
        return AdManager.hasAdCache(context);
    }

    public static boolean canShowAd() {
        return AdManager.canShowAd();
    }
}
