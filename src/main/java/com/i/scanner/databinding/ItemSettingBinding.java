/*
 * Wraps the item_setting layout: a ConstraintLayout root that holds an inner ConstraintLayout, two
 * ImageViews and a TextView. Callers either inflate the layout, which may add it to a parent, or
 * bind an existing root. In both cases bind checks that every view is present before any binding
 * is created, so the public fields are never null.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconDrawerItemImageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView textDrawerItemTextView;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null.
   */
  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView iconDrawerItemImageView, @NonNull ImageView ivNext,
      @NonNull TextView textDrawerItemTextView) {
    this.rootView = rootView;
    this.content = content;
    this.iconDrawerItemImageView = iconDrawerItemImageView;
    this.ivNext = ivNext;
    this.textDrawerItemTextView = textDrawerItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root; adding it by hand below
    // keeps that root as the view bind searches from.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is set before its lookup, so a break leaves id on the view that failed; e.g. a
    // layout without iv_next ends with id equal to R.id.iv_next.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_drawer_item_imageView;
      ImageView iconDrawerItemImageView = rootView.findViewById(id);
      if (iconDrawerItemImageView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.text_drawer_item_textView;
      TextView textDrawerItemTextView = rootView.findViewById(id);
      if (textDrawerItemTextView == null) {
        break missingId;
      }

      // Reached only when all four views are found; the root must itself be a ConstraintLayout for
      // this cast.
      return new ItemSettingBinding((ConstraintLayout) rootView, content, iconDrawerItemImageView,
          ivNext, textDrawerItemTextView);
    }
    // Reports the missing view by its resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
