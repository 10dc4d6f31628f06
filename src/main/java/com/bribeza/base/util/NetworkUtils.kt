/*
 * Maps the active network to one of four status codes and checks for a running tunnel interface;
 * isNetworkAvailable is true for any status other than STATUS_NONE.
 */
package com.bribeza.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.NetworkInterface

/**
 * Network state of the device, as reported with events and requests.
 */
object NetworkUtils {
    const val STATUS_NONE = 0
    const val STATUS_WIFI = 1
    const val STATUS_CELLULAR = 2
    const val STATUS_OTHER = 3

    /**
     * STATUS_NONE without a connected network, else the kind of the active one.
     */
    @JvmStatic
    fun getNetworkStatus(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return STATUS_NONE
        val network = manager.activeNetwork ?: return STATUS_NONE
        val capabilities = manager.getNetworkCapabilities(network) ?: return STATUS_NONE
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports reports
        // STATUS_WIFI; any other transport, such as ethernet, gives STATUS_OTHER.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> STATUS_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> STATUS_CELLULAR
            else -> STATUS_OTHER
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = getNetworkStatus(context) != STATUS_NONE

    /**
     * True when a tunnel interface (tun, ppp, pptp) is up.
     */
    @JvmStatic
    fun isVpnUsed(): Boolean {
        return try {
            // For example, an interface named tun0 that is up gives true; a down one is ignored,
            // and a null enumeration or an exception gives false.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { nif ->
                nif.isUp && (nif.name.startsWith("tun") || nif.name.startsWith("ppp") || nif.name.startsWith("pptp"))
            }
        } catch (e: Exception) {
            false
        }
    }
}
