/*
 * Binds a row layout holding an image and a text label. inflate creates the row without attaching
 * it, adds it to the parent only when asked, and passes it to bind. bind resolves both children
 * through ViewBindings before building the object. A lookup failure exits the labelled block and
 * becomes a NullPointerException naming the absent ID.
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

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_browser: a ConstraintLayout root with a checkView image and a titleText label. Both are
 * required and non-null after bind returns.
 */
public final class ItemBrowserBinding implements ViewBinding {
    /**
     * Returned by getRoot. It must be the layout's top element for the cast in bind to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextView titleText;

    private ItemBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkView,
                                 @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller adds the view and supplies layout
     * params.
     */
    @NonNull
    public static ItemBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowserBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource titleText.
        int id;
        missingId: {
            // checkView comes from iv_select and titleText from tv_browser_name. The fields do not share
            // the ids' names.
            id = R.id.iv_select;
            // findChildViewById searches the root's children rather than the root itself. It
            // returns null when the root is not a ViewGroup, which here also ends in the
            // missing-view exception.
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.tv_browser_name;
            // Checked only after iv_select was found, so a layout missing both views reports
            // iv_select.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast unchecked and must be a ConstraintLayout.
            return new ItemBrowserBinding((ConstraintLayout) rootView, checkView, titleText);
        }
        // Reached only through a break. id then names whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
