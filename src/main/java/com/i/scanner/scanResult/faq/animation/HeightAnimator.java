package com.i.scanner.scanResult.faq.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class HeightAnimator {
    /**
     * Create an animation that animates the height of the target {@link View} from
     * the start value to the end value.
     *
     * @param view The target view.
     * @param start The start height.
     * @param end The end height.
     * @return The animator.
     */
    @NonNull
    public static Animator createHeightAnimator(@NonNull View view, int start, int end) {
        // ofInt yields Integer values, which the listener casts to int; a float animator would
        // fail that cast.
        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        final HeightUpdateListener listener = new HeightUpdateListener(view);

        animator.addUpdateListener(listener);

        // Returned unstarted with the default duration; callers set timing and start it.
        return animator;
    }

    /**
     * Updates the height of the target view in response to an animator.
     */
    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        /**
         * Construct a listener to update the height of the target view.
         *
         * @param view The target view.
         */
        public HeightUpdateListener(@NonNull View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            // The view must already have layout params; each frame overwrites only the height and
            // reapplies the params, which requests a new layout.
            final ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animator.getAnimatedValue();
            view.setLayoutParams(params);
        }
    }
}
