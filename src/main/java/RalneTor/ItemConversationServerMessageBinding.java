/*
 * Binds the item_conversation_server_message layout, a ConstraintLayout root with an image view
 * and a text view, to typed fields. inflate creates the layout and hands its root to bind. bind
 * looks up both children and calls the private constructor only when both are found. The image
 * view's field is named retry, but its ID is R.id.resend_button.
 */
package RalneTor;

import com.i.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemConversationServerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * retry holds the AppCompatImageView found under R.id.resend_button.
   */
  @NonNull
  public final AppCompatImageView retry;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemConversationServerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView resendButton, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    // The resendButton parameter is stored as retry.
    this.retry = resendButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationServerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationServerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root that bind expects; when a
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_conversation_server_message, parent, false);
    // When attaching, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationServerMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.resend_button;
      AppCompatImageView resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout has another
      // root type.
      return new ItemConversationServerMessageBinding((ConstraintLayout) rootView, resendButton,
          tvMessage);
    }
    // id is the ID whose lookup failed, for example R.id.tv_message if the image view was found
    // but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
