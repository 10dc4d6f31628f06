package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An immutable class containing a reference to the root view and bindings to
 * the views with an `id`.
 *
 * <p>Instances should be obtained using {@link ActivityBookResultDetailsBinding#inflate(LayoutInflater)}
 * or {@link ActivityBookResultDetailsBinding#bind(View)}.
 */
public final class ActivityBookResultDetailsBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot(), which returns this same instance.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RelativeLayout adViewContainer;
  @NonNull public final LinearLayout clFoodResultDetails;
  @NonNull public final ImageView ivBookResultDetailsIcon;
  @NonNull public final ImageView placeholder;
  @NonNull public final RecyclerView detailList;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final YoloTextView title;

  /**
   * Private so that only bind builds instances. Every argument it receives has passed bind's null
   * checks, which keeps the NonNull fields true.
   */
  private ActivityBookResultDetailsBinding(
     @NonNull ConstraintLayout rootView,
     @NonNull RelativeLayout adViewContainer,
     @NonNull LinearLayout clFoodResultDetails,
     @NonNull ImageView ivBookResultDetailsIcon,
     @NonNull ImageView placeholder,
     @NonNull RecyclerView detailList,
     @NonNull NestedScrollView scrollView,
     @NonNull YoloTextView title) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clFoodResultDetails = clFoodResultDetails;
    this.ivBookResultDetailsIcon = ivBookResultDetailsIcon;
    this.placeholder = placeholder;
    this.detailList = detailList;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views and binding in `activity_book_result_details.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link ActivityBookResultDetailsBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   *
   * @return New binding instance.
   */
  @NonNull
  public static ActivityBookResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views and bindings in `activity_book_result_details.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link ActivityBookResultDetailsBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated views should be attached to the parent view. If false,
   * the parent is only used to set layout parameters.
   *
   * @return New binding instance.
   */
  @NonNull
  public static ActivityBookResultDetailsBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // The third argument is false even when attachToParent is true. LayoutInflater returns the
    // parent when it attaches, and bind would then cast the parent rather than this layout's root.
    // The parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_book_result_details, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true. Passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views and returns a binding instance.
   * The returned instance holds references to each view with an `id`. See
   * {@link ActivityBookResultDetailsBinding} for more information.
   *
   * @return New ActivityBookResultDetailsBinding instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ActivityBookResultDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // The id is updated before every lookup, so a break leaves it on the first missing view in
    // this order. Lookups after that point are skipped.
    missingId: {
      id = R.id.ad_view_container;
      // A view found under this id but of another type fails the cast with ClassCastException, not
      // the missing-view error below.
      RelativeLayout adViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      // This view is cast to LinearLayout. Changing its type in the layout breaks bind with
      // ClassCastException.
      id = R.id.cl_food_result_details;
      LinearLayout clFoodResultDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cl_food_result_details);
      if (clFoodResultDetails == null) {
        break missingId;
      }

      id = R.id.iv_book_result_details_icon;
      ImageView ivBookResultDetailsIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_book_result_details_icon);
      if (ivBookResultDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_book_result_details_placeholder;
      ImageView placeholder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_book_result_details_placeholder);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rv_book_result_details;
      RecyclerView detailList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_book_result_details);
      if (detailList == null) {
        break missingId;
      }

      // The field is named scrollView, but the view is looked up under sv_scan_result. Renaming
      // either side does not change the other.
      id = R.id.sv_scan_result;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_scan_result);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_book_result_details_title;
      YoloTextView title = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_result_details_title);
      if (title == null) {
        break missingId;
      }

      // The two ImageViews, ivBookResultDetailsIcon and placeholder, share a type, so swapping them here would
      // compile and bind the wrong views. The order must follow the constructor.
      return new ActivityBookResultDetailsBinding((ConstraintLayout) rootView, adViewContainer,
          clFoodResultDetails, ivBookResultDetailsIcon, placeholder, detailList, scrollView, title);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
