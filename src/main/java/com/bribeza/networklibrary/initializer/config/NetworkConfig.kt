/*
 * A process-wide holder of the hosts and app key. Callers read them through baseUrl, businessUrl
 * or NetworkConfigManager, and load fills them from preferences at startup.
 */
package com.bribeza.networklibrary.initializer.config

import android.content.Context

/**
 * Hosts and app key the requests use. The hosts are settings: the saved values (preferences
 * "network_config", keys "base_url" and "business_url") or a direct assignment point the app at a
 * server. Nothing is called while a host is empty.
 */
object NetworkConfig {
    private const val PREFS = "network_config"
    const val KEY_BASE_URL = "base_url"
    const val KEY_BUSINESS_URL = "business_url"

    @JvmStatic
    var apiHost: String = ""

    @JvmStatic
    var businessHost: String = ""

    @JvmStatic
    var appKey: String = ""

    @JvmStatic
    fun baseUrl(): String = apiHost

    @JvmStatic
    fun businessUrl(): String = businessHost

    /**
     * Takes the saved hosts, where set.
     */
    @JvmStatic
    fun load(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A missing preference leaves the current value, so a host assigned before load is kept
        // unless a saved one exists.
        prefs.getString(KEY_BASE_URL, null)?.let { apiHost = it }
        prefs.getString(KEY_BUSINESS_URL, null)?.let { businessHost = it }
        // The package name becomes the key only when no key was assigned before load.
        if (appKey.isEmpty()) {
            appKey = context.packageName
        }
    }

}
