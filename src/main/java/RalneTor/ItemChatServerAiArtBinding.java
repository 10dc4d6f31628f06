/*
 * Binds the item_chat_server_ai_art layout, a LinearLayout root with thirteen child views that
 * include images, progress indicators, a Lottie animation and several TextViews, to typed final
 * fields. inflate creates the layout and hands its root to bind. bind looks the children up one by
 * one and builds an instance only when all of them exist. Some fields are named differently from
 * the IDs they come from: image comes from R.id.picture, text from R.id.prompt, ratioText from
 * R.id.ratio. Code that searches by ID and code that reads the fields reach the same views under
 * these different names.
 */
package RalneTor;

import com.i.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class ItemChatServerAiArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgRight;

  @NonNull
  public final LinearLayout createdIndicate;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final TextView generatingProgress;

  @NonNull
  public final ConstraintLayout imgContent;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final AppCompatImageView resendButton;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AppCompatImageView zoom;

  /**
   * The parameters picture, prompt and ratio keep the names of their resource IDs; the constructor
   * stores them in the fields image, text and ratioText.
   */
  private ItemChatServerAiArtBinding(@NonNull LinearLayout rootView, @NonNull View bgRight,
      @NonNull LinearLayout createdIndicate, @NonNull AppCompatImageView download,
      @NonNull TextView generatingProgress, @NonNull ConstraintLayout imgContent,
      @NonNull LottieAnimationView loadingLottie, @NonNull ImageFilterView picture,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView prompt, @NonNull TextView ratio,
      @NonNull AppCompatImageView resendButton, @NonNull TextView tips,
      @NonNull AppCompatImageView zoom) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.createdIndicate = createdIndicate;
    this.download = download;
    this.generatingProgress = generatingProgress;
    this.imgContent = imgContent;
    this.loadingLottie = loadingLottie;
    // image holds the ImageFilterView found under R.id.picture.
    this.image = picture;
    this.progressHorizontal = progressHorizontal;
    // text holds the TextView found under R.id.prompt.
    this.text = prompt;
    // ratioText holds the TextView found under R.id.ratio.
    this.ratioText = ratio;
    this.resendButton = resendButton;
    this.tips = tips;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; when a parent
    // is given it is used for layout params, and the attach step happens below.
    View root = inflater.inflate(R.layout.item_chat_server_ai_art, parent, false);
    // attachToParent true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerAiArtBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id set to the failed lookup; only a full pass of all
    // thirteen lookups reaches the return inside it.
    missingId: {
      id = R.id.bg_right;
      View bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.created_indicate;
      LinearLayout createdIndicate = rootView.findViewById(id);
      if (createdIndicate == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.generating_progress;
      TextView generatingProgress = rootView.findViewById(id);
      if (generatingProgress == null) {
        break missingId;
      }

      id = R.id.img_content;
      ConstraintLayout imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = rootView.findViewById(id);
      if (loadingLottie == null) {
        break missingId;
      }

      // Looked up by its resource ID, picture, but passed on to become the image field.
      id = R.id.picture;
      ImageFilterView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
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

      id = R.id.zoom;
      AppCompatImageView zoom = rootView.findViewById(id);
      if (zoom == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // even when every child was found.
      return new ItemChatServerAiArtBinding((LinearLayout) rootView, bgRight, createdIndicate,
          download, generatingProgress, imgContent, loadingLottie, picture, progressHorizontal,
          prompt, ratio, resendButton, tips, zoom);
    }
    // For example, if R.id.zoom is the only one missing, every earlier check passes, and id is
    // still R.id.zoom when its name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
