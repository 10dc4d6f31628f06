/*
 * Wraps the select_item layout, whose root is a ConstraintLayout holding one YoloTextView, in a
 * binding with a typed field for that view. The inflate overloads build the layout and pass the
 * root to bind, and bind may also be used on a root inflated elsewhere.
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

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView tvSelectItem;

  private SelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvSelectItem) {
    this.rootView = rootView;
    this.tvSelectItem = tvSelectItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout root. Attaching is
    // left to the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_select_item;
      YoloTextView tvSelectItem = rootView.findViewById(id);
      if (tvSelectItem == null) {
        break missingId;
      }

      // This is reached only when the lookup succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SelectItemBinding((ConstraintLayout) rootView, tvSelectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
