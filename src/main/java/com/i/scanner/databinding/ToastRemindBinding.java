/*
 * Binds the toast_remind layout: a LinearLayout root holding an image view and a text view that
 * are found by id. Both inflate methods pass the inflated root to bind. bind checks both children
 * and throws if either is absent, so a returned binding always holds non-null ivToast and
 * tvToastContent.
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

import com.i.scanner.R;

public final class ToastRemindBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToastContent;

  private ToastRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
                             @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, so the inflater gets false and uses the
    // parent only for layout params. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.toast_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRemindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // iv_toast is looked up first, so if both views are missing the error names iv_toast.
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = (ImageView) rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tv_toast_content;
      TextView tvToastContent = (TextView) rootView.findViewById(id);
      if (tvToastContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ToastRemindBinding((LinearLayout) rootView, ivToast, tvToastContent);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
