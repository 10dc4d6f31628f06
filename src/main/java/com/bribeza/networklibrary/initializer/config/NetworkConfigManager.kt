/*
 * Its getter always returns the single NetworkConfig object itself.
 */
package com.bribeza.networklibrary.initializer.config

/**
 * Hands out the network configuration in use.
 */
object NetworkConfigManager {
    val config: NetworkConfig
        get() = NetworkConfig
}
