/*
 * Decides once per process whether this launch is the first since install, using a stored
 * timestamp as the marker. track stores the current mode, then either finds the timestamp and
 * clears the first-install flag, or writes an InstallInfoBean with the installing package, then
 * the timestamp, and sets the flag. setMode must run before track for its value to be stored, and
 * reset allows track to run again in the same process.
 */
package com.bribeza.base.install

import android.content.Context
import android.os.Build
import com.bribeza.base.installl.bean.InstallInfoBean
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.cache.storage.StorageKeys

/**
 * Records the install once per install: the installing store goes into the stored install info,
 * and the launch that records it is the first one after the install (InstallInfo.isFirstInstall).
 */
object InstallTracker {

    private const val KEY_TRACKED_TIME = "sp_key_install_tracked_time"
    private const val KEY_MODE = "sp_key_install_mode"

    private var mode = 0
    private var tracked = false

    @JvmStatic
    fun reset() {
        mode = 0
        tracked = false
    }

    @JvmStatic
    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Runs once per process until reset; only the first run after an install stores the install info.
     */
    @JvmStatic
    fun track(context: Context) {
        if (tracked) return
        tracked = true
        CacheStorage.put(KEY_MODE, mode)
        // A stored time of 0, the default when the key is absent, means no install was recorded
        // yet.
        if (CacheStorage.getLong(KEY_TRACKED_TIME, 0L) != 0L) {
            InstallInfo.firstInstall = false
            return
        }
        val info = InstallInfoBean()
        info.setInfoSource(installerOf(context))
        CacheStorage.putObject(StorageKeys.FILE_KEY_INSTALL_INFO, info)
        CacheStorage.put(KEY_TRACKED_TIME, System.currentTimeMillis())
        InstallInfo.firstInstall = true
    }

    private fun installerOf(context: Context): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            // Any failure, or a null installer name, yields an empty string.
            null
        } ?: ""
    }
}
