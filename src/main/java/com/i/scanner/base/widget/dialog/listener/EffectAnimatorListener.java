package com.i.scanner.base.widget.dialog.listener;

import android.animation.Animator;

/**
 * Told of each stage of a dialog's show effect (start, end, cancel, repeat).
 */
public interface EffectAnimatorListener extends Animator.AnimatorListener {
}
