/*
 * Binds the view_loading_mask layout, whose views are inflated straight into a caller's container
 * rather than under a root of their own. inflate adds the content to parent and then binds against
 * parent itself. bind finds the Lottie animation, the loading text and the mask view by id and
 * throws if any one is missing.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

import java.util.Objects;

public final class ViewLoadingMaskBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or whatever view was given to bind, so getRoot returns
   * that container and not a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final YoloTextView tvLoading;

  @NonNull
  public final View viewLoadingMask;

  private ViewLoadingMaskBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull YoloTextView tvLoading,
      @NonNull View viewLoadingMask) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.tvLoading = tvLoading;
    this.viewLoadingMask = viewLoadingMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no form without a parent, since the content is always added to a container.
   */
  @NonNull
  public static ViewLoadingMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException naming parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // This form of inflate attaches the views to parent and returns parent, so the return value is
    // not needed.
    inflater.inflate(R.layout.view_loading_mask, parent);
    // Searching from parent works because the inflated views are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingMaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups stop at the first missing view; e.g. with lottie_loading and tv_loading present
    // but view_loading_mask absent, the exception names view_loading_mask.
    missingId: {
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      YoloTextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.view_loading_mask;
      View viewLoadingMask = rootView.findViewById(id);
      if (viewLoadingMask == null) {
        break missingId;
      }

      // There is no cast here, so any View can serve as the root.
      return new ViewLoadingMaskBinding(rootView, lottieLoading, tvLoading, viewLoadingMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
