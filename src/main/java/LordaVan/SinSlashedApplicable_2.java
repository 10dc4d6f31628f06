/*
 * Gives typed access to the child views of the fragment_setting_home layout, so callers need no
 * findViewById of their own. The no-parent factory delegates to the parent-aware one, which
 * inflates the layout, optionally adds it to a parent, and hands the root to the binding factory.
 * The binding factory looks up each child by id in a fixed order and, once all are found, passes
 * them to the private constructor, which stores them in public final fields. The purchase_info
 * child is bound one level deeper through TeraStickyInstrument_2, so its field holds that binding
 * rather than a raw view. Every field is final and set once, and getRoot returns the same layout
 * root that was inflated or passed in.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.ui.NetworkErrorView;
import com.i.scanner.ui.SwitchButton;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements the ViewBinding contract, whose only method is getRoot. Instances come only from the
 * static factories, because the constructor is private.
 */
public final class SinSlashedApplicable_2 implements ViewBinding {
  /**
   * This is the same object as EndsNumbersRational. Outside code reaches it through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  // ad_bottom_view_line
  @NonNull
  public final View BloodCountryCervical;

  // ad_view_container
  @NonNull
  public final FrameLayout EastCommonInfinity;

  // cl_auto_copy
  @NonNull
  public final ConstraintLayout StopTestingIterations;

  // cl_gerneral_setting
  @NonNull
  public final ConstraintLayout NodeSensorTransformed;

  // cl_language
  @NonNull
  public final ConstraintLayout JsDoubleAbsolute;

  // cl_open_websites
  @NonNull
  public final ConstraintLayout AnonRebuildCurrently;

  // cl_scan_setting
  @NonNull
  public final ConstraintLayout IxbeVia;

  // cl_scan_setting_title
  @NonNull
  public final ConstraintLayout ModesFailureAssociated;

  // cl_search_options
  @NonNull
  public final ConstraintLayout WeakProtectVertically;

  // cl_setting_join_vip
  @NonNull
  public final ConstraintLayout NowLegacyContained;

  // cl_setting_other_title
  @NonNull
  public final ConstraintLayout DidPassiveAcceptable;

  // cl_sound
  @NonNull
  public final ConstraintLayout PairLinkingKilobytes;

  // cl_theme
  @NonNull
  public final ConstraintLayout HooksRotorsCentimeter;

  // cl_vibrate
  @NonNull
  public final ConstraintLayout EndPolishNecessary;

  // the root layout itself
  @NonNull
  public final ConstraintLayout EndsNumbersRational;

  // iv_arrow_vip
  @NonNull
  public final ImageView AdoptAscentDownloaded;

  // iv_auto_copy_lock
  @NonNull
  public final ImageView TrashMattingFlatness;

  // iv_copy_clipboard
  @NonNull
  public final ImageView RugbyVisitsDistributing;

  // iv_language
  @NonNull
  public final ImageView NeedsAscentArbitrary;

  // iv_next
  @NonNull
  public final ImageView MealArraysParticipants;

  // iv_open_website
  @NonNull
  public final ImageView EastSurfingDisables;

  // iv_search_options
  @NonNull
  public final ImageView RangeCursorsTomorrow;

  // iv_setting_home_join_vip
  @NonNull
  public final ImageView DualWrittenRecently;

  // iv_setting_star
  @NonNull
  public final ImageView NamesDeviceNormalize;

  // iv_sound
  @NonNull
  public final ImageView WantsHoldingClassifier;

  // iv_theme
  @NonNull
  public final ImageView CertsSlidingMenstrual;

  // iv_vibration
  @NonNull
  public final ImageView FootGreaterTranslation;

  // line_language
  @NonNull
  public final View BasicMutableCoercing;

  // line_other_setting
  @NonNull
  public final View AvBuffersInaccessible;

  // main_container
  @NonNull
  public final NestedScrollView BuyPictureRecognized;

  // purchase_info
  @NonNull
  public final TeraStickyInstrument_2 YahooTennisSerializing;

  // rv_other_setting
  @NonNull
  public final RecyclerView TextChatterComposed;

  // sb_auto_copy
  @NonNull
  public final SwitchButton LaterAdaptorNewsstand;

  // sb_open_websites
  @NonNull
  public final SwitchButton TildeNativeCoalescing;

  // sb_sound
  @NonNull
  public final SwitchButton SwiftApplierDifferentiate;

  // sb_vibrate
  @NonNull
  public final SwitchButton DropAllowedProviding;

  // setting_bottom_view_line
  @NonNull
  public final View EventJoiningAffecting;

  // tv_auto_copy_pro
  @NonNull
  public final YoloTextView PenRatingForbidden;

  // tv_auto_website_pro
  @NonNull
  public final YoloTextView MalayQuotesAvailable;

  // tvDrawerLayout
  @NonNull
  public final YoloTextView AztecUnifiedDescendents;

  // tv_gerneral_setting
  @NonNull
  public final TextView TagsDefinedCoordinates;

  // tv_scan_setting_title
  @NonNull
  public final TextView AlphaSlashesUploaded;

  // tv_setting_other_title
  @NonNull
  public final TextView FarMessageEquality;

  // tv_vip_sub_title
  @NonNull
  public final YoloTextView GreatIssuerMisspelled;

  // tv_vip_title
  @NonNull
  public final YoloTextView PasteTouchesMirroring;

  // view_setting_network_error
  @NonNull
  public final NetworkErrorView FillArmpitDelivery;

  /**
   * Takes one argument per field, in the same order as the field declarations, with rootView and
   * rootLayout both receiving the layout root. Many parameters share a type, so swapping two
   * ConstraintLayout or ImageView arguments at the call site still compiles and silently wires a
   * field to the wrong view. Keep the argument list in TreeJumpedRectangular aligned with this
   * parameter order.
   */
  private SinSlashedApplicable_2(@NonNull ConstraintLayout rootView, @NonNull View adBottomViewLine,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout clAutoCopy,
      @NonNull ConstraintLayout clGerneralSetting, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout clOpenWebsites, @NonNull ConstraintLayout clScanSetting,
      @NonNull ConstraintLayout clScanSettingTitle, @NonNull ConstraintLayout clSearchOptions,
      @NonNull ConstraintLayout clSettingJoinVip, @NonNull ConstraintLayout clSettingOtherTitle,
      @NonNull ConstraintLayout clSound, @NonNull ConstraintLayout clTheme,
      @NonNull ConstraintLayout clVibrate, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivArrowVip, @NonNull ImageView ivAutoCopyLock,
      @NonNull ImageView ivCopyClipboard, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivNext, @NonNull ImageView ivOpenWebsite,
      @NonNull ImageView ivSearchOptions, @NonNull ImageView ivSettingHomeJoinVip,
      @NonNull ImageView ivSettingStar, @NonNull ImageView ivSound, @NonNull ImageView ivTheme,
      @NonNull ImageView ivVibration, @NonNull View lineLanguage, @NonNull View lineOtherSetting,
      @NonNull NestedScrollView mainContainer, @NonNull TeraStickyInstrument_2 purchaseInfo,
      @NonNull RecyclerView rvOtherSetting, @NonNull SwitchButton sbAutoCopy,
      @NonNull SwitchButton sbOpenWebsites, @NonNull SwitchButton sbSound,
      @NonNull SwitchButton sbVibrate, @NonNull View settingBottomViewLine,
      @NonNull YoloTextView tvAutoCopyPro, @NonNull YoloTextView tvAutoWebsitePro,
      @NonNull YoloTextView tvDrawerLayout, @NonNull TextView tvGerneralSetting,
      @NonNull TextView tvScanSettingTitle, @NonNull TextView tvSettingOtherTitle,
      @NonNull YoloTextView tvVipSubTitle, @NonNull YoloTextView tvVipTitle,
      @NonNull NetworkErrorView viewSettingNetworkError) {
    // Each assignment copies one parameter into its matching final field. No view is checked or
    // altered here, since the null checks already ran in the binding factory.
    this.rootView = rootView;
    this.BloodCountryCervical = adBottomViewLine;
    this.EastCommonInfinity = adViewContainer;
    this.StopTestingIterations = clAutoCopy;
    this.NodeSensorTransformed = clGerneralSetting;
    this.JsDoubleAbsolute = clLanguage;
    this.AnonRebuildCurrently = clOpenWebsites;
    this.IxbeVia = clScanSetting;
    this.ModesFailureAssociated = clScanSettingTitle;
    this.WeakProtectVertically = clSearchOptions;
    this.NowLegacyContained = clSettingJoinVip;
    this.DidPassiveAcceptable = clSettingOtherTitle;
    this.PairLinkingKilobytes = clSound;
    this.HooksRotorsCentimeter = clTheme;
    this.EndPolishNecessary = clVibrate;
    this.EndsNumbersRational = rootLayout;
    this.AdoptAscentDownloaded = ivArrowVip;
    this.TrashMattingFlatness = ivAutoCopyLock;
    this.RugbyVisitsDistributing = ivCopyClipboard;
    this.NeedsAscentArbitrary = ivLanguage;
    this.MealArraysParticipants = ivNext;
    this.EastSurfingDisables = ivOpenWebsite;
    this.RangeCursorsTomorrow = ivSearchOptions;
    this.DualWrittenRecently = ivSettingHomeJoinVip;
    this.NamesDeviceNormalize = ivSettingStar;
    this.WantsHoldingClassifier = ivSound;
    this.CertsSlidingMenstrual = ivTheme;
    this.FootGreaterTranslation = ivVibration;
    this.BasicMutableCoercing = lineLanguage;
    this.AvBuffersInaccessible = lineOtherSetting;
    this.BuyPictureRecognized = mainContainer;
    // Stores the nested binding built for the purchase_info view, not the view itself.
    this.YahooTennisSerializing = purchaseInfo;
    this.TextChatterComposed = rvOtherSetting;
    this.LaterAdaptorNewsstand = sbAutoCopy;
    this.TildeNativeCoalescing = sbOpenWebsites;
    this.SwiftApplierDifferentiate = sbSound;
    this.DropAllowedProviding = sbVibrate;
    this.EventJoiningAffecting = settingBottomViewLine;
    this.PenRatingForbidden = tvAutoCopyPro;
    this.MalayQuotesAvailable = tvAutoWebsitePro;
    this.AztecUnifiedDescendents = tvDrawerLayout;
    this.TagsDefinedCoordinates = tvGerneralSetting;
    this.AlphaSlashesUploaded = tvScanSettingTitle;
    this.FarMessageEquality = tvSettingOtherTitle;
    this.GreatIssuerMisspelled = tvVipSubTitle;
    this.PasteTouchesMirroring = tvVipTitle;
    this.FillArmpitDelivery = viewSettingNetworkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, which is the inflated fragment_setting_home root
    // when the object is built through the inflating factories.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, the inflater has no container
   * to build layout parameters from, so the layout attributes on the root element are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static SinSlashedApplicable_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
    // Always passes null and false, so the attach branch in StopTestingIterations never runs from
    // this path and the null parent is never dereferenced.
    return StopTestingIterations(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and adds it to parent only when attachToParent is true.
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws a
   * NullPointerException. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static SinSlashedApplicable_2 StopTestingIterations(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate even when attaching, because inflating with attachToRoot true
    // returns the parent instead of the layout root, and the binding would then be built over the
    // parent rather than over this layout. Supplying parent here still lets the inflater create
    // layout parameters that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_setting_home, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the returned root equal to the layout's own view, and
      // addView keeps the layout parameters already set on it during inflation.
      parent.addView(root);
    }
    // Binds the freshly inflated root, so a layout that lacks a required id fails here, before the
    // caller receives anything.
    return TreeJumpedRectangular(root);
  }

  /**
   * Binds to a view that already exists, for example one inflated elsewhere. rootView must be a
   * ConstraintLayout, otherwise a ClassCastException is thrown when it is cast, and it must hold
   * every required id among its descendants. ViewBindings.findChildViewById searches the children
   * of rootView and their descendants, not rootView itself.
   */
  @NonNull
  public static SinSlashedApplicable_2 TreeJumpedRectangular(@NonNull View rootView) {
    // Looks up every child view; the first one missing ends in an exception naming its id.
    int id;
    // Labeled block: any break jumps past the return to the error code after the block, while id
    // still holds the id whose lookup just failed. For example, if cl_language is absent, the
    // break after its lookup leaves id equal to R.id.cl_language, and the message names that
    // resource.
    missingId: {
      // id is assigned before each lookup, not after, so the value seen after a break is the id
      // that came back null. Moving an assignment below its lookup would report the previous id.
      id = R.id.ad_bottom_view_line;
      View adBottomViewLine = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewLine == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      // The cast runs before the null check. A null result casts without error, but a view of a
      // different class carrying this id throws ClassCastException and never reaches the
      // missing-id message.
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_auto_copy;
      ConstraintLayout clAutoCopy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAutoCopy == null) {
        break missingId;
      }

      id = R.id.cl_gerneral_setting;
      ConstraintLayout clGerneralSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGerneralSetting == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_open_websites;
      ConstraintLayout clOpenWebsites = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOpenWebsites == null) {
        break missingId;
      }

      id = R.id.cl_scan_setting;
      ConstraintLayout clScanSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScanSetting == null) {
        break missingId;
      }

