/*
 * Binds the activity_draw_distance layout to typed fields. inflate expands the layout and hands
 * its root to bind. bind resolves nine required child views by id and stores them, with the
 * ConstraintLayout root, in final fields. Callers read the public fields and use getRoot() as the
 * view to show. A missing id or a root of the wrong type fails inside bind, so a constructed
 * instance always has every field set.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class ActivityDrawDistanceBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; the cast in bind fixes its type as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Bound from R.id.img_back. Several field names below differ from their ids, so check bind
     * before renaming either side.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final YoloTextView confirmButton;

    /**
     * Bound from R.id.img_revoke, not from an id matching the field name.
     */
    @NonNull
    public final YoloTextView removeButton;

    @NonNull
    public final YoloTextView leftSpace;

    @NonNull
    public final View line;

    @NonNull
    public final YoloTextView rightSpace;

    @NonNull
    public final View topSpace;

    private ActivityDrawDistanceBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
            @NonNull FrameLayout flContainer, @NonNull ImageView backButton, @NonNull YoloTextView confirmButton,
            @NonNull YoloTextView removeButton, @NonNull YoloTextView leftSpace, @NonNull View line,
            @NonNull YoloTextView rightSpace, @NonNull View topSpace) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.flContainer = flContainer;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.removeButton = removeButton;
        this.leftSpace = leftSpace;
        this.line = line;
        this.rightSpace = rightSpace;
        this.topSpace = topSpace;
    }

    /**
     * The field is final, so every call returns the same root view instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while not attaching lets a non-null parent supply layout params, and the
     * inflater returns the layout's own root rather than parent. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityDrawDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_draw_distance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all nine ids; findViewById also checks the view itself.
     * The view passed in must itself be a ConstraintLayout, or the cast before construction throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityDrawDistanceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the
        // exception, with id still holding the lookup that failed.
        missingId: {
            id = R.id.bottom_space;
            View bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.img_confirm;
            YoloTextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.img_revoke;
            YoloTextView removeButton = rootView.findViewById(id);
            if (removeButton == null) {
                break missingId;
            }

            id = R.id.left_space;
            YoloTextView leftSpace = rootView.findViewById(id);
            if (leftSpace == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.right_space;
            YoloTextView rightSpace = rootView.findViewById(id);
            if (rightSpace == null) {
                break missingId;
            }

            id = R.id.top_space;
            View topSpace = rootView.findViewById(id);
            if (topSpace == null) {
                break missingId;
            }

            return new ActivityDrawDistanceBinding((ConstraintLayout) rootView, bottomSpace, flContainer,
                    backButton, confirmButton, removeButton, leftSpace, line, rightSpace, topSpace);
        }
        // For example, if bottom_space resolves but fl_container does not, id is R.id.fl_container
        // and the message ends with a resource name of the form package:id/fl_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
