/*
 * Sets edge-to-edge drawing and the status bar icon colour for a screen's window.
 */
package com.bribeza.chat.base.util

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Status bar looks of the chat screens.
 */
object TreeJumpedRectangular_2 {

    /** Lets the screen draw behind the status bar; [lightBar] gives the bar dark icons. */
    fun AdoptAscentDownloaded(window: Window, lightBar: Boolean) {
        // With false, the content must leave room for the bar itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }
}
