/*
 * Builds paired scale animations for a view and attaches lambda-based listeners to an AnimatorSet.
 * scaleAnimator bundles an X and a Y animator into one set. Each listener helper creates a
 * listener, registers it on the set with addListener, and returns it so the caller can later pass
 * it to removeListener. addOnAnimatorListener routes all four events through
 * CallbackAnimatorListener, while each doOn helper forwards one event and ignores the rest.
 */
package com.bribeza.base.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.scaleAnimator(
    duration: Long,
    propertyStartValueScaleX: Float,
    propertyEndValueScaleX: Float,
    propertyStartValueScaleY: Float,
    propertyEndValueScaleY: Float
): AnimatorSet {
    // The property names resolve to the view's scaleX and scaleY setters, so going from 1f to 1.2f
    // on both axes grows the view by a fifth around its pivot.
    val scaleXAnim =
        ObjectAnimator.ofFloat(
            this,
            "scaleX",
            propertyStartValueScaleX,
            propertyEndValueScaleX
        )

    val scaleYAnim =
        ObjectAnimator.ofFloat(
            this,
            "scaleY",
            propertyStartValueScaleY,
            propertyEndValueScaleY
        )

    // Both axes start together and share one duration, because setDuration on an AnimatorSet
    // overrides each child animator's own duration.
    return AnimatorSet().apply {
        playTogether(scaleXAnim, scaleYAnim)
        setDuration(duration)
    }
}

/**
 * Every callback defaults to a no-op, so callers name only the events they care about.
 */
fun AnimatorSet.addOnAnimatorListener(
    onAnimationStart: (Animator) -> Unit = {},
    onAnimationEnd: (Animator) -> Unit = {},
    onAnimationCancel: (Animator) -> Unit = {},
    onAnimationRepeat: (Animator) -> Unit = {}
): Animator.AnimatorListener = CallbackAnimatorListener(
    onAnimationStart,
    onAnimationEnd,
    onAnimationCancel,
    onAnimationRepeat
).also { addListener(it) }

/**
 * The action is crossinline because it runs inside an anonymous listener rather than in the inline
 * body, so it cannot return from the caller.
 */
inline fun AnimatorSet.doOnCancel(crossinline action: (Animator) -> Unit): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
            action(animator)
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }.also {
        addListener(it)
    }
}

inline fun AnimatorSet.doOnStart(crossinline action: (Animator) -> Unit): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            action(animator)
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }.also {
        addListener(it)
    }
}

inline fun AnimatorSet.doOnRepeat(crossinline action: (Animator) -> Unit): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
            action(animator)
        }
    }.also {
        addListener(it)
    }
}

/**
 * Cancelling a running set also delivers onAnimationEnd after onAnimationCancel, so this action
 * runs for cancelled animations too.
 */
inline fun AnimatorSet.doOnEnd(crossinline action: (Animator) -> Unit): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            action(animator)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }.also {
        addListener(it)
    }
}
