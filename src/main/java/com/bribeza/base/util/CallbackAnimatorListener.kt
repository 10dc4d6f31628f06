/*
 * Adapts four separate lambdas into one Animator.AnimatorListener, with each override passing its
 * animator to the matching lambda without filtering.
 */
package com.bribeza.base.util

import android.animation.Animator

class CallbackAnimatorListener(
    private val onAnimationStart: (Animator) -> Unit,
    private val onAnimationEnd: (Animator) -> Unit,
    private val onAnimationCancel: (Animator) -> Unit,
    private val onAnimationRepeat: (Animator) -> Unit,
) : Animator.AnimatorListener {
    /**
     * The properties share the override names, so the explicit invoke reaches the lambda, whereas
     * a bare call with that name would resolve to the override itself.
     */
    override fun onAnimationStart(animator: Animator) = onAnimationStart.invoke(animator)
    override fun onAnimationEnd(animator: Animator) = onAnimationEnd.invoke(animator)
    override fun onAnimationCancel(animator: Animator) = onAnimationCancel.invoke(animator)
    override fun onAnimationRepeat(animator: Animator) = onAnimationRepeat.invoke(animator)
}
