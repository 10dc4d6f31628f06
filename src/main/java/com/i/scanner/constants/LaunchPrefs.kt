/*
 * Both values are read from and written to CacheStorage on every access, under keys that start
 * with HomeKeys.PREFIX. Nothing is cached in this object.
 */
package com.i.scanner.constants

import com.bribeza.cache.storage.CacheStorage

/**
 * The app's first launch: the flag stays true until the start has run once, and the time of that
 * first launch is kept.
 */
object LaunchPrefs {

    /**
     * Reads true until some code writes false, so a fresh install or cleared storage counts as a
     * first launch.
     */
    var isFirstLaunch: Boolean
        get() = CacheStorage.getBoolean(HomeKeys.PREFIX + "is_first_launch", true)
        set(value) {
            CacheStorage.put(HomeKeys.PREFIX + "is_first_launch", value)
        }

    /**
     * 0 until the first launch has been recorded.
     */
    var firstLaunchTime: Long
        get() = CacheStorage.getLong(HomeKeys.PREFIX + "first_launch_time", 0L)
        set(value) {
            CacheStorage.put(HomeKeys.PREFIX + "first_launch_time", value)
        }
}
