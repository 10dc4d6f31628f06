/*
 * Binds the view_hello_chat_container layout, a ConstraintLayout root holding a Lottie animation,
 * an image view and a text view, to typed final fields. inflate creates the layout and passes its
 * root to bind. bind looks up the three children in order and calls the private constructor only
 * when all three exist.
 */
package RalneTor;

import com.i.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class ViewHelloChatContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chatHeader is a LottieAnimationView rather than a plain image view.
   */
  @NonNull
  public final LottieAnimationView chatHeader;

  @NonNull
  public final AppCompatImageView ivUserAvatarMasker;

  /**
   * Holds a TextView, although its name begins with iv.
   */
  @NonNull
  public final TextView ivUserAvatarUnreadCount;

  private ViewHelloChatContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView chatHeader, @NonNull AppCompatImageView ivUserAvatarMasker,
      @NonNull TextView ivUserAvatarUnreadCount) {
    this.rootView = rootView;
    this.chatHeader = chatHeader;
    this.ivUserAvatarMasker = ivUserAvatarMasker;
    this.ivUserAvatarUnreadCount = ivUserAvatarUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelloChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelloChatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root and not the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_hello_chat_container, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelloChatContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in field order, so the first missing view in this order is the one named
      // in the error.
      id = R.id.chat_header;
      LottieAnimationView chatHeader = rootView.findViewById(id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_masker;
      AppCompatImageView ivUserAvatarMasker = rootView.findViewById(id);
      if (ivUserAvatarMasker == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_unread_count;
      TextView ivUserAvatarUnreadCount = rootView.findViewById(id);
      if (ivUserAvatarUnreadCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHelloChatContainerBinding((ConstraintLayout) rootView, chatHeader,
          ivUserAvatarMasker, ivUserAvatarUnreadCount);
    }
    // For example, with chat_header and iv_user_avatar_masker present but the unread-count view
    // missing, id is R.id.iv_user_avatar_unread_count here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