      id = R.id.cl_scan_setting_title;
      ConstraintLayout clScanSettingTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScanSettingTitle == null) {
        break missingId;
      }

      id = R.id.cl_search_options;
      ConstraintLayout clSearchOptions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchOptions == null) {
        break missingId;
      }

      id = R.id.cl_setting_join_vip;
      ConstraintLayout clSettingJoinVip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSettingJoinVip == null) {
        break missingId;
      }

      id = R.id.cl_setting_other_title;
      ConstraintLayout clSettingOtherTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSettingOtherTitle == null) {
        break missingId;
      }

      id = R.id.cl_sound;
      ConstraintLayout clSound = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout clTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.cl_vibrate;
      ConstraintLayout clVibrate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVibrate == null) {
        break missingId;
      }

      // The root itself is not looked up: it is cast directly and becomes both rootLayout and the
      // constructor's first argument. This cast is reached only when every earlier lookup has
      // succeeded, so with a non-ConstraintLayout root and an earlier missing id, the missing-id
      // exception is thrown first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_vip;
      ImageView ivArrowVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVip == null) {
        break missingId;
      }

      id = R.id.iv_auto_copy_lock;
      ImageView ivAutoCopyLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoCopyLock == null) {
        break missingId;
      }

      id = R.id.iv_copy_clipboard;
      ImageView ivCopyClipboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopyClipboard == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_open_website;
      ImageView ivOpenWebsite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenWebsite == null) {
        break missingId;
      }

      id = R.id.iv_search_options;
      ImageView ivSearchOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOptions == null) {
        break missingId;
      }

      id = R.id.iv_setting_home_join_vip;
      ImageView ivSettingHomeJoinVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingHomeJoinVip == null) {
        break missingId;
      }

      id = R.id.iv_setting_star;
      ImageView ivSettingStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingStar == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_vibration;
      ImageView ivVibration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVibration == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view class with this id is accepted.
      id = R.id.line_language;
      View lineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lineLanguage == null) {
        break missingId;
      }

      id = R.id.line_other_setting;
      View lineOtherSetting = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherSetting == null) {
        break missingId;
      }

      id = R.id.main_container;
      NestedScrollView mainContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      // Looked up as a plain View because it is handed to another binding rather than stored
      // directly.
      View purchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfo == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so the nested factory never
      // receives null. Anything it throws is not caught here and propagates to this method's
      // caller.
      TeraStickyInstrument_2 binding_purchaseInfo = TeraStickyInstrument_2.TreeJumpedRectangular(purchaseInfo);

      id = R.id.rv_other_setting;
      // This class sets no adapter or layout manager on the list; it only hands back the view.
      RecyclerView rvOtherSetting = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOtherSetting == null) {
        break missingId;
      }

      id = R.id.sb_auto_copy;
      // The cast requires SwitchButton or a subclass, so any other switch class carrying this id
      // would throw ClassCastException here.
      SwitchButton sbAutoCopy = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbAutoCopy == null) {
        break missingId;
      }

      id = R.id.sb_open_websites;
      SwitchButton sbOpenWebsites = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbOpenWebsites == null) {
        break missingId;
      }

      id = R.id.sb_sound;
      SwitchButton sbSound = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbSound == null) {
        break missingId;
      }

      id = R.id.sb_vibrate;
      SwitchButton sbVibrate = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbVibrate == null) {
        break missingId;
      }

      id = R.id.setting_bottom_view_line;
      View settingBottomViewLine = ViewBindings.findChildViewById(rootView, id);
      if (settingBottomViewLine == null) {
        break missingId;
      }

      id = R.id.tv_auto_copy_pro;
      YoloTextView tvAutoCopyPro = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCopyPro == null) {
        break missingId;
      }

      id = R.id.tv_auto_website_pro;
      YoloTextView tvAutoWebsitePro = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoWebsitePro == null) {
        break missingId;
      }

      id = R.id.tvDrawerLayout;
      YoloTextView tvDrawerLayout = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLayout == null) {
        break missingId;
      }

      id = R.id.tv_gerneral_setting;
      // Declared as TextView, so any TextView subclass with this id passes the cast, unlike the
      // neighbouring YoloTextView lookups, which need that class or a subclass.
      TextView tvGerneralSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGerneralSetting == null) {
        break missingId;
      }

      id = R.id.tv_scan_setting_title;
      TextView tvScanSettingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_other_title;
      TextView tvSettingOtherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_sub_title;
      YoloTextView tvVipSubTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      YoloTextView tvVipTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view_setting_network_error;
      // This is the last lookup. Once it succeeds, every local passed to the constructor below is
      // non-null.
      NetworkErrorView viewSettingNetworkError = (NetworkErrorView) ViewBindings.findChildViewById(rootView, id);
      if (viewSettingNetworkError == null) {
        break missingId;
      }

      // Passes the root twice, once as the constructor's root and once as rootLayout, so the
      // private root field and EndsNumbersRational end up as the same object. The argument order
      // must match the constructor's parameter order exactly.
      return new SinSlashedApplicable_2((ConstraintLayout) rootView, adBottomViewLine, adViewContainer,
          clAutoCopy, clGerneralSetting, clLanguage, clOpenWebsites, clScanSetting,
          clScanSettingTitle, clSearchOptions, clSettingJoinVip, clSettingOtherTitle, clSound,
          clTheme, clVibrate, rootLayout, ivArrowVip, ivAutoCopyLock, ivCopyClipboard, ivLanguage,
          ivNext, ivOpenWebsite, ivSearchOptions, ivSettingHomeJoinVip, ivSettingStar, ivSound,
          ivTheme, ivVibration, lineLanguage, lineOtherSetting, mainContainer, binding_purchaseInfo,
          rvOtherSetting, sbAutoCopy, sbOpenWebsites, sbSound, sbVibrate, settingBottomViewLine,
          tvAutoCopyPro, tvAutoWebsitePro, tvDrawerLayout, tvGerneralSetting, tvScanSettingTitle,
          tvSettingOtherTitle, tvVipSubTitle, tvVipTitle, viewSettingNetworkError);
    }
    // Reached only through a break. Converts the failing numeric id into its resource name, of the
    // form package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
