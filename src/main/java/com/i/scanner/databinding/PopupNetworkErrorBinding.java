/*
 * Binds the popup_network_error layout: a ConstraintLayout root holding one ImageView and one
 * YoloTextView. bind checks the image first and the text second. It builds the instance when both
 * exist, and otherwise throws a NullPointerException naming whichever id was missing first.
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
import com.i.scanner.ui.YoloTextView;

public final class PopupNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final YoloTextView tvNetworkError;

  private PopupNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkError, @NonNull YoloTextView tvNetworkError) {
    this.rootView = rootView;
    this.ivNetworkError = ivNetworkError;
    this.tvNetworkError = tvNetworkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the popup's root because attaching is handled separately below.
    View root = inflater.inflate(R.layout.popup_network_error, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNetworkErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the missing view, so it can be reported by name.
    int id;
    // id is written only on the failure branches. That suffices because the code after this block
    // runs only after a break.
    missingId: {
      ImageView ivNetworkError = rootView.findViewById(R.id.iv_network_error);
      if (ivNetworkError == null) {
        id = R.id.iv_network_error;
        break missingId;
      }

      YoloTextView tvNetworkError = rootView.findViewById(R.id.tv_network_error);
      if (tvNetworkError == null) {
        id = R.id.tv_network_error;
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast is the only place its type is checked.
      return new PopupNetworkErrorBinding((ConstraintLayout) rootView, ivNetworkError,
          tvNetworkError);
    }
    // With both views absent the message names iv_network_error, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
