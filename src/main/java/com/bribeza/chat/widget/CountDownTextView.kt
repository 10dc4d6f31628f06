/*
 * Runs a countdown on the main thread to 24 hours after a video's creation time, rescheduling
 * itself every second until the wall clock passes the end. start arms it, and stop or detaching
 * from the window cancels it. Remaining time is measured with the wall clock, while the next tick
 * is timed with uptime.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time left until a chat video made at a given time disappears (hh:mm:ss), ticking each
 * second; when the time is up it calls the end action once.
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var endTime = 0L
    private var key: String? = null
    private var onEnd: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - System.currentTimeMillis()
            if (left <= 0) {
                text = format(0)
                // The end action is read before stop clears it, so it still runs exactly once
                // after the count is torn down.
                val end = onEnd
                stop()
                end?.invoke()
                return
            }
            text = format(left)
            handler.postAtTime(this, SystemClock.uptimeMillis() + 1000)
        }
    }

    /**
     * Counts down to [createTime] + the video's lifetime for the video named [key]; starting again
     * for the same video keeps the running count.
     */
    fun start(createTime: Long, key: String, onEnd: () -> Unit) {
        this.onEnd = onEnd
        // Rebinding the same video with the same time keeps the running count instead of
        // restarting it; only the end action is swapped.
        if (this.key == key && endTime == createTime + LIFETIME_MS) return
        handler.removeCallbacks(tick)
        this.key = key
        // Example: a video made 23 hours ago ends one hour from now, so the first tick shows
        // 01:00:00.
        endTime = createTime + LIFETIME_MS
        // Running the tick at once shows the time immediately instead of a second later.
        tick.run()
    }

    fun stop() {
        handler.removeCallbacks(tick)
        key = null
        onEnd = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(tick)
        // onEnd is kept but the key is cleared, so the next start restarts the count.
        key = null
    }

    private fun format(ms: Long): String {
        val s = ms / 1000
        // Example: 3 723 000 ms is 3723 s, shown as 01:02:03.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }

    companion object {
        /** A made video is kept this long on the server. */
        const val LIFETIME_MS = 24 * 60 * 60 * 1000L
    }
}
