/*
 * Holds typed references to the views of the activity_toolbar_base layout: a ConstraintLayout root
 * plus seven descendants found by id. inflate builds the tree and defers to bind. bind resolves
 * each id in turn and either builds the instance through the private constructor or throws a
 * NullPointerException naming the first missing id. The references are final, so a binding
 * reflects exactly one inflated tree, and inflating again yields a new instance with new views.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.NetworkErrorView;
import com.i.scanner.ui.YoloTextView;

public final class ActivityToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final FrameLayout clRootLayout;

  @NonNull
  public final FrameLayout contentWrapperView;

  @NonNull
  public final LinearLayout tbLlMainLayout;

  @NonNull
  public final LinearLayout tbRlRightLayout;

  @NonNull
  public final YoloTextView tvToolbarBackTitle;

  @NonNull
  public final NetworkErrorView viewNetworkError;

  private ActivityToolbarBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppBar, @NonNull FrameLayout clRootLayout,
      @NonNull FrameLayout contentWrapperView, @NonNull LinearLayout tbLlMainLayout,
      @NonNull LinearLayout tbRlRightLayout, @NonNull YoloTextView tvToolbarBackTitle,
      @NonNull NetworkErrorView viewNetworkError) {
    this.rootView = rootView;
    this.clAppBar = clAppBar;
    this.clRootLayout = clRootLayout;
    this.contentWrapperView = contentWrapperView;
    this.tbLlMainLayout = tbLlMainLayout;
    this.tbRlRightLayout = tbRlRightLayout;
    this.tvToolbarBackTitle = tvToolbarBackTitle;
    this.viewNetworkError = viewNetworkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of getRoot() entirely to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the inflated root itself.
    // Passing the parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the missing view, so it can be reported by name.
    int id;
    // Here id is assigned only on the failure path, just before each break. That is enough,
    // because the code after this block is reachable only through those breaks.
    missingId: {
      ConstraintLayout clAppBar = rootView.findViewById(R.id.cl_app_bar);
      if (clAppBar == null) {
        id = R.id.cl_app_bar;
        break missingId;
      }

      FrameLayout clRootLayout = rootView.findViewById(R.id.cl_rootLayout);
      if (clRootLayout == null) {
        id = R.id.cl_rootLayout;
        break missingId;
      }

      FrameLayout contentWrapperView = rootView.findViewById(R.id.content_wrapper_view);
      if (contentWrapperView == null) {
        id = R.id.content_wrapper_view;
        break missingId;
      }

      LinearLayout tbLlMainLayout = rootView.findViewById(R.id.tb_ll_main_layout);
      if (tbLlMainLayout == null) {
        id = R.id.tb_ll_main_layout;
        break missingId;
      }

      LinearLayout tbRlRightLayout = rootView.findViewById(R.id.tb_rl_right_layout);
      if (tbRlRightLayout == null) {
        id = R.id.tb_rl_right_layout;
        break missingId;
      }

      YoloTextView tvToolbarBackTitle = rootView.findViewById(R.id.tv_toolbar_back_title);
      if (tvToolbarBackTitle == null) {
        id = R.id.tv_toolbar_back_title;
        break missingId;
      }

      NetworkErrorView viewNetworkError = rootView.findViewById(R.id.view_network_error);
      if (viewNetworkError == null) {
        id = R.id.view_network_error;
        break missingId;
      }

      // rootView itself must be a ConstraintLayout. This cast is the only check of its type, and a
      // mismatch surfaces as a ClassCastException.
      return new ActivityToolbarBaseBinding((ConstraintLayout) rootView, clAppBar, clRootLayout,
          contentWrapperView, tbLlMainLayout, tbRlRightLayout, tvToolbarBackTitle,
          viewNetworkError);
    }
    // Example: if content_wrapper_view is absent but cl_app_bar and cl_rootLayout exist, id holds
    // R.id.content_wrapper_view and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
