/*
 * Binds the item_chat_server_ai_art_guide layout, whose LinearLayout root holds a background view,
 * an ImageFilterView, a resend image and four text views. inflate builds the tree and passes it to
 * bind, which finds seven children by ID in a fixed order and throws naming the first one absent.
 * Several public fields have names that differ from their layout IDs, and the constructor maps one
 * to the other.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemChatServerAiArtGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgRight;

  @NonNull
  public final TextView banner;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final AppCompatImageView resendButton;

  @NonNull
  public final TextView tips;

  /**
   * Constructor parameters keep the layout ID names while the fields use other names: goTry is
   * stored as banner, picture as image, prompt as promptText and ratio as ratioText. bgRight,
   * resendButton and tips keep the same name.
   */
  private ItemChatServerAiArtGuideBinding(@NonNull LinearLayout rootView, @NonNull View bgRight,
      @NonNull TextView goTry, @NonNull ImageFilterView picture, @NonNull TextView prompt,
      @NonNull TextView ratio, @NonNull AppCompatImageView resendButton, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.banner = goTry;
    this.image = picture;
    this.promptText = prompt;
    this.ratioText = ratio;
    this.resendButton = resendButton;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_server_ai_art_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The seven lookups run in the order bg_right, goTry, picture, prompt, ratio, resend_button,
    // tips. The first null breaks out with id left on that ID, so only one missing view is ever
    // reported.
    missingId: {
      id = R.id.bg_right;
      View bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      // The view found under goTry becomes the banner field.
      id = R.id.goTry;
      TextView goTry = rootView.findViewById(id);
      if (goTry == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageFilterView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatImageView resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even when
      // every child was found.
      return new ItemChatServerAiArtGuideBinding((LinearLayout) rootView, bgRight, goTry, picture,
          prompt, ratio, resendButton, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
