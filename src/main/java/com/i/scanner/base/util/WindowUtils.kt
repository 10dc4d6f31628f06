/*
 * Combines a dp conversion with status bar settings for a window, each method delegating to
 * DensityUtils or StatusBarUtils. setLightStatusBar and setWindowStyle do exactly the same thing:
 * true gives dark status icons and false light ones.
 */
package com.i.scanner.base.util

import android.content.Context
import android.view.Window
import androidx.annotation.ColorInt

object WindowUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        StatusBarUtils.setDarkStatusIcon(window, light)
    }

    @JvmStatic
    fun setWindowStyle(window: Window, dark: Boolean) {
        StatusBarUtils.setDarkStatusIcon(window, dark)
    }

    @JvmStatic
    fun setTranslucent(window: Window, translucent: Boolean) {
        // true makes the bar transparent with content beneath it, and false returns the bar's
        // space to the layout.
        StatusBarUtils.setTranslucentStatus(window, translucent)
    }

    @JvmStatic
    fun setStatusBarColor(window: Window, @ColorInt color: Int, isDecor: Boolean) {
        StatusBarUtils.setStatusBarColor(window, color, isDecor)
    }
}
