/*
 * Binds the activity_chat_role_photo layout into typed fields: a close icon, a zoomable PhotoView
 * picture, a Lottie loading animation, a save icon and a set-background text button. The inflate
 * methods build the view tree and hand its root to bind. Callers with an already inflated root can
 * call bind directly. bind looks up all five views by ID in a fixed order and returns a binding
 * only when every one is found.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.widget.PhotoView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ActivityChatRolePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView ivPicture;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatImageView saveButton;

  @NonNull
  public final AppCompatTextView setBackgroundButton;

  private ActivityChatRolePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull PhotoView ivPicture,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatImageView saveButton,
      @NonNull AppCompatTextView setBackgroundButton) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.lottieLoading = lottieLoading;
    this.saveButton = saveButton;
    this.setBackgroundButton = setBackgroundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRolePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRolePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root itself; attaching is
    // done with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_role_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRolePhotoBinding bind(@NonNull View rootView) {
    // id keeps the ID of the last lookup tried, so after a break it names the missing view. For
    // example, if iv_picture is absent, id equals R.id.iv_picture and the error carries that
    // resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      PhotoView ivPicture = (PhotoView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatImageView saveButton = (AppCompatImageView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.set_background_button;
      AppCompatTextView setBackgroundButton = (AppCompatTextView) rootView.findViewById(id);
      if (setBackgroundButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast with a
      // ClassCastException.
      return new ActivityChatRolePhotoBinding((ConstraintLayout) rootView, ivClose, ivPicture,
          lottieLoading, saveButton, setBackgroundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
