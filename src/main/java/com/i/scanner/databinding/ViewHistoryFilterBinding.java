/*
 * Holds typed references into the view_history_filter layout: its ConstraintLayout root, a nested
 * ConstraintLayout, a RecyclerView, a YoloTextView and a plain View. The inflate overloads create
 * the layout and pass its root to bind. bind looks the four children up in declaration order and
 * fails fast on the first absent one. All references are final and set once, so the holder stays
 * tied to the view tree it was built from.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class ViewHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clFilterRoot is a child found by id, a different object from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFilterRoot;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final YoloTextView tvTypeSelectorReset;

  /**
   * Typed as plain View, so a widget of any class under the view_cover id satisfies the lookup.
   */
  @NonNull
  public final View viewCover;

  private ViewHistoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterRoot, @NonNull RecyclerView rvTypeList,
      @NonNull YoloTextView tvTypeSelectorReset, @NonNull View viewCover) {
    this.rootView = rootView;
    this.clFilterRoot = clFilterRoot;
    this.rvTypeList = rvTypeList;
    this.tvTypeSelectorReset = tvTypeSelectorReset;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cl_filter_root;
      ConstraintLayout clFilterRoot = rootView.findViewById(id);
      if (clFilterRoot == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView rvTypeList = rootView.findViewById(id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.tv_type_selector_reset;
      // findViewById is generic, so the result is cast to YoloTextView by assignment; a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      YoloTextView tvTypeSelectorReset = rootView.findViewById(id);
      if (tvTypeSelectorReset == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      return new ViewHistoryFilterBinding((ConstraintLayout) rootView, clFilterRoot, rvTypeList,
          tvTypeSelectorReset, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
