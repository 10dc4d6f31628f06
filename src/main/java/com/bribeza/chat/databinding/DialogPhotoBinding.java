/*
 * Gives typed access to the dialog_photo layout through three final image-view fields and its
 * root. Both inflate overloads create the layout and pass its root to bind, and bind can also be
 * used on a view that is already inflated. bind checks each child in the order back, download,
 * image and builds an instance only when all three are found.
 */
package com.bribeza.chat.databinding;

import com.i.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the photo dialog views. back, download and image are all required, and the root must be
 * a ConstraintLayout.
 */
public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView download;

  /**
   * image holds the view found under R.id.picture.
   */
  @NonNull
  public final AppCompatImageView image;

  private DialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView download, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.back = back;
    this.download = download;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // The image field's view is looked up by R.id.picture, so a layout that gives it a different
      // ID fails here.
      id = R.id.picture;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new DialogPhotoBinding((ConstraintLayout) rootView, back, download, image);
    }
    // id is the ID that failed, for example R.id.download when back was found but download was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
