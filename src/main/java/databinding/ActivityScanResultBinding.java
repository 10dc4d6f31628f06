/*
 * Holds typed references to the views of the activity_scan_result layout, so callers reach each
 * view through a field instead of repeated id lookups. inflate builds the layout and passes the
 * new tree to bind; bind can also be called directly on a tree that is already inflated. bind
 * looks up every required id in a fixed order beneath the root and wraps the included coupon
 * section in its own LayoutCouponInfoBinding. It calls the private constructor only once every
 * lookup has succeeded. All fields are final, so the references never change for the life of the
 * binding, and getRoot hands back the top-level ConstraintLayout.
 */
package databinding;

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
import androidx.viewbinding.ViewBindings;

import LordaVan.LayoutCouponInfoBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.scanResult.widget.HistoryPriceLayout;
import com.i.scanner.scanResult.widget.ResultOptionBtnView;
import com.i.scanner.scanResult.widget.ResultProductOptionBtnView;
import com.i.scanner.ui.YoloTextView;
import com.bribeza.chat.widget.ChatHiViewPager;

public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final ImageView bgShowCode;

  @NonNull
  public final ChatHiViewPager chatListView;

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
   * Holds the nested binding for the included coupon section, not the include's root view, so that
   * section's children are reached through this object.
   */
  @NonNull
  public final LayoutCouponInfoBinding includeCouponInfo;

  @NonNull
  public final ImageView ivCouponClose;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final LottieAnimationView lottieFloatCouponEntrance;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View spaceExport;

  @NonNull
  public final LottieAnimationView surprise;

  @NonNull
  public final NestedScrollView svScanResult;

  @NonNull
  public final YoloTextView tvExport;

  @NonNull
  public final YoloTextView tvResultTitle;

  @NonNull
  public final YoloTextView tvShowInfo;

  /**
   * Typed as app widget classes, so bind fails with ClassCastException if the layout places a view
   * of another class under these ids.
   */
  @NonNull
  public final ResultOptionBtnView vResultOptionBtn;

  @NonNull
  public final ResultProductOptionBtnView vResultProductOptionBtn;

  /**
   * Declared as a plain View like spaceExport, so any view class is accepted under view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance exists only after bind has found all 25 required views; the arguments
   * are stored as given, without further checks.
   */
  private ActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull ImageView bgShowCode,
      @NonNull ChatHiViewPager chatListView, @NonNull ConstraintLayout clBottomBtn,
      @NonNull ConstraintLayout clResultBottomOptionBtn, @NonNull ConstraintLayout clResultContent,
      @NonNull ConstraintLayout clScanResultContainer, @NonNull ConstraintLayout clScanResultContent,
      @NonNull FrameLayout flScanResultContainer, @NonNull HistoryPriceLayout historyPriceLayout,
      @NonNull ImageView imgExport, @NonNull ImageView imgLeftShowCode,
      @NonNull LayoutCouponInfoBinding includeCouponInfo, @NonNull ImageView ivCouponClose,
      @NonNull ImageView ivFlagIcon, @NonNull LottieAnimationView lottieFloatCouponEntrance,
      @NonNull View spaceExport, @NonNull LottieAnimationView surprise,
      @NonNull NestedScrollView svScanResult, @NonNull YoloTextView tvExport,
      @NonNull YoloTextView tvResultTitle, @NonNull YoloTextView tvShowInfo,
      @NonNull ResultOptionBtnView vResultOptionBtn,
      @NonNull ResultProductOptionBtnView vResultProductOptionBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bgShowCode = bgShowCode;
    this.chatListView = chatListView;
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
    this.ivCouponClose = ivCouponClose;
    this.ivFlagIcon = ivFlagIcon;
    this.lottieFloatCouponEntrance = lottieFloatCouponEntrance;
    this.spaceExport = spaceExport;
    this.surprise = surprise;
    this.svScanResult = svScanResult;
    this.tvExport = tvExport;
    this.tvResultTitle = tvResultTitle;
    this.tvShowInfo = tvShowInfo;
    this.vResultOptionBtn = vResultOptionBtn;
    this.vResultProductOptionBtn = vResultProductOptionBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already narrowed to ConstraintLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container; because
    // attachToRoot is false, the inflater returns the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks any required id fails here
    // rather than later.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root: lookups search beneath it, and the final
   * cast throws ClassCastException for any other type, even after every id is found.
   */
  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Each lookup first writes its resource id into id, so after a break id names exactly the
    // absent view. For example, if img_export is missing, the ten earlier lookups have passed and
    // id equals R.id.img_export. Ids are checked in alphabetical order of their names, so when
    // several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent or rootView is not a ViewGroup. The result is cast to the declared variable type,
      // so a view of another class under this id throws ClassCastException here.
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bg_show_code;
      ImageView bgShowCode = ViewBindings.findChildViewById(rootView, id);
      if (bgShowCode == null) {
        break missingId;
      }

      id = R.id.chat_list_view;
      ChatHiViewPager chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.cl_bottom_btn;
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.cl_result_bottom_option_btn;
      ConstraintLayout clResultBottomOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (clResultBottomOptionBtn == null) {
        break missingId;
      }

      id = R.id.cl_result_content;
      ConstraintLayout clResultContent = ViewBindings.findChildViewById(rootView, id);
      if (clResultContent == null) {
        break missingId;
      }

      id = R.id.cl_scan_result_container;
      ConstraintLayout clScanResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (clScanResultContainer == null) {
        break missingId;
      }

      id = R.id.cl_scan_result_content;
      ConstraintLayout clScanResultContent = ViewBindings.findChildViewById(rootView, id);
      if (clScanResultContent == null) {
        break missingId;
      }

      id = R.id.fl_scan_result_container;
      FrameLayout flScanResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScanResultContainer == null) {
        break missingId;
      }

      id = R.id.history_price_layout;
      HistoryPriceLayout historyPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyPriceLayout == null) {
        break missingId;
      }

      id = R.id.img_export;
      ImageView imgExport = ViewBindings.findChildViewById(rootView, id);
      if (imgExport == null) {
        break missingId;
      }

      id = R.id.img_left_show_code;
      ImageView imgLeftShowCode = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftShowCode == null) {
        break missingId;
      }

      id = R.id.include_coupon_info;
      // The include's root is fetched as a plain View and handed to LayoutCouponInfoBinding.bind;
      // that result, not the view, is what the field keeps.
      View includeCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponInfo == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any error it raises for the
      // included layout surfaces ahead of a missing view later in the list.
      LayoutCouponInfoBinding binding_includeCouponInfo = LayoutCouponInfoBinding.bind(includeCouponInfo);

      id = R.id.iv_coupon_close;
      ImageView ivCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponClose == null) {
        break missingId;
      }

      id = R.id.iv_flag_icon;
      ImageView ivFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagIcon == null) {
        break missingId;
      }

      id = R.id.lottie_float_coupon_entrance;
      LottieAnimationView lottieFloatCouponEntrance = ViewBindings.findChildViewById(rootView, id);
      if (lottieFloatCouponEntrance == null) {
        break missingId;
      }

      id = R.id.space_export;
      View spaceExport = ViewBindings.findChildViewById(rootView, id);
      if (spaceExport == null) {
        break missingId;
      }

      id = R.id.surprise;
      LottieAnimationView surprise = ViewBindings.findChildViewById(rootView, id);
      if (surprise == null) {
        break missingId;
      }

      id = R.id.sv_scan_result;
      NestedScrollView svScanResult = ViewBindings.findChildViewById(rootView, id);
      if (svScanResult == null) {
        break missingId;
      }

      id = R.id.tv_export;
      YoloTextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      YoloTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_info;
      YoloTextView tvShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInfo == null) {
        break missingId;
      }

      id = R.id.v_result_option_btn;
      ResultOptionBtnView vResultOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (vResultOptionBtn == null) {
        break missingId;
      }

      id = R.id.v_result_product_option_btn;
      ResultProductOptionBtnView vResultProductOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (vResultProductOptionBtn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast of rootView to ConstraintLayout happens
      // here, after every id check.
      return new ActivityScanResultBinding((ConstraintLayout) rootView, adViewContainer, bgShowCode,
          chatListView, clBottomBtn, clResultBottomOptionBtn, clResultContent,
          clScanResultContainer, clScanResultContent, flScanResultContainer, historyPriceLayout,
          imgExport, imgLeftShowCode, binding_includeCouponInfo, ivCouponClose, ivFlagIcon,
          lottieFloatCouponEntrance, spaceExport, surprise, svScanResult, tvExport, tvResultTitle,
          tvShowInfo, vResultOptionBtn, vResultProductOptionBtn, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing tv_export is reported by a name ending in id/tv_export rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so a broken layout fails when it is bound
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
