package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An immutable class containing a reference to the root view and bindings to
 * the views with an `id`.
 *
 * <p>Instances should be obtained using {@link ItemCouponBinding#inflate(LayoutInflater)}
 * or {@link ItemCouponBinding#bind(View)}.
 */
public final class ItemCouponBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot() or couponLayout, which returns this
   * same view every time.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The root itself, which carries the id coupon_layout. */
  @NonNull public final ConstraintLayout couponLayout;

  @NonNull public final YoloTextView couponDiscount;
  @NonNull public final YoloTextView couponGet;
  @NonNull public final TextView couponTitle;

  /**
   * Private so that bind is the only way to build an instance. Bind passes only values it has
   * already checked for null, which is what backs the NonNull fields.
   */
  private ItemCouponBinding(
     @NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout couponLayout,
     @NonNull YoloTextView couponDiscount,
     @NonNull YoloTextView couponGet,
     @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.couponDiscount = couponDiscount;
    this.couponGet = couponGet;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views and binding in `item_coupon.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link ItemCouponBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   *
   * @return New binding instance.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views and bindings in `item_coupon.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link ItemCouponBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated views should be attached to the parent view. If false,
   * the parent is only used to set layout parameters.
   *
   * @return New binding instance.
   */
  @NonNull
  public static ItemCouponBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // The third argument is false even when attachToParent is true. When LayoutInflater attaches,
    // it returns the parent rather than the inflated view. Inflating detached keeps root as the
    // layout's own top view for bind, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views and returns a binding instance.
   * The returned instance holds references to each view with an `id`. See
   * {@link ItemCouponBinding} for more information.
   *
   * @return New ItemCouponBinding instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // Each lookup records its id before it runs. A break therefore leaves id on the first view
    // found missing, in the order below, and the later lookups are skipped.
    missingId: {
      id = R.id.tv_coupon_discount;
      YoloTextView couponDiscount = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_discount);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_get;
      YoloTextView couponGet = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_get);
      if (couponGet == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView couponTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_name);
      if (couponTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemCouponBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, couponDiscount, couponGet, couponTitle);
    }
    // Turns the numeric id into its resource name so the message names the view rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
