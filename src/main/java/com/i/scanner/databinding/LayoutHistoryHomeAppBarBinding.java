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

/**
 * Gives typed access to the four icons of the history app bar layout. It is only constructed
 * through bind, after all four are found.
 */
public final class LayoutHistoryHomeAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryCollection;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final ImageView ivHistoryFilter;

  @NonNull
  public final ImageView ivHistorySearch;

  private LayoutHistoryHomeAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistoryCollection,
      @NonNull ImageView ivHistoryDelete,
      @NonNull ImageView ivHistoryFilter,
      @NonNull ImageView ivHistorySearch) {
    this.rootView = rootView;
    this.ivHistoryCollection = ivHistoryCollection;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivHistoryFilter = ivHistoryFilter;
    this.ivHistorySearch = ivHistorySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryHomeAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryHomeAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_history_home_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryHomeAppBarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      id = R.id.iv_history_collection;
      ImageView ivHistoryCollection = rootView.findViewById(id);
      if (ivHistoryCollection == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = rootView.findViewById(id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.iv_history_filter;
      ImageView ivHistoryFilter = rootView.findViewById(id);
      if (ivHistoryFilter == null) {
        break missingId;
      }

      id = R.id.iv_history_search;
      ImageView ivHistorySearch = rootView.findViewById(id);
      if (ivHistorySearch == null) {
        break missingId;
      }

      return new LayoutHistoryHomeAppBarBinding((ConstraintLayout) rootView, ivHistoryCollection,
          ivHistoryDelete, ivHistoryFilter, ivHistorySearch);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
