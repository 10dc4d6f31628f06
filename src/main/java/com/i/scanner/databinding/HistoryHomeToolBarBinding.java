/*
 * Binds the four ImageViews of an app bar layout under a ConstraintLayout root. inflate always
 * inflates unattached, adds the root to the parent only when asked, then passes it to bind. bind
 * fetches each view in a fixed order inside a labelled block. It either returns a complete binding
 * or leaves the block with id set to the lookup that failed, and the code after the block turns
 * that into an exception.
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

/**
 * Gives typed access to the four icons of the history app bar layout. It is only constructed
 * through bind, after all four are found.
 */
public final class HistoryHomeToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryCollection;

  /**
   * Bound to the view with ID iv_history_delete.
   */
  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView searchButton;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private HistoryHomeToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistoryCollection,
      @NonNull ImageView editButton,
      @NonNull ImageView filterButton,
      @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.ivHistoryCollection = ivHistoryCollection;
    this.editButton = editButton;
    this.filterButton = filterButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryHomeToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, this ends in a NullPointerException from addView.
   */
  @NonNull
  public static HistoryHomeToolBarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static HistoryHomeToolBarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The normal exit is the return at the end of the block. Every break skips it and falls
    // through to the throw, with id left at the failed lookup.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      id = R.id.iv_history_collection;
      // findViewById searches this view and all its descendants, so an ID found deep in nested
      // layouts still binds.
      ImageView ivHistoryCollection = rootView.findViewById(id);
      if (ivHistoryCollection == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.iv_history_filter;
      ImageView filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.iv_history_search;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four views were found.
      return new HistoryHomeToolBarBinding((ConstraintLayout) rootView, ivHistoryCollection,
          editButton, filterButton, searchButton);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
