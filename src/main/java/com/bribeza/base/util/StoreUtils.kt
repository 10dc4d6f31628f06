/*
 * Builds the Play Store details link for a package (e.g. com.example.app gives
 * ...details?id=com.example.app) and hands it to openMarket.
 */
package com.bribeza.base.util

import android.content.Context

object StoreUtils {

    /**
     * Opens the store listing of the package: in the Play Store app when it is installed, else
     * the same listing as a web page (see openMarket).
     */
    @JvmStatic
    fun openStore(context: Context, packageName: String) {
        openMarket(context, "https://play.google.com/store/apps/details?id=$packageName")
    }
}
