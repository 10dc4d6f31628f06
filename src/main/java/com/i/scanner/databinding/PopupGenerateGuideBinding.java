/*
 * Binds the popup_generate_guide layout, giving typed access to its two images and two description
 * texts. The inflate overloads and bind share one path: inflate the layout without attaching it,
 * optionally add it to the parent, then resolve the four children by ID. The first absent child
 * stops the lookup with a NullPointerException that names it.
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

public final class PopupGenerateGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGenerate;

  @NonNull
  public final ImageView ivGenerateGuideSlide;

  @NonNull
  public final YoloTextView tvGenerateGuideSlideDesc;

  @NonNull
  public final YoloTextView tvGenerateGuideTapDesc;

  private PopupGenerateGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGenerate, @NonNull ImageView ivGenerateGuideSlide,
      @NonNull YoloTextView tvGenerateGuideSlideDesc,
      @NonNull YoloTextView tvGenerateGuideTapDesc) {
    this.rootView = rootView;
    this.ivGenerate = ivGenerate;
    this.ivGenerateGuideSlide = ivGenerateGuideSlide;
    this.tvGenerateGuideSlideDesc = tvGenerateGuideSlideDesc;
    this.tvGenerateGuideTapDesc = tvGenerateGuideTapDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGenerateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGenerateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the popup's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.popup_generate_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGenerateGuideBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup leaves it pointing at the first missing view when the block is
    // exited early.
    missingId: {
      id = R.id.iv_generate;
      ImageView ivGenerate = (ImageView) rootView.findViewById(id);
      if (ivGenerate == null) {
        break missingId;
      }

      id = R.id.iv_generate_guide_slide;
      ImageView ivGenerateGuideSlide = (ImageView) rootView.findViewById(id);
      if (ivGenerateGuideSlide == null) {
        break missingId;
      }

      id = R.id.tv_generate_guide_slide_desc;
      YoloTextView tvGenerateGuideSlideDesc = (YoloTextView) rootView.findViewById(id);
      if (tvGenerateGuideSlideDesc == null) {
        break missingId;
      }

      id = R.id.tv_generate_guide_tap_desc;
      YoloTextView tvGenerateGuideTapDesc = (YoloTextView) rootView.findViewById(id);
      if (tvGenerateGuideTapDesc == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null views; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new PopupGenerateGuideBinding((ConstraintLayout) rootView, ivGenerate,
          ivGenerateGuideSlide, tvGenerateGuideSlideDesc, tvGenerateGuideTapDesc);
    }
    // The resource name makes the exception message name the missing view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
