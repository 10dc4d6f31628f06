/*
 * Binds the popup_color_select layout: a back ImageView, a RecyclerView for colors, and confirm
 * and title text views under a ConstraintLayout root. inflate inflates the layout, attaches it to
 * a parent if asked, and hands the root to bind. bind looks up the four views in a fixed order and
 * throws on the first one missing, so a binding that exists always has all four.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class PopupColorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final YoloTextView tvConfirm;

  @NonNull
  public final YoloTextView tvTitle;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private PopupColorSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvColor, @NonNull YoloTextView tvConfirm,
      @NonNull YoloTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvColor = rvColor;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached popup root with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attach stays false so this returns the popup
    // root, not parent.
    View root = inflater.inflate(R.layout.popup_color_select, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupColorSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block ends early at the first failed lookup, and the code after it builds the error from
    // whatever id was last set; e.g. with iv_back and rv_color found but tv_confirm missing, the
    // message names tv_confirm and tv_title is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      YoloTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YoloTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; a root that is not a ConstraintLayout
      // makes this cast throw.
      return new PopupColorSelectBinding((ConstraintLayout) rootView, ivBack, rvColor, tvConfirm,
          tvTitle);
    }
    // Turns the numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
