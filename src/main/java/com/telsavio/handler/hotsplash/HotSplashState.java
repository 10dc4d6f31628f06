/*
 * Decides from the last background time and HotSplashManager's interval and showing flag.
 */
package com.telsavio.handler.hotsplash;

import android.os.SystemClock;

/**
 * Decides whether coming back to the front may show the hot splash.
 */
public class HotSplashState {

    /**
     * elapsedRealtime of the last move to the background; 0 until the app has been in the
     * background once.
     */
    private static long backgroundAt = 0;

    public static void onBackground() {
        // elapsedRealtime keeps counting in deep sleep and ignores clock changes.
        backgroundAt = SystemClock.elapsedRealtime();
    }

    /**
     * Blocked while a hot splash is already on screen, before the app has ever been in the
     * background, and when the app came back sooner than the hot splash interval.
     */
    public static boolean isBlocked() {
        if (HotSplashManager.isShowing()) {
            return true;
        }
        if (backgroundAt == 0) {
            return true;
        }
        // Example: interval 30000, background at 100000, back at 120000: 20000 is less, so
        // blocked. An interval of 0 never blocks here.
        return SystemClock.elapsedRealtime() - backgroundAt < HotSplashManager.getHotSplashInterval();
    }
}
