package com.i.scanner.scanResult.faq.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Expands and collapses a section inside RecyclerView items; SelectionTracker keeps at most one
 * expanded.
 */
public class ItemVisibilityAnimator {
    /**
     * Tracks the position of the currently shown item in a recycler view.
     * <p>
     * The view holder provided to the methods of this class must be an expandable holder.
     *
     * @param <VH> The type of holder that integrates this object. Must also be expandable
     *             so that the object can retrieve the expandable view.
     */
    public static class SelectionTracker<VH extends RecyclerView.ViewHolder & ExpandableHolder> {

        /**
         * Adapter position of the one expanded item, or NO_POSITION when none is.
         */
        private int selectedPosition;

        public SelectionTracker() {
            this.selectedPosition = RecyclerView.NO_POSITION;
        }

        /**
         * Check if an item in the recycler view is the currently selected item.
         *
         * @param holder The holder to check for selection.
         * @return True iff the view holder is selected.
         */
        public boolean isSelected(@NonNull VH holder) {
            // A holder with no position also reports NO_POSITION, so it counts as selected while
            // nothing is.
            return selectedPosition == holder.getPosition();
        }

        /**
         * Hide or show an item in the recycler view.
         *
         * @param holder   The holder to show or hide.
         * @param listener A listener for animation events. May be null
         */
        public void toggle(@NonNull VH holder, @Nullable VisibilityListener<VH> listener) {
            // Tapping the expanded item collapses it. Selection changes before the animation
            // starts, so a rebind during it applies the new state.
            if (selectedPosition == holder.getPosition()) {
                selectedPosition = RecyclerView.NO_POSITION;
                ItemVisibilityAnimator.animateHide(
                        holder,
                        holder.getExpandableView(),
                        true,
                        listener);
            } else {
                // Hide the old view
                final int oldPosition = selectedPosition;
                selectedPosition = holder.getPosition();
                ItemVisibilityAnimator.animateShow(
                        holder,
                        holder.getExpandableView(),
                        true,
                        listener);

                // The item view must sit directly in a RecyclerView, or this cast fails.
                final RecyclerView parent = (RecyclerView) holder.itemView.getParent();
                // Null when the old item is not on screen; applyState then collapses it when it is
                // next bound. One toggle can send the listener both a show and a hide.
                final VH other = (VH) parent.findViewHolderForPosition(oldPosition);
                if (other != null) {
                    ItemVisibilityAnimator.animateHide(
                            other,
                            other.getExpandableView(),
                            true,
                            listener);
                }
            }
        }

        /**
         * Ensure that an item is visible or not when it is bound to a view holder in a recycler view.
         * @param holder The holder to apply state.
         * @param position The position of the holder in the recycler view.
         */
        public void applyState(@NonNull VH holder, int position) {
            // Holders are reused, so this must run on every bind; it sets the final state at once,
            // with no animation and no listener call.
            if (position == selectedPosition) {
                ItemVisibilityAnimator.animateShow(
                        holder,
                        holder.getExpandableView(),
                        false,
                        null);
            } else {
                ItemVisibilityAnimator.animateHide(
                        holder,
                        holder.getExpandableView(),
                        false,
                        null);
            }
        }
    }

    /**
     * A view holder that can be expanded.
     */
    public interface ExpandableHolder {
        /**
         * Get the expandable section of the ViewHolder view. Other views within the view
         * holder are not expanded.
         * @return The expandable view.
         */
        View getExpandableView();
    }

    /**
     * Track the completion of animations performed by this class.
     *
     * @param <VH> The type of view holder that contains the expanding view.
     */
    public interface VisibilityListener<VH extends RecyclerView.ViewHolder & ExpandableHolder> {
        /**
         * Called when an expanding or collapsing animation ends.
         * @param vh The view holder that contains the expanding view.
         * @param isVisible True iff the view is now visible. False iff the view is gone
         */
        void onVisibilityChanged(@NonNull VH vh, boolean isVisible);
    }

    /**
     * Animates the height of the target view holder's ItemView from its current height to its
     * measured height. Set the visibility of the view to View.VISIBLE before the height begins to expand.
     *
     * @param holder The view holder that contains the item to expand.
     * @param view The view to animate. This should be part of the view holder, but is not necessarily the root view of the view holder.
     * @param animate True iff the view should be animated.
     * @param listener A listener for callbacks regarding completed changes.
     */
    public static void animateShow(
            @NonNull RecyclerView.ViewHolder holder,
            @Nullable View view,
            boolean animate,
            @Nullable VisibilityListener listener) {

        // No expandable view means nothing to show and no listener call.
        if (view == null) {
            return;
        }

        if (animate) {
            // Made visible before measuring so the target height includes the view. Its alpha is
            // left alone, so a view hidden by animateHide stays transparent until the fade below.
            view.setVisibility(View.VISIBLE);

            final Animator expand = ItemAnimations.createExpandAnimator(holder);

            expand.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The fade keeps the holder non-recyclable too, but the listener fires as the
                    // fade starts, not when it finishes.
                    final Animator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 1);
                    fade.addListener(new ItemAnimations.RecyclableToggler(holder));
                    fade.start();

                    if (listener != null) {
                        listener.onVisibilityChanged(holder, true);
                    }
                }
            });

            // Only the height animation is 300 ms; the fade keeps the default duration.
            expand.setDuration(300);
            expand.start();
        } else {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1.0f);
        }
    }

    /**
     * Animates the height of the target view holder's ItemView from its current height to its
     * measured height. Set the visibility of the view to View.GONE after the height contracts.
     *
     * @param holder The view holder that contains the item to collapse.
     * @param view The view to animate. This should be part of the view holder, but is not necessarily the root view of the view holder.
     * @param animate True iff the view should be animated.
     * @param listener A listener for callbacks regarding completed changes. May be null.
     */
    public static void animateHide(
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull View view,
            boolean animate,
            @Nullable VisibilityListener listener) {

        if (animate) {
            // Gone before measuring so the target height excludes the view; the item then shrinks
            // from its old height.
            view.setVisibility(View.GONE);

            final Animator expand = ItemAnimations.createExpandAnimator(holder);

            expand.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0.0f);
                    if (listener != null) {
                        listener.onVisibilityChanged(holder, false);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0.0f);
                    if (listener != null) {
                        listener.onVisibilityChanged(holder, false);
                    }
                }
            });

            expand.setDuration(300);
            expand.start();
        } else {
            view.setVisibility(View.GONE);
            // Alpha 0 makes a later animated show fade in from transparent.
            view.setAlpha(0.0f);
        }
    }
}
