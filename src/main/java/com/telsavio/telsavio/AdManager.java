/*
 * Process-wide switch that both ad managers and the scene rules read before loading or showing.
 */
package com.telsavio.telsavio;

/**
 * The one switch for ads in the whole app; VIP turns it off.
 */
public class AdManager {

    /**
     * Ads start on and stay on until setAdEnabled(false).
     */
    private static volatile boolean adEnabled = true;

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    public static void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }
}
