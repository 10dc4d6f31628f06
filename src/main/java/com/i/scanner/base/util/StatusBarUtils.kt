/*
 * Sets the status bar layout, colour and icon shade of a window by calling BarUtils. The icon
 * methods are aliases that all end in setDarkStatusIcon, so they behave identically for the same
 * flag. StatusBarUtil, SystemBarUtils and WindowUtils route their status bar calls through this
 * object, so a change here reaches all of them.
 */
package com.i.scanner.base.util

import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.BarUtils

/**
 * Status bar look of a window. A "dark" or "light mode" flag of true gives dark icons and text
 * (for a light bar), false gives light ones (for a dark bar or the camera preview).
 */
object StatusBarUtils {

    /**
     * true lets the content draw under a transparent status bar; false gives the bar its own
     * space again.
     */
    @JvmStatic
    fun setTranslucentStatus(window: Window, translucent: Boolean) {
        if (translucent) {
            BarUtils.transparentStatusBar(window)
        } else {
            val decorView = window.decorView
            // Clears only the two flags that let content run under the bar. Every other system UI
            // flag on the decor view keeps its value.
            decorView.systemUiVisibility = decorView.systemUiVisibility and
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
        }
    }

    @JvmStatic
    fun setDarkStatusIcon(window: Window, dark: Boolean) {
        // The flag is passed straight through, so true asks BarUtils for a light-mode bar.
        BarUtils.setStatusBarLightMode(window, dark)
    }

    /**
     * Paints the bar through a fake status bar view: isDecor true puts it into the DecorView,
     * false into the content view.
     */
    @JvmStatic
    fun setStatusBarColor(window: Window, @ColorInt color: Int, isDecor: Boolean) {
        BarUtils.setStatusBarColor(window, color, isDecor)
    }

    @JvmStatic
    fun setStatusBarLightMode(window: Window, lightMode: Boolean) {
        // Same as setDarkStatusIcon, as are setStatusBarStyle and setStatusBarFontColor below.
        setDarkStatusIcon(window, lightMode)
    }

    @JvmStatic
    fun setStatusBarStyle(window: Window, dark: Boolean) {
        setDarkStatusIcon(window, dark)
    }

    @JvmStatic
    fun setStatusBarFontColor(window: Window, dark: Boolean) {
        setDarkStatusIcon(window, dark)
    }

    /**
     * A fragment may pass the window of an activity it is no longer attached to: then nothing
     * happens.
     */
    @JvmStatic
    fun setDarkText(window: Window?, dark: Boolean) {
        if (window == null) return
        setDarkStatusIcon(window, dark)
    }
}
