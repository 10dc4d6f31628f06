/*
 * Window layout and status bar colour helpers that forward to StatusBarUtils. fullScreen true lets
 * content draw under a transparent status bar, and light true gives dark status icons.
 */
package com.i.scanner.base.util

import android.view.Window
import androidx.annotation.ColorInt

object SystemBarUtils {

    @JvmStatic
    fun setLayoutFullScreen(window: Window, fullScreen: Boolean) {
        StatusBarUtils.setTranslucentStatus(window, fullScreen)
    }

    @JvmStatic
    fun setStatusBarColor(window: Window, @ColorInt color: Int, isDecor: Boolean) {
        StatusBarUtils.setStatusBarColor(window, color, isDecor)
    }

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        StatusBarUtils.setDarkStatusIcon(window, light)
    }
}
