/*
 * One process-wide flag, set by whoever tracks the connection and read before ads are requested.
 */
package com.telsavio.handler;

/**
 * Whether the app's connection is up. Ads are only requested while it is.
 */
public class ConnectState {

    /**
     * Volatile, so a change made on one thread is seen by readers on any other.
     */
    private static volatile boolean connected = false;

    public static void setConnected(boolean connected) {
        ConnectState.connected = connected;
    }

    public static boolean EastCommonInfinity() {
        return connected;
    }
}
