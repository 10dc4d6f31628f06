/*
 * Binds the activity_search_options layout, which holds a country row, a display switch row, two
 * icons, a RecyclerView, a SwitchButton and a value text view. Inflate passes the inflated view to
 * bind. Bind resolves the seven ids in a fixed order and fails with a NullPointerException naming
 * the first missing one. The root is kept as a plain View without a cast, so a root of any type is
 * accepted as long as the child ids resolve.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.ui.SwitchButton;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchOptionsBinding implements ViewBinding {
  /**
   * Typed as View, not as a layout class, so bind performs no cast on the root and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ConstraintLayout layoutSwitch;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchDisplayResult;

  @NonNull
  public final YoloTextView tvValue;

  private ActivitySearchOptionsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutCountry, @NonNull ConstraintLayout layoutSwitch,
      @NonNull ImageView ivNext, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchDisplayResult,
      @NonNull YoloTextView tvValue) {
    this.rootView = rootView;
    this.layoutCountry = layoutCountry;
    this.layoutSwitch = layoutSwitch;
    this.ivNext = ivNext;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.switchDisplayResult = switchDisplayResult;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand only on request, so the binding
    // wraps the layout root and not parent; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.activity_search_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing ends in an exception.
    int id;
    missingId: {
      // Field names do not follow the ids: cl_country fills layoutCountry, cl_display_product
      // fills layoutSwitch, iv_search_options fills ivIcon, rv_site_options fills recyclerView,
      // sb_display_product fills switchDisplayResult and tv_country_name fills tvValue, so search
      // the layout by id and not by field name.
      id = R.id.cl_country;
      ConstraintLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.cl_display_product;
      ConstraintLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_search_options;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_site_options;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_display_product;
      SwitchButton switchDisplayResult = ViewBindings.findChildViewById(rootView, id);
      if (switchDisplayResult == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      YoloTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ActivitySearchOptionsBinding(rootView, layoutCountry, layoutSwitch, ivNext,
          ivIcon, recyclerView, switchDisplayResult, tvValue);
    }
    // id holds the first id that was not found, so a layout lacking both iv_next and
    // tv_country_name reports iv_next, because iv_next is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
