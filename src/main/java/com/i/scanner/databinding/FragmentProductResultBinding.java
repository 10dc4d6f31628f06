package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * Holds the views of fragment_product_result, rooted at a LinearLayout. All twelve children are
 * required, so bind either returns a fully populated binding or throws.
 */
public final class FragmentProductResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLoadingPlaceholder;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFoodResultMore;

  @NonNull
  public final View ivHolderFoodResult;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final TextView tvProductResultNote;

  @NonNull
  public final TextView tvResultArea;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvResultRatings;

  @NonNull
  public final YoloTextView tvTitle;

  private FragmentProductResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLoadingPlaceholder, @NonNull ConstraintLayout clProductInfo,
      @NonNull ImageView ivCover, @NonNull ImageView ivFoodResultMore,
      @NonNull View ivHolderFoodResult, @NonNull ImageView ivPlaceHolder,
      @NonNull LottieAnimationView lavLoading, @NonNull TextView tvProductResultNote,
      @NonNull TextView tvResultArea, @NonNull TextView tvResultContent,
      @NonNull TextView tvResultRatings, @NonNull YoloTextView tvTitle) {
    this.rootView = rootView;
    this.clLoadingPlaceholder = clLoadingPlaceholder;
    this.clProductInfo = clProductInfo;
    this.ivCover = ivCover;
    this.ivFoodResultMore = ivFoodResultMore;
    this.ivHolderFoodResult = ivHolderFoodResult;
    this.ivPlaceHolder = ivPlaceHolder;
    this.lavLoading = lavLoading;
    this.tvProductResultNote = tvProductResultNote;
    this.tvResultArea = tvResultArea;
    this.tvResultContent = tvResultContent;
    this.tvResultRatings = tvResultRatings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Adding it to the parent
    // is done by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductResultBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in declaration order, and the first absent one ends the block with its id
    // left in id for the error. Removing or renaming any of these ids in the layout makes bind
    // throw.
    missingId: {
      id = R.id.cl_loading_placeholder;
      ConstraintLayout clLoadingPlaceholder = (ConstraintLayout) rootView.findViewById(id);
      if (clLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.cl_product_info;
      ConstraintLayout clProductInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_food_result_more;
      ImageView ivFoodResultMore = (ImageView) rootView.findViewById(id);
      if (ivFoodResultMore == null) {
        break missingId;
      }

      id = R.id.iv_holder_food_result;
      // Kept as a plain View with no cast, so any widget type under this id satisfies bind.
      View ivHolderFoodResult = rootView.findViewById(id);
      if (ivHolderFoodResult == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      ImageView ivPlaceHolder = (ImageView) rootView.findViewById(id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      // A widget other than a LottieAnimationView under lav_loading throws ClassCastException
      // here, not the missing-view error.
      LottieAnimationView lavLoading = (LottieAnimationView) rootView.findViewById(id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.tv_product_result_note;
      TextView tvProductResultNote = (TextView) rootView.findViewById(id);
      if (tvProductResultNote == null) {
        break missingId;
      }

      id = R.id.tv_result_area;
      TextView tvResultArea = (TextView) rootView.findViewById(id);
      if (tvResultArea == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = (TextView) rootView.findViewById(id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_ratings;
      TextView tvResultRatings = (TextView) rootView.findViewById(id);
      if (tvResultRatings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YoloTextView tvTitle = (YoloTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when every child was found.
      return new FragmentProductResultBinding((LinearLayout) rootView, clLoadingPlaceholder,
          clProductInfo, ivCover, ivFoodResultMore, ivHolderFoodResult, ivPlaceHolder, lavLoading,
          tvProductResultNote, tvResultArea, tvResultContent, tvResultRatings, tvTitle);
    }
    // A missing view is reported as a NullPointerException with the resource name appended, e.g.
    // "Missing required view with ID: com.i.scanner:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
