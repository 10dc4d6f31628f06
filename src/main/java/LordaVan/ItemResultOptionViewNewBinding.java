/*
 * Connects the item_result_option_view_new layout to typed references for one result row: its
 * icons, loading animation, price and text fields, divider, and an embedded food summary section.
 * bind resolves each child by id. For open_food_summary it first finds the plain view and then
 * builds a nested OpenFoodSummaryBinding from it, so callers reach that section's own views
 * through the openFoodSummary field. Any missing id stops binding with an exception that names it.
 */
package LordaVan;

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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;

public final class ItemResultOptionViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivResultOptionViewOption;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Holds a nested binding rather than a view; its root is the view found under open_food_summary.
   */
  @NonNull
  public final OpenFoodSummaryBinding openFoodSummary;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResultOptionViewDesc;

  @NonNull
  public final TextView tvResultOptionViewName;

  @NonNull
  public final View viewLine;

  private ItemResultOptionViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivMore,
      @NonNull ImageView ivResultOptionViewOption, @NonNull LottieAnimationView lottieLoading,
      @NonNull OpenFoodSummaryBinding openFoodSummary, @NonNull TextView tvPrice,
      @NonNull TextView tvResultOptionViewDesc, @NonNull TextView tvResultOptionViewName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivMore = ivMore;
    this.ivResultOptionViewOption = ivResultOptionViewOption;
    this.lottieLoading = lottieLoading;
    this.openFoodSummary = openFoodSummary;
    this.tvPrice = tvPrice;
    this.tvResultOptionViewDesc = tvResultOptionViewDesc;
    this.tvResultOptionViewName = tvResultOptionViewName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultOptionViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultOptionViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call, so the item is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_result_option_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultOptionViewNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_result_option_view_option;
      ImageView ivResultOptionViewOption = ViewBindings.findChildViewById(rootView, id);
      if (ivResultOptionViewOption == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.open_food_summary;
      // Found as a plain View because it is passed straight to OpenFoodSummaryBinding.bind and not
      // stored itself.
      View openFoodSummary = ViewBindings.findChildViewById(rootView, id);
      if (openFoodSummary == null) {
        break missingId;
      }
      // The nested bind runs before tv_price and the later children are looked up, so that
      // section's own lookups happen first.
      OpenFoodSummaryBinding binding_openFoodSummary = OpenFoodSummaryBinding.bind(openFoodSummary);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_result_option_view_desc;
      TextView tvResultOptionViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultOptionViewDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_option_view_name;
      TextView tvResultOptionViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultOptionViewName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the stored openFoodSummary is the nested binding built
      // above, not the raw view.
      return new ItemResultOptionViewNewBinding((LinearLayout) rootView, clMain, ivMore,
          ivResultOptionViewOption, lottieLoading, binding_openFoodSummary, tvPrice,
          tvResultOptionViewDesc, tvResultOptionViewName, viewLine);
    }
    // id holds the last identifier assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
