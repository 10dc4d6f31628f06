/*
 * An androidx.startup entry point that runs NetworkConfig.load once with the app context and
 * reports true.
 */
package com.bribeza.networklibrary.initializer

import android.content.Context
import androidx.startup.Initializer
import com.bribeza.networklibrary.initializer.config.NetworkConfig

/**
 * Fills the network configuration from its saved settings at start.
 */
class YoloRepositoryHttpInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        NetworkConfig.load(context)
        return true
    }

    /**
     * It has no dependencies, so startup may run it before any other initializer.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
