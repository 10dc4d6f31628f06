/*
 * Binds the activity_get_distance layout and exposes its distance text plus the save and share
 * icons, labels and spacer texts as final fields. Both inflate overloads load that layout and hand
 * its root to bind. bind looks up the seven child views in declaration order and builds the
 * binding only when all of them are found. A missing child ends the lookup at once and is reported
 * by resource name through a NullPointerException.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class GetDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final YoloTextView saveSpace;

  @NonNull
  public final YoloTextView shareSpace;

  @NonNull
  public final YoloTextView textSave;

  @NonNull
  public final YoloTextView textShare;

  @NonNull
  public final YoloTextView tvDistance;

  private GetDistanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull YoloTextView saveSpace,
      @NonNull YoloTextView shareSpace, @NonNull YoloTextView textSave,
      @NonNull YoloTextView textShare, @NonNull YoloTextView tvDistance) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.saveSpace = saveSpace;
    this.shareSpace = shareSpace;
    this.textSave = textSave;
    this.textShare = textShare;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred so that bind gets the
    // inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_get_distance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetDistanceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, so on a break it holds the first absent
    // view's ID.
    missingId: {
      id = R.id.iv_save;
      ImageView ivSave = (ImageView) rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.save_space;
      YoloTextView saveSpace = (YoloTextView) rootView.findViewById(id);
      if (saveSpace == null) {
        break missingId;
      }

      id = R.id.share_space;
      YoloTextView shareSpace = (YoloTextView) rootView.findViewById(id);
      if (shareSpace == null) {
        break missingId;
      }

      id = R.id.text_save;
      YoloTextView textSave = (YoloTextView) rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.text_share;
      YoloTextView textShare = (YoloTextView) rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      YoloTextView tvDistance = (YoloTextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the layout's top element to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new GetDistanceBinding((ConstraintLayout) rootView, ivSave, ivShare, saveSpace,
          shareSpace, textSave, textShare, tvDistance);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
