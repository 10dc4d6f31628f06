/*
 * Binds the item_barcode_stylize_color layout. inflate expands the layout, and bind looks up an
 * ImageView and a plain View under a ConstraintLayout root, keeping all three in final fields. A
 * missing id makes bind throw a NullPointerException that gives that id's resource name.
 */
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

public final class ItemBarcodeStylizeColorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBarcodeStylizeSelect;

    @NonNull
    public final View vBarcodeStylizeColor;

    private ItemBarcodeStylizeColorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBarcodeStylizeSelect, @NonNull View vBarcodeStylizeColor) {
        this.rootView = rootView;
        this.ivBarcodeStylizeSelect = ivBarcodeStylizeSelect;
        this.vBarcodeStylizeColor = vBarcodeStylizeColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBarcodeStylizeColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching lets it supply layout params, and inflate then returns the
     * item root itself. If attachToParent is true, parent must be non-null because addView is
     * called on it.
     */
    @NonNull
    public static ItemBarcodeStylizeColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_barcode_stylize_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBarcodeStylizeColorBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Lookups run in field order, so when both ids are missing only iv_barcode_stylize_select
        // is reported.
        missingId: {
            id = R.id.iv_barcode_stylize_select;
            ImageView ivBarcodeStylizeSelect = rootView.findViewById(id);
            if (ivBarcodeStylizeSelect == null) {
                break missingId;
            }

            id = R.id.v_barcode_stylize_color;
            View vBarcodeStylizeColor = rootView.findViewById(id);
            if (vBarcodeStylizeColor == null) {
                break missingId;
            }

            // The view passed to bind must itself be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ItemBarcodeStylizeColorBinding((ConstraintLayout) rootView,
                    ivBarcodeStylizeSelect, vBarcodeStylizeColor);
        }
        // For example, a tree lacking v_barcode_stylize_color gives a message ending in
        // id/v_barcode_stylize_color, because getResourceName returns the full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
