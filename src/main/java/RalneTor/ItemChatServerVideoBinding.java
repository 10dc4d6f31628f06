/*
 * Binds item_chat_server_video: nine child views, including plain View overlays, two
 * AppCompatImageViews, a Lottie animation and a CountDownTextView, become public final fields
 * beside the ConstraintLayout root. inflate builds the tree and forwards its root to bind, which
 * can also bind a tree inflated elsewhere. Lookups follow a fixed order and stop at the first view
 * not found with a NullPointerException naming it, so no binding exists with a null field.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.widget.CountDownTextView;
import com.i.scanner.R;

/**
 * Holds the item_chat_server_video views: the video's preview picture, its loading animation, the
 * placeholder of an expired video and the overlay with the countdown until the video disappears.
 */
public final class ItemChatServerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countDownContainer;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Typed only as View, so any view class in the layout under this ID is accepted, and callers get
   * only View methods.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final View overlayText;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final TextView text;

  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final TextView urlText;

  /**
   * Only bind constructs a binding, after every lookup returned a view.
   */
  private ItemChatServerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countDownContainer, @NonNull AppCompatImageView ivPhoto,
      @NonNull LottieAnimationView lottieLoading, @NonNull View overlay,
      @NonNull View overlayText, @NonNull AppCompatImageView placeholder,
      @NonNull TextView text, @NonNull CountDownTextView tvCountDown,
      @NonNull TextView urlText) {
    this.rootView = rootView;
    this.countDownContainer = countDownContainer;
    this.ivPhoto = ivPhoto;
    this.lottieLoading = lottieLoading;
    this.overlay = overlay;
    this.overlayText = overlayText;
    this.placeholder = placeholder;
    this.text = text;
    this.tvCountDown = tvCountDown;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout rather than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemChatServerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the call returns the layout's root rather than parent;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.item_chat_server_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.count_down_container;
      LinearLayout countDownContainer = rootView.findViewById(id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // The found view is assigned to a LottieAnimationView, so a different view class under this
      // ID throws ClassCastException here.
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      View overlayText = rootView.findViewById(id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      AppCompatImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountDownTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.url_text;
      TextView urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree does not start with a
      // ConstraintLayout.
      return new ItemChatServerVideoBinding((ConstraintLayout) rootView, countDownContainer,
          ivPhoto, lottieLoading, overlay, overlayText, placeholder, text, tvCountDown, urlText);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
