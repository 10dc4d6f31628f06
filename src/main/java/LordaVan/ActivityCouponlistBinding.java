package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;

/**
 * A view binding class for the layout resource {@code R.layout.activity_couponlist}.
 * <p>
 * This class provides type-safe access to all views with IDs in the layout, eliminating
 * the need for {@link android.view.View#findViewById(int)} calls. It also includes static
 * factory methods to easily inflate and bind the corresponding layout.
 *
 */
public final class ActivityCouponlistBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the view with ID {@code R.id.ad_view_container}.
   */
  @NonNull
  public final RelativeLayout adViewContainer;

  /**
   * Reference to the view with ID {@code R.id.rv_coupon}.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * Only bind creates instances, after both views are found, so neither reference is ever null.
   */
  private ActivityCouponlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout (e.g., from an Activity or Fragment)
   * @return a non-null instance of {@link ActivityCouponlistBinding} containing all view references
   */
  @NonNull
  public static ActivityCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout
   * @param parent Optional parent ViewGroup for inflated view
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return a non-null instance of {@link ActivityCouponlistBinding} containing all view references
   */
  @NonNull
  public static ActivityCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned. The parent, if any, only sets
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_couponlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the existing inflated root view to create a {@link ActivityCouponlistBinding}.
   *
   * @param rootView The root view of the inflated layout
   * @return a non-null instance of {@link ActivityCouponlistBinding} containing all view references
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static ActivityCouponlistBinding bind(@NonNull View rootView) {
    int id;
    // The ad container is checked first, so if both views are absent, the error names
    // ad_view_container.
    missingId: {
      id = R.id.ad_view_container;
      // The generic lookup is cast to RelativeLayout on assignment. A view with this ID of another
      // type throws ClassCastException.
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      // The same holds here: the ID must belong to a RecyclerView, or the assignment throws
      // ClassCastException.
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCouponlistBinding((ConstraintLayout) rootView, adViewContainer, rvCoupon);
    }
    // The resource name has the form package:type/entry for whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
