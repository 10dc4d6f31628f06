/*
 * Keeps the hot splash settings in static fields that any class can read, and starts the hot
 * splash timing. Every init overload ends in the seven-argument version, which stores all six
 * values and then passes the interval to HotSplashManager.NowLegacyContained.
 */
package com.telsavio.handler;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

public class HotSplashConfig {

    @LayoutRes
    public static int hotSplashLayout;

    public static int size;

    public static int textColorRes;

    @LayoutRes
    public static int vpnRunningLayout;

    public static String appName;

    /**
     * The caller's array is stored by reference, so later changes to that array are visible here.
     */
    public static String[] hotSplashStrs;

    public static void init(long hotSplashTimeIntervalInMs, int size,
                            @LayoutRes int hotSplashLayout, @LayoutRes int vpnRunningLayout, String appName, String[] hotSplashStr) {
        // With no color given, textColorRes is stored as -1.
        init(hotSplashTimeIntervalInMs, size, -1, hotSplashLayout, vpnRunningLayout, appName, hotSplashStr);
    }

    public static void init(@LayoutRes int hotSplashLayout, @LayoutRes int vpnRunningLayout,
                            String appName, String[] hotSplashStr) {
        // Defaults used here: interval 0 ms, size 12, text color -1.
        init(0, 12, -1, hotSplashLayout, vpnRunningLayout, appName, hotSplashStr);
    }



    public static void init(long hotSplashTimeIntervalInMs, int size,
                            @ColorRes int textColorRes,
                            @LayoutRes int hotSplashLayout,
                            @LayoutRes int vpnRunningLayout,
                            String appName,
                            String[] hotSplashStr) {

        HotSplashConfig.hotSplashLayout = hotSplashLayout;
        HotSplashConfig.size = size;
        HotSplashConfig.textColorRes = textColorRes;
        HotSplashConfig.vpnRunningLayout = vpnRunningLayout;
        HotSplashConfig.appName = appName;
        HotSplashConfig.hotSplashStrs = hotSplashStr;

        // The fields are set before this call, so code it runs that reads HotSplashConfig already
        // sees the new values.
        com.telsavio.handler.hotsplash.HotSplashManager.NowLegacyContained(hotSplashTimeIntervalInMs);

    }



}
