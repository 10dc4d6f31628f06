/*
 * Binds the item_generate_home_clipboard layout and exposes its two icons, description text, title
 * and background view as typed fields. inflate creates the layout and hands its root to bind. bind
 * looks up each of the five children by id and only then builds the object through the private
 * constructor. A missing child aborts with an exception that names its id.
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
import com.i.scanner.ui.YoloTextView;

public final class ItemGenerateHomeClipboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGenerateHomeBigArrow;

  @NonNull
  public final ImageView ivGenerateHomeType;

  @NonNull
  public final TextView tvGenerateHomeBigDesc;

  @NonNull
  public final YoloTextView tvGenerateHomeClipboardTitle;

  @NonNull
  public final View vGenerateHomeClipboardBg;

  /**
   * The constructor is private; it is called only by bind, after all five lookups have succeeded.
   */
  private ItemGenerateHomeClipboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGenerateHomeBigArrow, @NonNull ImageView ivGenerateHomeType,
      @NonNull TextView tvGenerateHomeBigDesc, @NonNull YoloTextView tvGenerateHomeClipboardTitle,
      @NonNull View vGenerateHomeClipboardBg) {
    this.rootView = rootView;
    this.ivGenerateHomeBigArrow = ivGenerateHomeBigArrow;
    this.ivGenerateHomeType = ivGenerateHomeType;
    this.tvGenerateHomeBigDesc = tvGenerateHomeBigDesc;
    this.tvGenerateHomeClipboardTitle = tvGenerateHomeClipboardTitle;
    this.vGenerateHomeClipboardBg = vGenerateHomeClipboardBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateHomeClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateHomeClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the returned view is this layout's root, not
    // the parent. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_generate_home_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateHomeClipboardBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id set to the failing lookup; the return inside the block is
    // the only way to succeed.
    missingId: {
      id = R.id.iv_generate_home_big_arrow;
      ImageView ivGenerateHomeBigArrow = rootView.findViewById(id);
      if (ivGenerateHomeBigArrow == null) {
        break missingId;
      }

      id = R.id.iv_generate_home_type;
      ImageView ivGenerateHomeType = rootView.findViewById(id);
      if (ivGenerateHomeType == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_big_desc;
      TextView tvGenerateHomeBigDesc = rootView.findViewById(id);
      if (tvGenerateHomeBigDesc == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_clipboard_title;
      YoloTextView tvGenerateHomeClipboardTitle = rootView.findViewById(id);
      if (tvGenerateHomeClipboardTitle == null) {
        break missingId;
      }

      id = R.id.v_generate_home_clipboard_bg;
      View vGenerateHomeClipboardBg = rootView.findViewById(id);
      if (vGenerateHomeClipboardBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemGenerateHomeClipboardBinding((ConstraintLayout) rootView,
          ivGenerateHomeBigArrow, ivGenerateHomeType, tvGenerateHomeBigDesc,
          tvGenerateHomeClipboardTitle, vGenerateHomeClipboardBg);
    }
    // The id is turned into its resource name so the exception message identifies which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
