package com.i.scanner.scanResult.faq.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ItemAnimations {
    /**
     * Create a layout change animation that animates the height of an item in a RecyclerView
     * from its current height to its newly measured height.
     *
     * @param holder the item in the recycler view to animate.
     * @return The created animation.
     */
    public static Animator createExpandAnimator(@NonNull RecyclerView.ViewHolder holder) {

        // The parent supplies the width to measure against; an item with no parent throws.
        final View parent = (View) holder.itemView.getParent();

        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        // Read before measure() below replaces it, so this is the height from the last layout
        // pass.
        int start = holder.itemView.getMeasuredHeight();

        // Width at most the parent's and unbounded height give the height the content needs now,
        // e.g. after the expandable view's visibility changed.
        holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                        parent.getMeasuredWidth(),
                        View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int end = holder.itemView.getMeasuredHeight();

        // Equal heights take the else branch, so end grows by 10dp. The extra height lasts only
        // for the animation, since ViewSizeRestorer resets the height to WRAP_CONTENT afterwards.
        if (parent.getContext() != null) {
            // Pad the smaller of the two heights.
            if (start < end) {
                start += SizeUtils.dp2px(10.0F);
            } else {
                end += SizeUtils.dp2px(10.0F);
            }
        }

        final Animator animator = HeightAnimator.createHeightAnimator(holder.itemView, start, end);

        // Keeps the holder from being recycled and rebound while the animation fixes its height.
        animator.addListener(new RecyclableToggler(holder));
        // Without this, the last frame's fixed pixel height would stay on the item after the
        // animation.
        animator.addListener(
                new ViewSizeRestorer(
                        holder.itemView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        return animator;
    }

    /**
     * Create a layout change animation to expand a View
     *
     * @param view the target view to animate.
     * @return The created animation.
     */
    public static Animator createViewExpandAnimator(@NonNull View view) {

        final View parent = (View) view.getParent();

        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        final int start = view.getMeasuredHeight();

        view.measure(
                View.MeasureSpec.makeMeasureSpec(
                        parent.getMeasuredWidth(),
                        View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Same measurement as createExpandAnimator, but with no 10dp padding and no
        // RecyclableToggler.
        final Animator animator = HeightAnimator.createHeightAnimator(view, start, view.getMeasuredHeight());


        animator.addListener(
                new ViewSizeRestorer(
                        view,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        return animator;
    }

    /**
     * Toggles the recyclable status of a recycler view item when an animation starts and ends.
     * While the animation is running, do not allow the View Holder to be recycled.
     * <p>
     * This class is tightly coupled to the RecyclerView.
     */
    public static class RecyclableToggler extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        /**
         * Construct a recyclable toggler.
         *
         * @param holder The holder to make non-recyclable until this animation has ended.
         */
        public RecyclableToggler(@NonNull RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // RecyclerView counts setIsRecyclable calls, so this false is meant to be balanced by
            // the true on end or cancel.
            holder.setIsRecyclable(false);
        }
    }

    /**
     * Set the layout size of a View once an animation has ended.
     */
    public static class ViewSizeRestorer extends AnimatorListenerAdapter {
        private final View view;
        private final int width;
        private final int height;

        /**
         * Restore the view to the given width and height after the animation has ended.
         *
         * @param view   The view to restore.
         * @param width  The width of the view when the animation is done.
         * @param height The height of the view when the animation is done.
         */
        public ViewSizeRestorer(@NonNull View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }


        @Override
        public void onAnimationEnd(Animator animation) {
            final ViewGroup.LayoutParams params = view.getLayoutParams();
            // Width is forced as well, replacing any width the view had before the animation.
            params.width = width;
            params.height = height;

            view.setLayoutParams(params);
        }
    }
}
