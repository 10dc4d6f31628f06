/*
 * Binds the item_chat_user_ai_art layout, whose ConstraintLayout root holds a background view, a
 * prompt text and a ratio text, a resend icon, a tips text and a nested ConstraintLayout. inflate
 * builds the tree first and hands its root to bind. bind finds the six views by ID in order, stops
 * at the first absent one and throws with its resource name.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemChatUserAiArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind stores the findViewById result without a cast.
   */
  @NonNull
  public final View bgRight;

  /**
   * Holds the view with ID prompt; the constructor assigns it from its prompt parameter.
   */
  @NonNull
  public final TextView text;

  /**
   * Holds the view with ID ratio.
   */
  @NonNull
  public final TextView ratioText;

  @NonNull
  public final AppCompatImageView resendButton;

  @NonNull
  public final TextView tips;

  /**
   * A ConstraintLayout container found by tv_server_message, not a TextView; the cast in bind
   * depends on that type.
   */
  @NonNull
  public final ConstraintLayout tvServerMessage;

  private ItemChatUserAiArtBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRight,
      @NonNull TextView prompt, @NonNull TextView ratio,
      @NonNull AppCompatImageView resendButton, @NonNull TextView tips,
      @NonNull ConstraintLayout tvServerMessage) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.text = prompt;
    this.ratioText = ratio;
    this.resendButton = resendButton;
    this.tips = tips;
    this.tvServerMessage = tvServerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_user_ai_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserAiArtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_right;
      View bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = (TextView) rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = (TextView) rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatImageView resendButton = (AppCompatImageView) rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_server_message;
      // If the view with this ID has another class, the cast throws a ClassCastException rather
      // than the missing-ID NullPointerException below.
      ConstraintLayout tvServerMessage = (ConstraintLayout) rootView.findViewById(id);
      if (tvServerMessage == null) {
        break missingId;
      }

      return new ItemChatUserAiArtBinding((ConstraintLayout) rootView, bgRight, prompt, ratio,
          resendButton, tips, tvServerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
