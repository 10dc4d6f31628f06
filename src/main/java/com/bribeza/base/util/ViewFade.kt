/*
 * Fades views in and out over 250 ms with the view's property animator.
 */
package com.bribeza.base.util

import android.view.View

private const val FADE_DURATION = 250L

/**
 * Shows the view and raises its alpha from 0 to 1. A fade still under way is cancelled first.
 */
fun View.fadeIn() {
    // Cancelling a running fadeOut also drops its end action, so the view is not hidden right
    // after this shows it.
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(FADE_DURATION).start()
}

/**
 * Lowers the alpha to 0, then hides the view (GONE) and puts the alpha back to 1 for the next
 * show. A view that is not visible is left as it is.
 */
fun View.fadeOut() {
    if (visibility != View.VISIBLE) return
    animate().cancel()
    animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}
