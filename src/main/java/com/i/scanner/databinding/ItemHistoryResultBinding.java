/*
 * Binds the item_history_result layout, whose ConstraintLayout root holds three TextViews, four
 * ImageViews and a LinearLayout. inflate creates the tree and hands it to bind. bind casts the
 * root, looks up the eight descendants in a fixed order and passes them to the private
 * constructor. If a lookup fails, bind throws a NullPointerException naming the first id it could
 * not find. The root is exposed twice, through getRoot() and clRootLayout, and both point at the
 * same object.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

public final class ItemHistoryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than by a
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final ImageView ivHistoryFormat;

  @NonNull
  public final ImageView ivHistoryResultCollection;

  @NonNull
  public final ImageView ivHistoryResultNote;

  @NonNull
  public final LinearLayout llHistoryResultOption;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvHistoryTitle;

  private ItemHistoryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull ImageView ivHistoryDelete,
      @NonNull ImageView ivHistoryFormat, @NonNull ImageView ivHistoryResultCollection,
      @NonNull ImageView ivHistoryResultNote, @NonNull LinearLayout llHistoryResultOption,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvHistoryTime,
      @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivHistoryFormat = ivHistoryFormat;
    this.ivHistoryResultCollection = ivHistoryResultCollection;
    this.ivHistoryResultNote = ivHistoryResultNote;
    this.llHistoryResultOption = llHistoryResultOption;
    this.tvHistoryContent = tvHistoryContent;
    this.tvHistoryTime = tvHistoryTime;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always this
    // layout's root. The parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_history_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryResultBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order. If iv_history_format and tv_history_time are both missing,
    // only iv_history_format is named, because the first null breaks out.
    missingId: {
      // The root doubles as clRootLayout, so this cast runs before any lookup. A root of another
      // type throws a ClassCastException before any id is checked.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = rootView.findViewById(R.id.iv_history_delete);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.iv_history_format;
      ImageView ivHistoryFormat = rootView.findViewById(R.id.iv_history_format);
      if (ivHistoryFormat == null) {
        break missingId;
      }

      id = R.id.iv_history_result_collection;
      ImageView ivHistoryResultCollection = rootView.findViewById(R.id.iv_history_result_collection);
      if (ivHistoryResultCollection == null) {
        break missingId;
      }

      id = R.id.iv_history_result_note;
      ImageView ivHistoryResultNote = rootView.findViewById(R.id.iv_history_result_note);
      if (ivHistoryResultNote == null) {
        break missingId;
      }

      id = R.id.ll_history_result_option;
      LinearLayout llHistoryResultOption = rootView.findViewById(R.id.ll_history_result_option);
      if (llHistoryResultOption == null) {
        break missingId;
      }

      id = R.id.tv_history_content;
      TextView tvHistoryContent = rootView.findViewById(R.id.tv_history_content);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = rootView.findViewById(R.id.tv_history_time);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(R.id.tv_history_title);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object as clRootLayout, so these two
      // constructor arguments are always identical.
      return new ItemHistoryResultBinding((ConstraintLayout) rootView, clRootLayout,
          ivHistoryDelete, ivHistoryFormat, ivHistoryResultCollection, ivHistoryResultNote,
          llHistoryResultOption, tvHistoryContent, tvHistoryTime, tvHistoryTitle);
    }
    // Resolves id to its package:type/entry resource name so the failure message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
