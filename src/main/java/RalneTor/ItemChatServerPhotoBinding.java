/*
 * Binds the item_chat_server_photo layout: a ConstraintLayout root with a photo image, a Lottie
 * loading animation and a second image view. inflate creates the tree and hands it to bind, which
 * resolves the three children by ID and builds the binding, or throws naming the first one
 * missing. The view with ID reload_button is exposed through the field overlay.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemChatServerPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Holds the AppCompatImageView whose layout ID is reload_button, assigned from the constructor's
   * reloadButton parameter.
   */
  @NonNull
  public final AppCompatImageView overlay;

  private ItemChatServerPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull LottieAnimationView lottieLoading,
      @NonNull AppCompatImageView reloadButton) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.lottieLoading = lottieLoading;
    this.overlay = reloadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView attaches the root only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_server_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order iv_photo, lottie_loading, reload_button. For example, if the Lottie
    // view is absent, the message names lottie_loading and reload_button is never searched.
    missingId: {
      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.reload_button;
      AppCompatImageView reloadButton = rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException here.
      return new ItemChatServerPhotoBinding((ConstraintLayout) rootView, ivPhoto, lottieLoading,
          reloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
