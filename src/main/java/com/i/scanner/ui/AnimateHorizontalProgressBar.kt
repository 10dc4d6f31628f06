/*
 * setProgress animates only increases on an attached view. Lower or equal values, and any call
 * while detached, cancel a running animation and apply at once. Detaching also cancels, so no
 * animation outlives attachment.
 */
package com.i.scanner.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar that moves to a new value over a short animation instead of jumping.
 */
class AnimateHorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    @Synchronized
    override fun setProgress(progress: Int) {
        // During construction the animator field is not set up yet: take the value directly.
        if (!isAttachedToWindow || progress <= getProgress()) {
            animator?.cancel()
            super.setProgress(progress)
            return
        }
        animator?.cancel()
        // Starts from the shown progress, so a move from 20 to 80 passes through the values in
        // between over 200 ms.
        animator = ValueAnimator.ofInt(getProgress(), progress).apply {
            duration = ANIMATION_DURATION
            // Calls the base setProgress, so each frame bypasses this override and does not
            // restart the animation.
            addUpdateListener { super.setProgress(it.animatedValue as Int) }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
