/*
 * Scrolls a RecyclerView on its own by posting a task about once per frame: the task scrolls by a
 * fixed step and reposts itself while both polling flags are set. A finger down stops the loop and
 * a release restarts it, so the automatic scroll does not fight a user's drag.
 */
package com.i.scanner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    private var wasPolling = false
    private var isPolling = false
    private var scrollStep = 2

    fun startAutoPoll(scrollStep: Int) {
        this.scrollStep = scrollStep
        if (isPolling) {
            stopAutoPoll()
        }
        wasPolling = true
        isPolling = true
        postDelayed(autoPollTask, POLL_DELAY.toLong())
    }

    fun stopAutoPoll() {
        isPolling = false
        removeCallbacks(autoPollTask)
    }

    fun resumeAutoPoll() {
        if (isPolling) {
            stopAutoPoll()
        }
        wasPolling = true
        isPolling = true
        postDelayed(autoPollTask, POLL_DELAY.toLong())
    }

    /**
     * Created once, so removeCallbacks in stopAutoPoll removes the same runnable that was posted.
     */
    val autoPollTask by lazy { AutoPollTask(this) }


    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (isPolling) {
                stopAutoPoll()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> if (wasPolling) {
                resumeAutoPoll()
            }
        }
        return super.onTouchEvent(e)
    }

    class AutoPollTask(view: AutoPollRecyclerView?) : Runnable {
        /**
         * Held weakly so a queued task does not keep a detached view alive.
         */
        private val reference = WeakReference(view)

        override fun run() {
            reference.get()?.let {
                if (it.isPolling && it.wasPolling) {
                    // Both axes move by scrollStep. With the default of 2 and a 16 ms delay, that
                    // is about 125 pixels per second.
                    it.scrollBy(it.scrollStep, it.scrollStep)
                    it.postDelayed(it.autoPollTask, POLL_DELAY.toLong())
                }
            }
        }
    }

    companion object {
        private const val POLL_DELAY = 16
    }
}
