package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * View binding for the item_drawer layout.
 */
public final class ItemDrawerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by the ID content under the root, held apart from rootView. getRoot
     * returns rootView, not this one.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView iconDrawerItemImageView;

    @NonNull
    public final ImageView ivNext;

    /**
     * Typed as plain View, so any view class may carry the line ID without a cast failure.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView textDrawerItemTextView;

    private ItemDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
            @NonNull ImageView iconDrawerItemImageView, @NonNull ImageView ivNext,
            @NonNull View line, @NonNull TextView textDrawerItemTextView) {
        this.rootView = rootView;
        this.content = content;
        this.iconDrawerItemImageView = iconDrawerItemImageView;
        this.ivNext = ivNext;
        this.line = line;
        this.textDrawerItemTextView = textDrawerItemTextView;
    }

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
     * @return ItemDrawerBinding view binding object
     */
    @NonNull
    public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below, so bind is handed the
        // inflated root itself.
        View root = inflater.inflate(R.layout.item_drawer, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates the layout and binds view references.
     *
     * @param inflater LayoutInflater instance to support LayoutInflater instance and themes
     * @return ItemDrawerBinding view binding object
     */
    @NonNull
    public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds views to a root view.
     * It is a complement to {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which binds views to layout when inflated.
     *
     * @param root The root view of an inflated layout containing the views to be bound
     * @return ItemDrawerBinding view binding object
     */
    @NonNull
    public static ItemDrawerBinding bind(@NonNull View root) {
        String missingId;
        int id;
        // Lookups run in this order. When several views are missing, only the first, content, is
        // reported.
        id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) root.findViewById(id);
        if (content == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.icon_drawer_item_imageView;
        ImageView iconDrawerItemImageView = (ImageView) root.findViewById(id);
        if (iconDrawerItemImageView == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_next;
        ImageView ivNext = (ImageView) root.findViewById(id);
        if (ivNext == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.line;
        // No cast here, unlike the other lookups, so only an absent ID can fail this step.
        View line = root.findViewById(id);
        if (line == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.text_drawer_item_textView;
        TextView textDrawerItemTextView = (TextView) root.findViewById(id);
        if (textDrawerItemTextView == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout's top element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ItemDrawerBinding((ConstraintLayout) root, content, iconDrawerItemImageView,
                ivNext, line, textDrawerItemTextView);
    }
}
