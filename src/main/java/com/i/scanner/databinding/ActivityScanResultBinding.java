/*
 * Holds typed references to the views of the activity_scan_result layout, so callers reach them
 * without their own lookups. A caller gets an instance from inflate, which creates the layout and
 * then calls bind, or from bind directly when the view tree already exists. bind finds each child
 * by id and passes them all to the private constructor. The included coupon section is held as its
 * own CouponInfoBinding rather than as a plain view. Every field is final and set once, so the
 * references stay tied to the view tree that was given to bind.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.scanResult.widget.HistoryPriceLayout;
import com.i.scanner.scanResult.widget.ResultOptionBtnView;
import com.i.scanner.scanResult.widget.ResultProductOptionBtnView;
import com.i.scanner.ui.YoloTextView;

/**
 * Each public field refers to one child found under the root; the root itself is private and is
 * reached only through getRoot.
 */
public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * This is the same view bind received, kept as a ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final ImageView bgShowCode;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clResultBottomOptionBtn;

  @NonNull
  public final ConstraintLayout clResultContent;

  @NonNull
  public final ConstraintLayout clScanResultContainer;

  @NonNull
  public final ConstraintLayout clScanResultContent;

  @NonNull
  public final FrameLayout flScanResultContainer;

  @NonNull
  public final HistoryPriceLayout historyPriceLayout;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgLeftShowCode;

  /**
   * This is not a view but the binding of the included coupon section, which bind builds from the
   * view with id include_coupon_info.
   */
  @NonNull
  public final CouponInfoBinding includeCouponInfo;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final LottieAnimationView lottieFloatCouponEntrance;

  @NonNull
  public final View spaceExport;

  @NonNull
  public final NestedScrollView svScanResult;

  @NonNull
  public final YoloTextView tvExport;

  @NonNull
  public final YoloTextView tvResultTitle;

  @NonNull
  public final YoloTextView tvShowInfo;

  @NonNull
  public final ResultOptionBtnView vResultOptionBtn;

  @NonNull
  public final ResultProductOptionBtnView vResultProductOptionBtn;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, and every argument has already
   * been found in the tree before construction.
   */
  private ActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull ImageView bgShowCode,
      @NonNull ConstraintLayout clBottomBtn,
      @NonNull ConstraintLayout clResultBottomOptionBtn,
      @NonNull ConstraintLayout clResultContent,
      @NonNull ConstraintLayout clScanResultContainer,
      @NonNull ConstraintLayout clScanResultContent,
      @NonNull FrameLayout flScanResultContainer, @NonNull HistoryPriceLayout historyPriceLayout,
      @NonNull ImageView imgExport, @NonNull ImageView imgLeftShowCode,
      @NonNull CouponInfoBinding includeCouponInfo, @NonNull ImageView ivFlagIcon,
      @NonNull LottieAnimationView lottieFloatCouponEntrance, @NonNull View spaceExport,
      @NonNull NestedScrollView svScanResult, @NonNull YoloTextView tvExport,
      @NonNull YoloTextView tvResultTitle, @NonNull YoloTextView tvShowInfo,
      @NonNull ResultOptionBtnView vResultOptionBtn,
      @NonNull ResultProductOptionBtnView vResultProductOptionBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bgShowCode = bgShowCode;
    this.clBottomBtn = clBottomBtn;
    this.clResultBottomOptionBtn = clResultBottomOptionBtn;
    this.clResultContent = clResultContent;
    this.clScanResultContainer = clScanResultContainer;
    this.clScanResultContent = clScanResultContent;
    this.flScanResultContainer = flScanResultContainer;
    this.historyPriceLayout = historyPriceLayout;
    this.imgExport = imgExport;
    this.imgLeftShowCode = imgLeftShowCode;
    this.includeCouponInfo = includeCouponInfo;
    this.ivFlagIcon = ivFlagIcon;
    this.lottieFloatCouponEntrance = lottieFloatCouponEntrance;
    this.spaceExport = spaceExport;
    this.svScanResult = svScanResult;
    this.tvExport = tvExport;
    this.tvResultTitle = tvResultTitle;
    this.tvShowInfo = tvShowInfo;
    this.vResultOptionBtn = vResultOptionBtn;
    this.vResultProductOptionBtn = vResultProductOptionBtn;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root that bind received, which is the view a caller attaches or shows; the fields
   * all lie inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached anywhere and gets no layout parameters from
    // a container, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent is used only to build fitting
    // layout parameters for the root. With attach set, inflate would return the parent, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // This is a labeled block: each break jumps to the error path with id still holding the id
    // whose lookup failed, while success returns from inside the block.
    missingId: {
      id = R.id.ad_view_container;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bg_show_code;
      ImageView bgShowCode = rootView.findViewById(id);
      if (bgShowCode == null) {
        break missingId;
      }

      id = R.id.cl_bottom_btn;
      ConstraintLayout clBottomBtn = rootView.findViewById(id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.cl_result_bottom_option_btn;
      ConstraintLayout clResultBottomOptionBtn = rootView.findViewById(id);
      if (clResultBottomOptionBtn == null) {
        break missingId;
      }

      id = R.id.cl_result_content;
      ConstraintLayout clResultContent = rootView.findViewById(id);
      if (clResultContent == null) {
        break missingId;
      }

      id = R.id.cl_scan_result_container;
      ConstraintLayout clScanResultContainer = rootView.findViewById(id);
      if (clScanResultContainer == null) {
        break missingId;
      }

      id = R.id.cl_scan_result_content;
      ConstraintLayout clScanResultContent = rootView.findViewById(id);
      if (clScanResultContent == null) {
        break missingId;
      }

      id = R.id.fl_scan_result_container;
      FrameLayout flScanResultContainer = rootView.findViewById(id);
      if (flScanResultContainer == null) {
        break missingId;
      }

      id = R.id.history_price_layout;
      HistoryPriceLayout historyPriceLayout = rootView.findViewById(id);
      if (historyPriceLayout == null) {
        break missingId;
      }

      id = R.id.img_export;
      ImageView imgExport = rootView.findViewById(id);
      if (imgExport == null) {
        break missingId;
      }

      id = R.id.img_left_show_code;
      ImageView imgLeftShowCode = rootView.findViewById(id);
      if (imgLeftShowCode == null) {
        break missingId;
      }

      id = R.id.include_coupon_info;
      // The included layout is found as a plain View and then handed to CouponInfoBinding.bind, so
      // its own children are looked up within this subtree before the remaining lookups run.
      View includeCouponInfo = rootView.findViewById(id);
      if (includeCouponInfo == null) {
        break missingId;
      }
      CouponInfoBinding binding_includeCouponInfo = CouponInfoBinding.bind(includeCouponInfo);

      id = R.id.iv_flag_icon;
      ImageView ivFlagIcon = rootView.findViewById(id);
      if (ivFlagIcon == null) {
        break missingId;
      }

      id = R.id.lottie_float_coupon_entrance;
      LottieAnimationView lottieFloatCouponEntrance = rootView.findViewById(id);
      if (lottieFloatCouponEntrance == null) {
        break missingId;
      }

      id = R.id.space_export;
      View spaceExport = rootView.findViewById(id);
      if (spaceExport == null) {
        break missingId;
      }

      id = R.id.sv_scan_result;
      NestedScrollView svScanResult = rootView.findViewById(id);
      if (svScanResult == null) {
        break missingId;
      }

      id = R.id.tv_export;
      YoloTextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      YoloTextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_info;
      YoloTextView tvShowInfo = rootView.findViewById(id);
      if (tvShowInfo == null) {
        break missingId;
      }

      id = R.id.v_result_option_btn;
      ResultOptionBtnView vResultOptionBtn = rootView.findViewById(id);
      if (vResultOptionBtn == null) {
        break missingId;
      }

      id = R.id.v_result_product_option_btn;
      ResultProductOptionBtnView vResultProductOptionBtn = rootView.findViewById(id);
      if (vResultProductOptionBtn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when every check passed. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here even though all children exist.
      return new ActivityScanResultBinding((ConstraintLayout) rootView, adViewContainer, bgShowCode,
          clBottomBtn, clResultBottomOptionBtn, clResultContent, clScanResultContainer,
          clScanResultContent, flScanResultContainer, historyPriceLayout, imgExport, imgLeftShowCode,
          binding_includeCouponInfo, ivFlagIcon, lottieFloatCouponEntrance, spaceExport,
          svScanResult, tvExport, tvResultTitle, tvShowInfo, vResultOptionBtn,
          vResultProductOptionBtn, viewLine);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, for
    // example ending in id/view_line, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that guards against a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
