/*
 * Gives typed access to the activity_product_result_details layout: a ConstraintLayout root
 * holding seven required child views. Both inflate methods end in bind, the one place where views
 * are found. bind resolves each id in a fixed order, stops at the first missing one and throws
 * with its resource name; otherwise it passes all the views to the private constructor. The class
 * sits in package databinding but reads its layout and ids from com.i.scanner.R.
 */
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

public final class ActivityProductResultDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  /**
   * Typed as LinearLayout. bind casts the view with id cl_product_result_details to that type, so
   * changing that view's class in the layout means changing this field as well.
   */
  @NonNull
  public final LinearLayout clProductResultDetails;

  @NonNull
  public final ImageView ivProductResultDetailsIcon;

  @NonNull
  public final ImageView ivProductResultDetailsPlaceholder;

  /**
   * Filled from id rv_product_result_details, so search for that id, not this field name, when
   * editing the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView svScanResult;

  /**
   * Filled from id tv_product_result_details_title.
   */
  @NonNull
  public final YoloTextView tvProductResultDetailsName;

  private ActivityProductResultDetailsBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RelativeLayout adViewContainer,
                                              @NonNull LinearLayout clProductResultDetails,
                                              @NonNull ImageView ivProductResultDetailsIcon,
                                              @NonNull ImageView ivProductResultDetailsPlaceholder,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull NestedScrollView svScanResult,
                                              @NonNull YoloTextView tvProductResultDetailsName) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clProductResultDetails = clProductResultDetails;
    this.ivProductResultDetailsIcon = ivProductResultDetailsIcon;
    this.ivProductResultDetailsPlaceholder = ivProductResultDetailsPlaceholder;
    this.recyclerView = recyclerView;
    this.svScanResult = svScanResult;
    this.tvProductResultDetailsName = tvProductResultDetailsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only sets the root's layout
    // params. addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductResultDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A break skips the return and lands on the throw with id still set to the view that failed.
    // When several views are missing, the first in this order is reported, starting with
    // ad_view_container.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_product_result_details;
      LinearLayout clProductResultDetails = (LinearLayout) rootView.findViewById(id);
      if (clProductResultDetails == null) {
        break missingId;
      }

      id = R.id.iv_product_result_details_icon;
      ImageView ivProductResultDetailsIcon = (ImageView) rootView.findViewById(id);
      if (ivProductResultDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_result_details_placeholder;
      ImageView ivProductResultDetailsPlaceholder = (ImageView) rootView.findViewById(id);
      if (ivProductResultDetailsPlaceholder == null) {
        break missingId;
      }

      // The field filled from this id is called recyclerView, but an error here would name
      // rv_product_result_details.
      id = R.id.rv_product_result_details;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_scan_result;
      NestedScrollView svScanResult = (NestedScrollView) rootView.findViewById(id);
      if (svScanResult == null) {
        break missingId;
      }

      id = R.id.tv_product_result_details_title;
      YoloTextView tvProductResultDetailsName = (YoloTextView) rootView.findViewById(id);
      if (tvProductResultDetailsName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new ActivityProductResultDetailsBinding((ConstraintLayout) rootView, adViewContainer,
          clProductResultDetails, ivProductResultDetailsIcon, ivProductResultDetailsPlaceholder,
          recyclerView, svScanResult, tvProductResultDetailsName);
    }
    // getResourceName turns the numeric id back into its package:id/entry name, so the message
    // shows, for example, tv_product_result_details_title instead of a number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
