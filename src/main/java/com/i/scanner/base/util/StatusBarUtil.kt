/*
 * A thin layer of status bar helpers over StatusBarUtils and ScreenUtil. Both icon methods pass
 * their flag through unchanged, so true means dark icons on a light bar in either one.
 */
package com.i.scanner.base.util

import android.content.Context
import android.view.Window

object StatusBarUtil {

    @JvmStatic
    fun setStatusBarLightMode(window: Window, lightMode: Boolean) {
        StatusBarUtils.setDarkStatusIcon(window, lightMode)
    }

    @JvmStatic
    fun applyStatusBarStyle(window: Window, dark: Boolean) {
        StatusBarUtils.setDarkStatusIcon(window, dark)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ScreenUtil.statusBarHeight(context)
}
