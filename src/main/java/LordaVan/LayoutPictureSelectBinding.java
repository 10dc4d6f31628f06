/*
 * Inflates the layout_picture_select layout, or binds an existing tree, and exposes its
 * FrameLayout root and two ImageViews. Each inflate path ends in bind, which looks up both images
 * and builds the binding only if both are present.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPictureSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivPicture;

  private LayoutPictureSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDeleteImage, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root. When attachToParent is true the
    // view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureSelectBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // iv_delete_image is looked up first, so if both images are absent the thrown message names
      // it rather than iv_picture.
      ImageView ivDeleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_delete_image);
      if (ivDeleteImage == null) {
        break missingId;
      }

      ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutPictureSelectBinding((FrameLayout) rootView, ivDeleteImage, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
