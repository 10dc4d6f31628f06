/*
 * Holds typed references to the views of the activity_barcode_result layout, so callers reach them
 * through fields instead of repeated lookups. Callers either inflate the layout with one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind finds thirteen child views by id under the root and stops at the first id it cannot find.
 * Only when every view is found does it build the object, so each public field is set once and
 * holds a non-null view.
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

import com.i.scanner.R;
import com.i.scanner.scanResult.widget.ResultOptionBtnView;
import com.i.scanner.ui.YoloTextView;

/**
 * Every field is final and set only by the private constructor, and only bind calls that
 * constructor, so no instance exists unless all thirteen views were found.
 */
public final class ActivityBarcodeResultBinding implements androidx.viewbinding.ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed root to ConstraintLayout, so a layout whose
   * top view has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final ConstraintLayout clResultContent;

  @NonNull
  public final ConstraintLayout clScanResultContainer;

  @NonNull
  public final ConstraintLayout clScanResultContent;

  @NonNull
  public final FrameLayout flScanResultContainer;

  @NonNull
  public final ImageView imgShowInfo;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final ImageView ivGenerateBarCodeArrow;

  /**
   * Typed as a plain View, so bind looks it up without a cast and accepts any view type under that
   * id.
   */
  @NonNull
  public final View spaceShowInfo;

  @NonNull
  public final NestedScrollView svScanResult;

  @NonNull
  public final YoloTextView tvResultTitle;

  @NonNull
  public final YoloTextView tvSelectItem;

  @NonNull
  public final ResultOptionBtnView vResultOptionBtn;

  /**
   * Only bind calls this, after checking each argument for null, so it stores the references
   * without further checks.
   */
  private ActivityBarcodeResultBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RelativeLayout adViewContainer,
                                       @NonNull ConstraintLayout clResultContent,
                                       @NonNull ConstraintLayout clScanResultContainer,
                                       @NonNull ConstraintLayout clScanResultContent,
                                       @NonNull FrameLayout flScanResultContainer,
                                       @NonNull ImageView imgShowInfo,
                                       @NonNull ImageView ivFlagIcon,
                                       @NonNull ImageView ivGenerateBarCodeArrow,
                                       @NonNull View spaceShowInfo,
                                       @NonNull NestedScrollView svScanResult,
                                       @NonNull YoloTextView tvResultTitle,
                                       @NonNull YoloTextView tvSelectItem,
                                       @NonNull ResultOptionBtnView vResultOptionBtn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clResultContent = clResultContent;
    this.clScanResultContainer = clScanResultContainer;
    this.clScanResultContent = clScanResultContent;
    this.flScanResultContainer = flScanResultContainer;
    this.imgShowInfo = imgShowInfo;
    this.ivFlagIcon = ivFlagIcon;
    this.ivGenerateBarCodeArrow = ivGenerateBarCodeArrow;
    this.spaceShowInfo = spaceShowInfo;
    this.svScanResult = svScanResult;
    this.tvResultTitle = tvResultTitle;
    this.tvSelectItem = tvSelectItem;
    this.vResultOptionBtn = vResultOptionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is not attached
   * anywhere; placing it, for example with setContentView(binding.getRoot()), is left to the
   * caller.
   */
  @NonNull
  public static ActivityBarcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching: it still uses the parent to build the
    // root's layout params, and the attach itself happens below with addView.
    View root = inflater.inflate(R.layout.activity_barcode_result, parent, false);
    // With attachToParent true, a null parent reaches addView and throws NullPointerException, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup sets id before searching, so a break leaves id at the missing view and skips the
    // return. Because the lookups run in this order, only the first missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.ad_view_container;
      // A view that exists under this id but has another type throws ClassCastException here; only
      // a missing view becomes the error below.
      RelativeLayout adViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_result_content;
      ConstraintLayout clResultContent = (ConstraintLayout) rootView.findViewById(id);
      if (clResultContent == null) {
        break missingId;
      }

      id = R.id.cl_scan_result_container;
      ConstraintLayout clScanResultContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clScanResultContainer == null) {
        break missingId;
      }

      id = R.id.cl_scan_result_content;
      ConstraintLayout clScanResultContent = (ConstraintLayout) rootView.findViewById(id);
      if (clScanResultContent == null) {
        break missingId;
      }

      id = R.id.fl_scan_result_container;
      FrameLayout flScanResultContainer = (FrameLayout) rootView.findViewById(id);
      if (flScanResultContainer == null) {
        break missingId;
      }

      id = R.id.img_show_info;
      ImageView imgShowInfo = (ImageView) rootView.findViewById(id);
      if (imgShowInfo == null) {
        break missingId;
      }

      id = R.id.iv_flag_icon;
      ImageView ivFlagIcon = (ImageView) rootView.findViewById(id);
      if (ivFlagIcon == null) {
        break missingId;
      }

      id = R.id.iv_generate_bar_code_arrow;
      ImageView ivGenerateBarCodeArrow = (ImageView) rootView.findViewById(id);
      if (ivGenerateBarCodeArrow == null) {
        break missingId;
      }

      id = R.id.space_show_info;
      View spaceShowInfo = rootView.findViewById(id);
      if (spaceShowInfo == null) {
        break missingId;
      }

      id = R.id.sv_scan_result;
      NestedScrollView svScanResult = (NestedScrollView) rootView.findViewById(id);
      if (svScanResult == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      YoloTextView tvResultTitle = (YoloTextView) rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_item;
      YoloTextView tvSelectItem = (YoloTextView) rootView.findViewById(id);
      if (tvSelectItem == null) {
        break missingId;
      }

      id = R.id.v_result_option_btn;
      ResultOptionBtnView vResultOptionBtn = (ResultOptionBtnView) rootView.findViewById(id);
      if (vResultOptionBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityBarcodeResultBinding((ConstraintLayout) rootView, adViewContainer,
          clResultContent, clScanResultContainer, clScanResultContent, flScanResultContainer,
          imgShowInfo, ivFlagIcon, ivGenerateBarCodeArrow, spaceShowInfo, svScanResult,
          tvResultTitle, tvSelectItem, vResultOptionBtn);
    }
    // getResourceName gives the full name of the failed id, in the form package:id/entry. For
    // example, a missing tv_select_item ends the message with id/tv_select_item rather than a bare
    // number.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind with NullPointerException instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
