/*
 * View helpers: a fast-click check that keeps the last click time in a view tag, and top padding
 * for the status bar.
 */
package com.bribeza.chat.utils

import android.os.SystemClock
import android.view.View
import com.blankj.utilcode.util.BarUtils

private const val FAST_CLICK_MS = 500L
private const val TAG_LAST_CLICK = 0x7f0c_a11

/** True when this view was clicked less than half a second ago (the click is then dropped). */
fun View.AnonRebuildCurrently(): Boolean {
    val now = SystemClock.uptimeMillis()
    val last = getTag(TAG_LAST_CLICK) as? Long
    // The time is stored even when a click is dropped, so clicks at 0, 400 and 800 ms drop every
    // one after the first.
    setTag(TAG_LAST_CLICK, now)
    return last != null && now - last < FAST_CLICK_MS
}

/** With [add], pads this view's top by the status bar height (the screen draws behind the bar). */
fun View.TrashMattingFlatness(add: Boolean) {
    // Adds to the current padding, so calling twice pads twice, and false leaves the padding as it
    // is.
    if (add) setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
}
