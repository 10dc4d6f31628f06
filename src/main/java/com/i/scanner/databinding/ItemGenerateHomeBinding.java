/*
 * Holds typed references to the views of the item_generate_home layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * which finds each required child by ID and builds the holder. bind can also be called directly on
 * a root that is already inflated. Fields are final and set only in the private constructor, so a
 * binding exists only after the root and all four child views were found.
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
import com.i.scanner.base.widget.RtlImageView;
import com.i.scanner.ui.YoloTextView;

public final class ItemGenerateHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView ivGenerateHomeType;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvGenerateHomeNewTag;

  @NonNull
  public final YoloTextView tvGenerateHomeType;

  private ItemGenerateHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RtlImageView ivGenerateHomeType,
      @NonNull ImageView ivLock,
      @NonNull TextView tvGenerateHomeNewTag,
      @NonNull YoloTextView tvGenerateHomeType) {
    this.rootView = rootView;
    this.ivGenerateHomeType = ivGenerateHomeType;
    this.ivLock = ivLock;
    this.tvGenerateHomeNewTag = tvGenerateHomeNewTag;
    this.tvGenerateHomeType = tvGenerateHomeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot stays false
    // so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_generate_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_generate_home_type;
      RtlImageView ivGenerateHomeType = rootView.findViewById(id);
      if (ivGenerateHomeType == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_new_tag;
      TextView tvGenerateHomeNewTag = rootView.findViewById(id);
      if (tvGenerateHomeNewTag == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_type;
      YoloTextView tvGenerateHomeType = rootView.findViewById(id);
      if (tvGenerateHomeType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new ItemGenerateHomeBinding((ConstraintLayout) rootView, ivGenerateHomeType, ivLock,
          tvGenerateHomeNewTag, tvGenerateHomeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
