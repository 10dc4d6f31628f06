/*
 * Gives typed access to the views of fragment_product_result under a LinearLayout root: two
 * ConstraintLayout containers, three images, a plain View, a LottieAnimationView and five text
 * views. inflate builds the tree from the layout and hands its root to bind, and bind can also
 * take a tree that is already inflated. bind resolves the twelve ids in order, each with an
 * explicit cast, and constructs the binding only when none of them is null. The fields are public
 * and final, so callers read the views directly but cannot replace them.
 */
package databinding;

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
public final class ProductResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id cl_loading_placeholder.
   */
  @NonNull
  public final ConstraintLayout layoutLoading;

  /**
   * Holds the view with id cl_product_info.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the view with id iv_food_result_more.
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View ivHolderFoodResult;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Holds the view with id tv_product_result_note.
   */
  @NonNull
  public final TextView tvNote;

  /**
   * Holds the view with id tv_result_area.
   */
  @NonNull
  public final TextView tvInfo;

  /**
   * Holds the view with id tv_result_content.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final YoloTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once all twelve
   * lookups are non-null.
   */
  private ProductResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutLoading, @NonNull ConstraintLayout layoutContent,
      @NonNull ImageView ivCover, @NonNull ImageView ivMore,
      @NonNull View ivHolderFoodResult, @NonNull ImageView ivPlaceHolder,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView tvNote,
      @NonNull TextView tvInfo, @NonNull TextView tvCode,
      @NonNull TextView tvRatings, @NonNull YoloTextView tvTitle) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.layoutContent = layoutContent;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivHolderFoodResult = ivHolderFoodResult;
    this.ivPlaceHolder = ivPlaceHolder;
    this.loadingAnimation = loadingAnimation;
    this.tvNote = tvNote;
    this.tvInfo = tvInfo;
    this.tvCode = tvCode;
    this.tvRatings = tvRatings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Adding it to the parent
    // is done by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still leaves the root attached to parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ProductResultBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in declaration order, and the first absent one ends the block with its id
    // left in id for the error. Removing or renaming any of these ids in the layout makes bind
    // throw.
    missingId: {
      id = R.id.cl_loading_placeholder;
      // findViewById checks rootView and then its descendants in child order and returns the first
      // match. If an id appears twice in the layout, the first view in that order is bound.
      ConstraintLayout layoutLoading = (ConstraintLayout) rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.cl_product_info;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_food_result_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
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
      LottieAnimationView loadingAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_product_result_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_result_area;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_result_ratings;
      TextView tvRatings = (TextView) rootView.findViewById(id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This binding resolves tv_title as a YoloTextView, while PopupInputBarCodeBinding resolves
      // the same id as an AppCompatTextView. Each binding checks only against its own layout.
      YoloTextView tvTitle = (YoloTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when every child was found.
      return new ProductResultBinding((LinearLayout) rootView, layoutLoading,
          layoutContent, ivCover, ivMore, ivHolderFoodResult, ivPlaceHolder, loadingAnimation,
          tvNote, tvInfo, tvCode, tvRatings, tvTitle);
    }
    // A missing view is reported as a NullPointerException with the resource name appended, e.g.
    // "Missing required view with ID: com.i.scanner:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
