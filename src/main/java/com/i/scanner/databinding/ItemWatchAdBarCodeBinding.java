/*
 * Wraps the item_watch_ad_bar_code layout in a holder with typed references to its
 * ConstraintLayout root and four child views, so callers avoid repeated lookups. Either inflate
 * overload reads the layout and hands the new root to bind, which resolves each child by id in a
 * fixed order and then builds the holder. bind can also be called on a view that was inflated
 * elsewhere. A missing child makes bind throw rather than return a partly filled holder.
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

public final class ItemWatchAdBarCodeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconWatcherAdItemImageView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView textWatchAdItemTextView;

  private ItemWatchAdBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView iconWatcherAdItemImageView,
      @NonNull ImageView ivLabel, @NonNull TextView textWatchAdItemTextView) {
    this.rootView = rootView;
    this.content = content;
    this.iconWatcherAdItemImageView = iconWatcherAdItemImageView;
    this.ivLabel = ivLabel;
    this.textWatchAdItemTextView = textWatchAdItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAdBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is ever touched on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAdBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the layout's own root. With true it would return parent instead, and bind could
    // not use that.
    View root = inflater.inflate(R.layout.item_watch_ad_bar_code, parent, false);
    // parent is dereferenced here, so a parent must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAdBarCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_watcher_ad_item_imageView;
      ImageView iconWatcherAdItemImageView = rootView.findViewById(id);
      if (iconWatcherAdItemImageView == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.text_watch_ad_item_textView;
      TextView textWatchAdItemTextView = rootView.findViewById(id);
      if (textWatchAdItemTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemWatchAdBarCodeBinding((ConstraintLayout) rootView, content,
          iconWatcherAdItemImageView, ivLabel, textWatchAdItemTextView);
    }
    // getResourceName turns the int id into a package:id/entry name, so the message names the
    // first absent view, for example the content id if that first lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
