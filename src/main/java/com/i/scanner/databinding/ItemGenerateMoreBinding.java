/*
 * Binds the item_generate_more layout, which holds two ImageViews and a TextView under a
 * ConstraintLayout root, into public final fields. inflate expands the layout and delegates to
 * bind. bind checks each id in order and throws a NullPointerException naming the first one that
 * is absent.
 */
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

public final class ItemGenerateMoreBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, the one method the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGenerateHomeType;

    @NonNull
    public final ImageView ivGenerateHomeTypeArrow;

    @NonNull
    public final TextView tvGenerateHomeType;

    private ItemGenerateMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGenerateHomeType, @NonNull ImageView ivGenerateHomeTypeArrow,
            @NonNull TextView tvGenerateHomeType) {
        this.rootView = rootView;
        this.ivGenerateHomeType = ivGenerateHomeType;
        this.ivGenerateHomeTypeArrow = ivGenerateHomeTypeArrow;
        this.tvGenerateHomeType = tvGenerateHomeType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element produce no layout
     * params until a container adds the view.
     */
    @NonNull
    public static ItemGenerateMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGenerateMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the new root rather than parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.item_generate_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGenerateMoreBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Ids are checked in declaration order. For example, a tree with iv_generate_home_type but
        // no arrow image stops at iv_generate_home_type_arrow and never tests
        // tv_generate_home_type.
        missingId: {
            id = R.id.iv_generate_home_type;
            ImageView ivGenerateHomeType = rootView.findViewById(id);
            if (ivGenerateHomeType == null) {
                break missingId;
            }

            id = R.id.iv_generate_home_type_arrow;
            ImageView ivGenerateHomeTypeArrow = rootView.findViewById(id);
            if (ivGenerateHomeTypeArrow == null) {
                break missingId;
            }

            id = R.id.tv_generate_home_type;
            TextView tvGenerateHomeType = rootView.findViewById(id);
            if (tvGenerateHomeType == null) {
                break missingId;
            }

            // Casts the view passed in, not a child, so that view must itself be a
            // ConstraintLayout; otherwise a ClassCastException is thrown.
            return new ItemGenerateMoreBinding((ConstraintLayout) rootView, ivGenerateHomeType,
                    ivGenerateHomeTypeArrow, tvGenerateHomeType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
