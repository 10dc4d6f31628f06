package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * View binding for the item_contact_result layout.
 */
public final class ItemContactResultBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivContactResult;

    @NonNull
    public final YoloTextView tvResultContactContent;

    /**
     * Private so that bind is the only way to get an instance, and every field it fills has
     * already passed a null check there.
     */
    private ItemContactResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContactResult, @NonNull YoloTextView tvResultContactContent) {
        this.rootView = rootView;
        this.ivContactResult = ivContactResult;
        this.tvResultContactContent = tvResultContactContent;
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
     * @return ItemContactResultBinding view binding object
     */
    @NonNull
    public static ItemContactResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_* attributes are resolved against it.
        // False keeps the inflater from attaching, so bind always receives the inflated root,
        // never the parent.
        View root = inflater.inflate(R.layout.item_contact_result, parent, false);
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
     * @return ItemContactResultBinding view binding object
     */
    @NonNull
    public static ItemContactResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds views to a root view.
     * It is a complement to {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which binds views to layout when inflated.
     *
     * @param root The root view of an inflated layout containing the views to be bound
     * @return ItemContactResultBinding view binding object
     */
    @NonNull
    public static ItemContactResultBinding bind(@NonNull View root) {
        String missingId;
        int id;
        id = R.id.iv_contact_result;
        // The local name differs from the field: the view with ID iv_contact_result ends up in
        // ivContactResult.
        ImageView idContactResult = (ImageView) root.findViewById(id);
        if (idContactResult == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_result_contact_content;
        YoloTextView tvResultContent = (YoloTextView) root.findViewById(id);
        if (tvResultContent == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The top element of the layout must be a ConstraintLayout. Any other root type fails this
        // cast with ClassCastException, even after both children were found.
        return new ItemContactResultBinding((ConstraintLayout) root, idContactResult,
                tvResultContent);
    }
}
