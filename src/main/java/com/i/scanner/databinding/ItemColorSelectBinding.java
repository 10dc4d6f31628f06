/*
 * Binds a layout that has a ConstraintLayout root and one ImageView found by the ID iv_select.
 * inflate produces an unattached root and adds it to the parent only when asked. bind checks the
 * single lookup before the private constructor stores both references.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * Binding for the item_color_select layout. It holds the root and a single required image view.
 */
public final class ItemColorSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with ID iv_select. The constructor receives it as selectIcon and stores it
     * under this name.
     */
    @NonNull
    public final ImageView selectedIndicator;

    private ItemColorSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView selectIcon) {
        this.rootView = rootView;
        this.selectedIndicator = selectIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from the layout file until it is
     * added somewhere.
     */
    @NonNull
    public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand only when asked, so the returned binding always wraps the
        // inflated root. parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_color_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorSelectBinding bind(@NonNull View rootView) {
        int id;
        // Even with a single lookup, a null result breaks to the throw below. The return is the
        // only other exit.
        missingId: {
            id = R.id.iv_select;
            // The lookup covers only descendants of the root, so a root that itself carries
            // iv_select does not count.
            ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemColorSelectBinding((ConstraintLayout) rootView, selectIcon);
        }
        // A missing iv_select yields a message ending in ":id/iv_select".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
