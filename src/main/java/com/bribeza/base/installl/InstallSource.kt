/*
 * Asks the package manager on every call which package installed this app, using
 * getInstallSourceInfo from Android 11 on and the older call before that, and compares the answer
 * with the Play Store package.
 */
package com.bribeza.base.installl

import android.os.Build
import com.bribeza.base.app.BaseApplication

/**
 * Where the app was installed from. An install through Google Play counts as organic.
 */
object InstallSource {

    private const val PLAY_STORE = "com.android.vending"

    @JvmStatic
    fun isOrganic(): Boolean {
        val context = BaseApplication.getInstance()
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            // A lookup failure leaves installer null, which counts as not organic.
            null
        }
        return installer == PLAY_STORE
    }
}
