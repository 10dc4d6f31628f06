/*
 * Debounces taps with a touch listener: the view consumes a DOWN that comes within 500 ms of the
 * last UP, so no click is ever formed from it.
 */
package com.bribeza.chat.utils

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * Taps closer than this to the last one are dropped.
 */
private const val ANTI_SHAKE_INTERVAL_MS = 500L

/**
 * Drops a tap on [view] that follows the last one too quickly (a double tap that would run the
 * click twice); false takes the guard off again.
 */
fun setAntiShake(view: View, enable: Boolean) {
    if (!enable) {
        view.setOnTouchListener(null)
        return
    }
    // Each call keeps its own last-UP time, and this listener replaces any other touch listener on
    // the view.
    var lastUp = 0L
    view.setOnTouchListener { _, event ->
        when (event.actionMasked) {
            // Example: UP at 10 000 ms, DOWN at 10 300 ms; 300 < 500, so the tap is consumed.
            MotionEvent.ACTION_DOWN -> SystemClock.uptimeMillis() - lastUp < ANTI_SHAKE_INTERVAL_MS
            MotionEvent.ACTION_UP -> {
                lastUp = SystemClock.uptimeMillis()
                false
            }
            else -> false
        }
    }
}
