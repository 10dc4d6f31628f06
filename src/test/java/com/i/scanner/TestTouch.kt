/*
 * Sends a tap straight to a view as a down event and then an up event 50 ms later. It then idles
 * the main looper so click handlers the view posted get to run.
 */
package com.i.scanner

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** A finger's tap at ([x], [y]) in [view]'s own coordinates: a down and an up dispatched to it, as a touch arrives. */
fun tap(view: View, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
