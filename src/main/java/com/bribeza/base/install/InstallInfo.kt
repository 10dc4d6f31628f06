/*
 * Holds one flag that InstallTracker sets and isFirstInstall reads; it stays false until track has
 * run.
 */
package com.bribeza.base.install

/**
 * What InstallTracker found at this launch.
 */
object InstallInfo {

    /**
     * True only in the launch that recorded the install.
     */
    @Volatile
    internal var firstInstall = false

    @JvmStatic
    fun isFirstInstall(): Boolean = firstInstall
}
