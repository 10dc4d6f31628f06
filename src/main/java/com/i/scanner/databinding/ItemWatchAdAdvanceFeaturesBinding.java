/*
 * Binds the item_watch_ad_advance_features layout, holding its ConstraintLayout root and six
 * descendants found by id. inflate builds the tree, and bind resolves content, three image views,
 * a text view and v_line in that order. bind builds the instance only when all six are present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * each instance belongs to the single tree passed to bind.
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

public final class ItemWatchAdAdvanceFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconFeatureItemImageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivResidueTime;

  @NonNull
  public final TextView textFeatureItemTextView;

  /**
   * Typed as plain View, so any view class carrying the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemWatchAdAdvanceFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView iconFeatureItemImageView,
      @NonNull ImageView ivNext, @NonNull ImageView ivResidueTime,
      @NonNull TextView textFeatureItemTextView, @NonNull View vLine) {
    this.rootView = rootView;
    this.content = content;
    this.iconFeatureItemImageView = iconFeatureItemImageView;
    this.ivNext = ivNext;
    this.ivResidueTime = ivResidueTime;
    this.textFeatureItemTextView = textFeatureItemTextView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAdAdvanceFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAdAdvanceFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so it always returns this layout's root. The
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.item_watch_ad_advance_features, parent, false);
    // A true attachToParent with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAdAdvanceFeaturesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content;
      // findViewById also tests the view it is called on, so a root carrying R.id.content would
      // itself be returned here as content.
      content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_feature_item_imageView;
      ImageView iconFeatureItemImageView = rootView.findViewById(R.id.icon_feature_item_imageView);
      if (iconFeatureItemImageView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_residue_time;
      ImageView ivResidueTime = rootView.findViewById(R.id.iv_residue_time);
      if (ivResidueTime == null) {
        break missingId;
      }

      id = R.id.text_feature_item_textView;
      TextView textFeatureItemTextView = rootView.findViewById(R.id.text_feature_item_textView);
      if (textFeatureItemTextView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws a ClassCastException here,
      // after all six lookups have already succeeded.
      return new ItemWatchAdAdvanceFeaturesBinding((ConstraintLayout) rootView, content,
          iconFeatureItemImageView, ivNext, ivResidueTime, textFeatureItemTextView, vLine);
    }
    // Example: with only iv_residue_time absent, id holds R.id.iv_residue_time when the break
    // happens, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
