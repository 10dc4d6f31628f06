/*
 * Shared state for the hot splash. The interval is set at startup and read by HotSplashState. The
 * showing flag is set by the full-screen callbacks of both ad managers.
 */
package com.telsavio.handler.hotsplash;

/**
 * Holds the hot splash settings and whether a full-screen ad (the hot splash) is on screen.
 */
public class HotSplashManager {

    /**
     * Shortest time in the background before coming back shows the hot splash again; 0 = always.
     */
    private static volatile long hotSplashInterval = 0;

    /**
     * Volatile, as it is written from ad callbacks and read by HotSplashState.
     */
    private static volatile boolean showing = false;

    /**
     * Sets the hot splash interval in milliseconds (HotSplashConfig.init).
     */
    public static void NowLegacyContained(long hotSplashTimeIntervalInMs) {
        // Negative input becomes 0, so only the time checks what comes back.
        hotSplashInterval = Math.max(0, hotSplashTimeIntervalInMs);
    }

    public static long getHotSplashInterval() {
        return hotSplashInterval;
    }

    /**
     * Marks a full-screen ad as shown (true) or closed (false).
     */
    public static void PairLinkingKilobytes(boolean showing) {
        HotSplashManager.showing = showing;
    }

    public static boolean isShowing() {
        return showing;
    }
}
