/*
 * Binds the item_website_tag layout, whose one looked-up view is the tv_select_item TextView.
 * inflate creates the layout and may attach it to a parent, then bind checks that the text view is
 * there, throwing otherwise, before wrapping it together with the ConstraintLayout root.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

public final class ItemWebsiteTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSelectItem;

  private ItemWebsiteTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSelectItem) {
    this.rootView = rootView;
    this.tvSelectItem = tvSelectItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebsiteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebsiteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies layout params but still returns the item root for
    // bind.
    View root = inflater.inflate(R.layout.item_website_tag, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebsiteTagBinding bind(@NonNull View rootView) {
    // With a single view to find, the check is done inline rather than in a labeled block.
    int id = R.id.tv_select_item;
    TextView tvSelectItem = rootView.findViewById(id);
    if (tvSelectItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root of the layout is a ConstraintLayout.
    return new ItemWebsiteTagBinding((ConstraintLayout) rootView, tvSelectItem);
  }
}
