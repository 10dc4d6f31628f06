/*
 * Maps the active network's transports to one small int. Any absent piece or thrown error gives
 * NET_NONE.
 */
package com.telsavio.telsavio.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

/**
 * Network state as the reports send it ("net_status").
 */
public class NetUtils {

    /**
     * These values are sent as they stand, so renumbering them changes what the reports record.
     */
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;
    public static final int NET_OTHER = 3;

    public static int getNetStatus(@NonNull Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return NET_NONE;
            }
            // No active network and no capabilities for it both mean NET_NONE.
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return NET_NONE;
            }
            // Wi-Fi is tested first, so a network that carries both transports counts as NET_WIFI.
            // Ethernet alone falls through to NET_OTHER.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NET_WIFI;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NET_MOBILE;
            }
            return NET_OTHER;
        } catch (Exception e) {
            return NET_NONE;
        }
    }
}
