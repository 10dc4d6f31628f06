/*
 * Gives typed access to the fragment_setting_home layout: forty-five views found by id, plus
 * contentLayout, which is the root itself. inflate builds the tree and passes its root to bind.
 * bind looks up each id with findViewById, stops at the first null and reports its name, and
 * otherwise passes every view to the private constructor. The root is cast to ConstraintLayout
 * twice: once for contentLayout partway through the lookups, and once for rootView at the end.
 * Many field names differ from their ids, so bind is where to find which view a field really
 * holds.
 */
package com.i.scanner.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.NetworkErrorView;
import com.i.scanner.ui.SwitchButton;
import com.i.scanner.ui.YoloTextView;

/**
 * Holds typed references to every view of R.layout.fragment_setting_home that this class requires.
 * Instances come only from bind, which null-checks each lookup, so every public field is non-null
 * for the life of the object.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The same object as contentLayout. getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View from ad_bottom_view_line. Only its presence is checked.
   */
  @NonNull
  public final View adBottomViewLine;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Bound from cl_auto_copy.
   */
  @NonNull
  public final ConstraintLayout layoutAutoCopy;

  @NonNull
  public final ConstraintLayout clGerneralSetting;

  /**
   * Bound from cl_language.
   */
  @NonNull
  public final ConstraintLayout layoutLanguage;

  /**
   * Bound from cl_open_websites.
   */
  @NonNull
  public final ConstraintLayout layoutOpenWebsite;

  @NonNull
  public final ConstraintLayout clScanSetting;

  @NonNull
  public final ConstraintLayout clScanSettingTitle;

  /**
   * Bound from cl_setting_home_join_vip, an id unrelated to the field name. It is checked within
   * bind's cl_* group, not with the iv_setting_home_* views.
   */
  @NonNull
  public final ConstraintLayout scanTipView;

  @NonNull
  public final ConstraintLayout clSettingOtherTitle;

  /**
   * Bound from cl_sound, just as switchWarningTone comes from sb_sound and ivSound from iv_sound.
   */
  @NonNull
  public final ConstraintLayout layoutWarningTone;

  /**
   * Bound from cl_theme.
   */
  @NonNull
  public final ConstraintLayout layoutTheme;

  /**
   * Bound from cl_vibrate.
   */
  @NonNull
  public final ConstraintLayout layoutVibrate;

  /**
   * No id lookup backs this field. bind assigns the root to it directly, so it can never hold a
   * different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAutoCopyLock;

  @NonNull
  public final ImageView ivCopyClipboard;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivOpenWebsite;

  @NonNull
  public final ImageView ivSettingHomeJoinVip;

  @NonNull
  public final ImageView ivSettingHomeVipCheckAccess;

  @NonNull
  public final ImageView ivSettingHomeVipCheckRemove;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivVibration;

  @NonNull
  public final View lineLanguage;

  @NonNull
  public final View lineOtherSetting;

  @NonNull
  public final View lineScanSetting;

  /**
   * Bound from main_container.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  /**
   * Bound from rv_other_setting.
   */
  @NonNull
  public final RecyclerView rvOther;

  /**
   * Bound from sb_auto_copy.
   */
  @NonNull
  public final SwitchButton switchAutoCopy;

  /**
   * Bound from sb_open_websites.
   */
  @NonNull
  public final SwitchButton switchOpenWebsite;

  /**
   * Bound from sb_sound.
   */
  @NonNull
  public final SwitchButton switchWarningTone;

  @NonNull
  public final SwitchButton switchVibrate;

  @NonNull
  public final View settingBottomViewLine;

  /**
   * Bound from the id textView, and textView2 likewise from textView2. Neither id has a more
   * specific name.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Bound from tv_auto_copy_pro.
   */
  @NonNull
  public final YoloTextView autoCopyMask;

  /**
   * Bound from tv_auto_website_pro.
   */
  @NonNull
  public final YoloTextView openWebsiteMask;

  /**
   * A YoloTextView bound from tvDrawerLayout. It is a text view, not a layout, whatever its name.
   */
  @NonNull
  public final YoloTextView headerLayout;

  /**
   * Bound from tv_gerneral_setting. The spelling matches the id and must be kept as it is, or the
   * lookup resolves to no resource.
   */
  @NonNull
  public final TextView tvGerneralSetting;

  @NonNull
  public final TextView tvScanSettingTitle;

  @NonNull
  public final YoloTextView tvSettingHomePurchaseNewTag;

  @NonNull
  public final YoloTextView tvSettingHomeVipJoinNow;

  @NonNull
  public final YoloTextView tvSettingHomeVipTitle;

  @NonNull
  public final TextView tvSettingOtherTitle;

  /**
   * Bound from view_setting_network_error.
   */
  @NonNull
  public final NetworkErrorView onlineContentView;

  /**
   * Private, so the only way in is bind(), after each argument has passed its null check.
   * contentLayout and rootView are the same object.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View adBottomViewLine,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout layoutAutoCopy,
      @NonNull ConstraintLayout clGerneralSetting, @NonNull ConstraintLayout layoutLanguage,
      @NonNull ConstraintLayout layoutOpenWebsite, @NonNull ConstraintLayout clScanSetting,
      @NonNull ConstraintLayout clScanSettingTitle, @NonNull ConstraintLayout scanTipView,
      @NonNull ConstraintLayout clSettingOtherTitle, @NonNull ConstraintLayout layoutWarningTone,
      @NonNull ConstraintLayout layoutTheme, @NonNull ConstraintLayout layoutVibrate,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivAutoCopyLock,
      @NonNull ImageView ivCopyClipboard, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivOpenWebsite, @NonNull ImageView ivSettingHomeJoinVip,
      @NonNull ImageView ivSettingHomeVipCheckAccess, @NonNull ImageView ivSettingHomeVipCheckRemove,
      @NonNull ImageView ivSound, @NonNull ImageView ivTheme, @NonNull ImageView ivVibration,
      @NonNull View lineLanguage, @NonNull View lineOtherSetting, @NonNull View lineScanSetting,
      @NonNull NestedScrollView mainContainer, @NonNull RecyclerView rvOther,
      @NonNull SwitchButton switchAutoCopy, @NonNull SwitchButton switchOpenWebsite,
      @NonNull SwitchButton switchWarningTone, @NonNull SwitchButton switchVibrate,
      @NonNull View settingBottomViewLine, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull YoloTextView autoCopyMask, @NonNull YoloTextView openWebsiteMask,
      @NonNull YoloTextView headerLayout, @NonNull TextView tvGerneralSetting,
      @NonNull TextView tvScanSettingTitle, @NonNull YoloTextView tvSettingHomePurchaseNewTag,
      @NonNull YoloTextView tvSettingHomeVipJoinNow, @NonNull YoloTextView tvSettingHomeVipTitle,
      @NonNull TextView tvSettingOtherTitle, @NonNull NetworkErrorView onlineContentView) {
    // Only assignments happen here. Nothing checks or changes a view, so every validation belongs
    // in bind.
    this.rootView = rootView;
    this.adBottomViewLine = adBottomViewLine;
    this.adViewContainer = adViewContainer;
    this.layoutAutoCopy = layoutAutoCopy;
    this.clGerneralSetting = clGerneralSetting;
    this.layoutLanguage = layoutLanguage;
    this.layoutOpenWebsite = layoutOpenWebsite;
    this.clScanSetting = clScanSetting;
    this.clScanSettingTitle = clScanSettingTitle;
    this.scanTipView = scanTipView;
    this.clSettingOtherTitle = clSettingOtherTitle;
    this.layoutWarningTone = layoutWarningTone;
    this.layoutTheme = layoutTheme;
    this.layoutVibrate = layoutVibrate;
    this.contentLayout = contentLayout;
    this.ivAutoCopyLock = ivAutoCopyLock;
    this.ivCopyClipboard = ivCopyClipboard;
    this.ivLanguage = ivLanguage;
    this.ivOpenWebsite = ivOpenWebsite;
    this.ivSettingHomeJoinVip = ivSettingHomeJoinVip;
    this.ivSettingHomeVipCheckAccess = ivSettingHomeVipCheckAccess;
    this.ivSettingHomeVipCheckRemove = ivSettingHomeVipCheckRemove;
    this.ivSound = ivSound;
    this.ivTheme = ivTheme;
    this.ivVibration = ivVibration;
    this.lineLanguage = lineLanguage;
    this.lineOtherSetting = lineOtherSetting;
    this.lineScanSetting = lineScanSetting;
    this.mainContainer = mainContainer;
    this.rvOther = rvOther;
    this.switchAutoCopy = switchAutoCopy;
    this.switchOpenWebsite = switchOpenWebsite;
    this.switchWarningTone = switchWarningTone;
    this.switchVibrate = switchVibrate;
    this.settingBottomViewLine = settingBottomViewLine;
    this.textView = textView;
    this.textView2 = textView2;
    this.autoCopyMask = autoCopyMask;
    this.openWebsiteMask = openWebsiteMask;
    this.headerLayout = headerLayout;
    this.tvGerneralSetting = tvGerneralSetting;
    this.tvScanSettingTitle = tvScanSettingTitle;
    this.tvSettingHomePurchaseNewTag = tvSettingHomePurchaseNewTag;
    this.tvSettingHomeVipJoinNow = tvSettingHomeVipJoinNow;
    this.tvSettingHomeVipTitle = tvSettingHomeVipTitle;
    this.tvSettingOtherTitle = tvSettingOtherTitle;
    this.onlineContentView = onlineContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root, not the
    // parent. A non-null parent still supplies layout params for the root. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_setting_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached. If bind throws after attaching, the
    // root stays a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The code after the block uses it to name that view.
    int id;
    // Each lookup sets id first, then breaks out on null. The views are checked in this order, so
    // when several are missing only the first one is reported. Reordering the checks changes which
    // id appears in the error.
    missingId: {
      id = R.id.ad_bottom_view_line;
      // findViewById also matches the root itself. Among descendants it returns the first view it
      // reaches with this id, so a second view with the same id further down the tree is never
      // bound.
      View adBottomViewLine = rootView.findViewById(id);
      if (adBottomViewLine == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The cl_* group runs in sorted id order, which is why cl_auto_copy (layoutAutoCopy) is
      // checked before cl_gerneral_setting.
      id = R.id.cl_auto_copy;
      ConstraintLayout layoutAutoCopy = rootView.findViewById(id);
      if (layoutAutoCopy == null) {
        break missingId;
      }

      id = R.id.cl_gerneral_setting;
      ConstraintLayout clGerneralSetting = rootView.findViewById(id);
      if (clGerneralSetting == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout layoutLanguage = rootView.findViewById(id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.cl_open_websites;
      ConstraintLayout layoutOpenWebsite = rootView.findViewById(id);
      if (layoutOpenWebsite == null) {
        break missingId;
      }

      id = R.id.cl_scan_setting;
      ConstraintLayout clScanSetting = rootView.findViewById(id);
      if (clScanSetting == null) {
        break missingId;
      }

      id = R.id.cl_scan_setting_title;
      ConstraintLayout clScanSettingTitle = rootView.findViewById(id);
      if (clScanSettingTitle == null) {
        break missingId;
      }

      id = R.id.cl_setting_home_join_vip;
      // This id sorts between cl_scan_setting_title and cl_setting_other_title, so with both of
      // those present and this view missing, cl_setting_home_join_vip is the id the error reports.
      ConstraintLayout scanTipView = rootView.findViewById(id);
      if (scanTipView == null) {
        break missingId;
      }

      id = R.id.cl_setting_other_title;
      ConstraintLayout clSettingOtherTitle = rootView.findViewById(id);
      if (clSettingOtherTitle == null) {
        break missingId;
      }

      id = R.id.cl_sound;
      ConstraintLayout layoutWarningTone = rootView.findViewById(id);
      if (layoutWarningTone == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout layoutTheme = rootView.findViewById(id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.cl_vibrate;
      ConstraintLayout layoutVibrate = rootView.findViewById(id);
      if (layoutVibrate == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root was cast just above. A root that is not a ConstraintLayout therefore throws
      // ClassCastException there, after the thirteen lookups before it have passed and before any
      // iv_* lookup runs.
      id = R.id.iv_auto_copy_lock;
      ImageView ivAutoCopyLock = rootView.findViewById(id);
      if (ivAutoCopyLock == null) {
        break missingId;
      }

      id = R.id.iv_copy_clipboard;
      ImageView ivCopyClipboard = rootView.findViewById(id);
      if (ivCopyClipboard == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = rootView.findViewById(id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_open_website;
      ImageView ivOpenWebsite = rootView.findViewById(id);
      if (ivOpenWebsite == null) {
        break missingId;
      }

      id = R.id.iv_setting_home_join_vip;
      ImageView ivSettingHomeJoinVip = rootView.findViewById(id);
      if (ivSettingHomeJoinVip == null) {
        break missingId;
      }

      id = R.id.iv_setting_home_vip_check_access;
      ImageView ivSettingHomeVipCheckAccess = rootView.findViewById(id);
      if (ivSettingHomeVipCheckAccess == null) {
        break missingId;
      }

      id = R.id.iv_setting_home_vip_check_remove;
      ImageView ivSettingHomeVipCheckRemove = rootView.findViewById(id);
      if (ivSettingHomeVipCheckRemove == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = rootView.findViewById(id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_vibration;
      ImageView ivVibration = rootView.findViewById(id);
      if (ivVibration == null) {
        break missingId;
      }

      id = R.id.line_language;
      View lineLanguage = rootView.findViewById(id);
      if (lineLanguage == null) {
        break missingId;
      }

      id = R.id.line_other_setting;
      View lineOtherSetting = rootView.findViewById(id);
      if (lineOtherSetting == null) {
        break missingId;
      }

      id = R.id.line_scan_setting;
      View lineScanSetting = rootView.findViewById(id);
      if (lineScanSetting == null) {
        break missingId;
      }

      id = R.id.main_container;
      // Bound from main_container, which is looked up here and not at the top, even though its
      // field is declared with the other containers.
      NestedScrollView mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rv_other_setting;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.sb_auto_copy;
      // The four switches are checked in this order: sb_auto_copy, sb_open_websites, sb_sound,
      // sb_vibrate. A missing sb_sound is reported only if both earlier switches were found.
      SwitchButton switchAutoCopy = rootView.findViewById(id);
      if (switchAutoCopy == null) {
        break missingId;
      }

      id = R.id.sb_open_websites;
      SwitchButton switchOpenWebsite = rootView.findViewById(id);
      if (switchOpenWebsite == null) {
        break missingId;
      }

      id = R.id.sb_sound;
      SwitchButton switchWarningTone = rootView.findViewById(id);
      if (switchWarningTone == null) {
        break missingId;
      }

      id = R.id.sb_vibrate;
      SwitchButton switchVibrate = rootView.findViewById(id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.setting_bottom_view_line;
      View settingBottomViewLine = rootView.findViewById(id);
      if (settingBottomViewLine == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_auto_copy_pro;
      YoloTextView autoCopyMask = rootView.findViewById(id);
      if (autoCopyMask == null) {
        break missingId;
      }

      id = R.id.tv_auto_website_pro;
      YoloTextView openWebsiteMask = rootView.findViewById(id);
      if (openWebsiteMask == null) {
        break missingId;
      }

      id = R.id.tvDrawerLayout;
      // findViewById's generic result is cast to YoloTextView on assignment, so a view of another
      // class under tvDrawerLayout throws ClassCastException here rather than the missing-view
      // error.
      YoloTextView headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_gerneral_setting;
      TextView tvGerneralSetting = rootView.findViewById(id);
      if (tvGerneralSetting == null) {
        break missingId;
      }

      id = R.id.tv_scan_setting_title;
      TextView tvScanSettingTitle = rootView.findViewById(id);
      if (tvScanSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_home_purchase_new_tag;
      YoloTextView tvSettingHomePurchaseNewTag = rootView.findViewById(id);
      if (tvSettingHomePurchaseNewTag == null) {
        break missingId;
      }

      id = R.id.tv_setting_home_vip_join_now;
      YoloTextView tvSettingHomeVipJoinNow = rootView.findViewById(id);
      if (tvSettingHomeVipJoinNow == null) {
        break missingId;
      }

      id = R.id.tv_setting_home_vip_title;
      YoloTextView tvSettingHomeVipTitle = rootView.findViewById(id);
      if (tvSettingHomeVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_other_title;
      TextView tvSettingOtherTitle = rootView.findViewById(id);
      if (tvSettingOtherTitle == null) {
        break missingId;
      }

      id = R.id.view_setting_network_error;
      // This is the last lookup. Getting past it means all forty-five id lookups found a view, and
      // the return below is the only way out of the block without a break.
      NetworkErrorView onlineContentView = rootView.findViewById(id);
      if (onlineContentView == null) {
        break missingId;
      }

      // This cast is of the same root as contentLayout, so both constructor arguments refer to one
      // object.
      return new FragmentSettingBinding((ConstraintLayout) rootView, adBottomViewLine, adViewContainer,
          layoutAutoCopy, clGerneralSetting, layoutLanguage, layoutOpenWebsite, clScanSetting,
          clScanSettingTitle, scanTipView, clSettingOtherTitle, layoutWarningTone, layoutTheme,
          layoutVibrate, contentLayout, ivAutoCopyLock, ivCopyClipboard, ivLanguage, ivOpenWebsite,
          ivSettingHomeJoinVip, ivSettingHomeVipCheckAccess, ivSettingHomeVipCheckRemove, ivSound,
          ivTheme, ivVibration, lineLanguage, lineOtherSetting, lineScanSetting, mainContainer,
          rvOther, switchAutoCopy, switchOpenWebsite, switchWarningTone, switchVibrate, settingBottomViewLine,
          textView, textView2, autoCopyMask, openWebsiteMask, headerLayout, tvGerneralSetting,
          tvScanSettingTitle, tvSettingHomePurchaseNewTag, tvSettingHomeVipJoinNow,
          tvSettingHomeVipTitle, tvSettingOtherTitle, onlineContentView);
    }
    // Only reached through a break, so id is the first required view that was not found.
    // getResourceName gives the full name, e.g. "com.i.scanner:id/cl_sound" when the cl_sound
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails binding at once, so no partly bound instance with null fields ever
    // escapes to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
