/*
 * Binds the view_network_error layout, exposing its ConstraintLayout root and two YoloTextView
 * children found by the ids tv_network_error_reload and tv_network_error_setting. Inflation flows
 * through the two inflate overloads into bind. bind resolves both children before it builds the
 * holder and throws if either is absent.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView tvNetworkErrorReload;

  @NonNull
  public final YoloTextView tvNetworkErrorSetting;

  private ViewNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvNetworkErrorReload, @NonNull YoloTextView tvNetworkErrorSetting) {
    this.rootView = rootView;
    this.tvNetworkErrorReload = tvNetworkErrorReload;
    this.tvNetworkErrorSetting = tvNetworkErrorSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination in which parent
    // is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // The reload view is checked first, so if both ids are absent the exception names
      // tv_network_error_reload.
      id = R.id.tv_network_error_reload;
      YoloTextView tvNetworkErrorReload = rootView.findViewById(id);
      if (tvNetworkErrorReload == null) {
        break missingId;
      }

      id = R.id.tv_network_error_setting;
      YoloTextView tvNetworkErrorSetting = rootView.findViewById(id);
      if (tvNetworkErrorSetting == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView itself must be a ConstraintLayout; the
      // two children are searched for beneath it.
      return new ViewNetworkErrorBinding((ConstraintLayout) rootView, tvNetworkErrorReload,
          tvNetworkErrorSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
