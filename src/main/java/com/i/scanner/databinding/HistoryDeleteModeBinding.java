/*
 * Gives typed access to a two-button bar layout whose root is a ConstraintLayout. Either inflate
 * overload creates the views and hands the root to bind. bind looks up both YoloTextViews by ID
 * and only then calls the private constructor, so a binding never exists with a missing view. bind
 * can also be used alone on a view that was inflated elsewhere.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * View binding for the layout_history_delete_mode layout.
 */
public final class HistoryDeleteModeBinding implements ViewBinding {

    /**
     * The layout's top view, returned by getRoot; both buttons are its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to the view with ID tv_history_delete_all.
     */
    @NonNull
    public final YoloTextView deleteButton;

    /**
     * Bound to the view with ID tv_history_delete_done, not to an ID containing the word cancel.
     */
    @NonNull
    public final YoloTextView cancelButton;

    /**
     * Private, so instances come only from bind, which guarantees both views are non-null.
     */
    private HistoryDeleteModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull YoloTextView deleteButton, @NonNull YoloTextView cancelButton) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the same object that bind received as root, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout and binds view references.
     *
     * @param inflater LayoutInflater instance to support LayoutInflater instance and themes
     * @param parent ViewGroup which will hold the inflated layout
     * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup
     * @return HistoryDeleteModeBinding view binding object
     */
    @NonNull
    public static HistoryDeleteModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. False stops the inflater from attaching, so the
        // explicit addView below is the only place the view joins the parent.
        View root = inflater.inflate(R.layout.layout_history_delete_mode, parent, false);
        // A true flag needs a non-null parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates the layout and binds view references.
     *
     * @param inflater LayoutInflater instance to support LayoutInflater instance and themes
     * @return HistoryDeleteModeBinding view binding object
     */
    @NonNull
    public static HistoryDeleteModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater drops the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Binds views to a root view.
     * It is a complement to {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which binds views to layout when inflated.
     *
     * @param root The root view of an inflated layout containing the views to be bound
     * @return HistoryDeleteModeBinding view binding object
     */
    @NonNull
    public static HistoryDeleteModeBinding bind(@NonNull View root) {
        // Set only on the failure paths, just before the throw.
        String missingId;
        // Reused for both lookups, so each failure message names the ID just searched.
        int id;
        // Both views are required, and delete-all is checked before done. A layout without either
        // ID makes bind throw a NullPointerException naming the first one missing.
        id = R.id.tv_history_delete_all;
        // findViewById also matches the root itself. The cast throws ClassCastException if the
        // view with this ID is not a YoloTextView.
        YoloTextView deleteButton = (YoloTextView) root.findViewById(id);
        if (deleteButton == null) {
            // getResourceName returns the full name in the form package:type/entry, so the message
            // shows which view the layout lacks.
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_history_delete_done;
        YoloTextView cancelButton = (YoloTextView) root.findViewById(id);
        if (cancelButton == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout's top element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new HistoryDeleteModeBinding((ConstraintLayout) root, deleteButton,
                cancelButton);
    }
}
