/*
 * Builds a new AnimatorSet on each start call. The fade is always included, and scale and slide
 * animators are added according to the two flags fixed at construction. All parts play together
 * for the same duration, which callers may change before start.
 */
package com.i.scanner.base.widget.dialog.effects;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.i.scanner.base.widget.dialog.listener.EffectAnimatorListener;

/**
 * Runs one show effect on a dialog's content view: a fade, optionally with a scale from the
 * centre or a slide up from below.
 */
public class EffectsAnimator {
    private final boolean scale;
    private final boolean slide;
    /**
     * In milliseconds. It is applied to the whole set, so every part ends at the same time.
     */
    private long duration = 700;

    public EffectsAnimator(boolean scale, boolean slide) {
        this.scale = scale;
        this.slide = slide;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start(View view, EffectAnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        // Every animator added through the builder's with() plays at the same time as this fade.
        AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        if (scale) {
            builder.with(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f));
            builder.with(ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f));
        }
        if (slide) {
            // A view that has not been laid out yet reports height 0, so the screen height is used
            // instead. A view 800 px tall starts 800 px below its place and rises to 0.
            float height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
            builder.with(ObjectAnimator.ofFloat(view, "translationY", height, 0f));
        }
        if (listener != null) {
            // EffectAnimatorListener extends Animator.AnimatorListener, so this cast always
            // succeeds.
            set.addListener((Animator.AnimatorListener) listener);
        }
        set.setDuration(duration);
        set.start();
    }
}
