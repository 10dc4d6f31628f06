/*
 * Inflates the view_loading_mask layout, or wraps an existing root, and holds its ConstraintLayout
 * root, a Lottie animation view, a text view and a mask view. inflate passes the new root to bind.
 * bind casts the root, resolves the three children by ID and constructs the binding only when all
 * three are found, otherwise it throws.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view_loading_mask binding class.
 */
public final class LoadingMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind stores the cast root here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final YoloTextView tvLoading;

  /**
   * Found by R.id.view_loading_mask and typed as a plain View, so any view class with that ID is
   * accepted.
   */
  @NonNull
  public final View loadingMask;

  /**
   * Reachable only through bind, which has already null-checked the three looked-up views.
   */
  private LoadingMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieLoading,
      @NonNull YoloTextView tvLoading, @NonNull View loadingMask) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lottieLoading = lottieLoading;
    this.tvLoading = tvLoading;
    this.loadingMask = loadingMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the mask's own root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.view_loading_mask, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child exists.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      YoloTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.view_loading_mask;
      View loadingMask = ViewBindings.findChildViewById(rootView, id);
      if (loadingMask == null) {
        break missingId;
      }

      return new LoadingMaskBinding((ConstraintLayout) rootView, constraintLayout, lottieLoading,
          tvLoading, loadingMask);
    }
    // id is the last ID assigned before the break. For example, when the Lottie view is present
    // but the text view is missing, it equals R.id.tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
