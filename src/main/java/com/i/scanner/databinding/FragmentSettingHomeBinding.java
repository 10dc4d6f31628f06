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
public final class FragmentSettingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adBottomViewLine;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout clAutoCopy;

  @NonNull
  public final ConstraintLayout clGerneralSetting;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clOpenWebsites;

  @NonNull
  public final ConstraintLayout clScanSetting;

  @NonNull
  public final ConstraintLayout clScanSettingTitle;

  @NonNull
  public final ConstraintLayout clSettingHomeJoinVip;

  @NonNull
  public final ConstraintLayout clSettingOtherTitle;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ConstraintLayout clTheme;

  @NonNull
  public final ConstraintLayout clVibrate;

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

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final RecyclerView rvOtherSetting;

  @NonNull
  public final SwitchButton sbAutoCopy;

  @NonNull
  public final SwitchButton sbOpenWebsites;

  @NonNull
  public final SwitchButton sbSound;

  @NonNull
  public final SwitchButton sbVibrate;

  @NonNull
  public final View settingBottomViewLine;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final YoloTextView tvAutoCopyPro;

  @NonNull
  public final YoloTextView tvAutoWebsitePro;

  @NonNull
  public final YoloTextView tvDrawerLayout;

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

  @NonNull
  public final NetworkErrorView viewSettingNetworkError;

  /**
   * Private, so the only way in is bind(), after each argument has passed its null check.
   * contentLayout and rootView are the same object.
   */
  private FragmentSettingHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View adBottomViewLine,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout clAutoCopy,
      @NonNull ConstraintLayout clGerneralSetting, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout clOpenWebsites, @NonNull ConstraintLayout clScanSetting,
      @NonNull ConstraintLayout clScanSettingTitle, @NonNull ConstraintLayout clSettingHomeJoinVip,
      @NonNull ConstraintLayout clSettingOtherTitle, @NonNull ConstraintLayout clSound,
      @NonNull ConstraintLayout clTheme, @NonNull ConstraintLayout clVibrate,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivAutoCopyLock,
      @NonNull ImageView ivCopyClipboard, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivOpenWebsite, @NonNull ImageView ivSettingHomeJoinVip,
      @NonNull ImageView ivSettingHomeVipCheckAccess, @NonNull ImageView ivSettingHomeVipCheckRemove,
      @NonNull ImageView ivSound, @NonNull ImageView ivTheme, @NonNull ImageView ivVibration,
      @NonNull View lineLanguage, @NonNull View lineOtherSetting, @NonNull View lineScanSetting,
      @NonNull NestedScrollView mainContainer, @NonNull RecyclerView rvOtherSetting,
      @NonNull SwitchButton sbAutoCopy, @NonNull SwitchButton sbOpenWebsites,
      @NonNull SwitchButton sbSound, @NonNull SwitchButton sbVibrate,
      @NonNull View settingBottomViewLine, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull YoloTextView tvAutoCopyPro, @NonNull YoloTextView tvAutoWebsitePro,
      @NonNull YoloTextView tvDrawerLayout, @NonNull TextView tvGerneralSetting,
      @NonNull TextView tvScanSettingTitle, @NonNull YoloTextView tvSettingHomePurchaseNewTag,
      @NonNull YoloTextView tvSettingHomeVipJoinNow, @NonNull YoloTextView tvSettingHomeVipTitle,
      @NonNull TextView tvSettingOtherTitle, @NonNull NetworkErrorView viewSettingNetworkError) {
    this.rootView = rootView;
    this.adBottomViewLine = adBottomViewLine;
    this.adViewContainer = adViewContainer;
    this.clAutoCopy = clAutoCopy;
    this.clGerneralSetting = clGerneralSetting;
    this.clLanguage = clLanguage;
    this.clOpenWebsites = clOpenWebsites;
    this.clScanSetting = clScanSetting;
    this.clScanSettingTitle = clScanSettingTitle;
    this.clSettingHomeJoinVip = clSettingHomeJoinVip;
    this.clSettingOtherTitle = clSettingOtherTitle;
    this.clSound = clSound;
    this.clTheme = clTheme;
    this.clVibrate = clVibrate;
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
    this.rvOtherSetting = rvOtherSetting;
    this.sbAutoCopy = sbAutoCopy;
    this.sbOpenWebsites = sbOpenWebsites;
    this.sbSound = sbSound;
    this.sbVibrate = sbVibrate;
    this.settingBottomViewLine = settingBottomViewLine;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAutoCopyPro = tvAutoCopyPro;
    this.tvAutoWebsitePro = tvAutoWebsitePro;
    this.tvDrawerLayout = tvDrawerLayout;
    this.tvGerneralSetting = tvGerneralSetting;
    this.tvScanSettingTitle = tvScanSettingTitle;
    this.tvSettingHomePurchaseNewTag = tvSettingHomePurchaseNewTag;
    this.tvSettingHomeVipJoinNow = tvSettingHomeVipJoinNow;
    this.tvSettingHomeVipTitle = tvSettingHomeVipTitle;
    this.tvSettingOtherTitle = tvSettingOtherTitle;
    this.viewSettingNetworkError = viewSettingNetworkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root, not the
    // parent. A non-null parent still supplies layout params for the root. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_setting_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The code after the block uses it to name that view.
    int id;
    // Each lookup sets id first, then breaks out on null. The views are checked in this order, so
    // when several are missing only the first one is reported. Reordering the checks changes which
    // id appears in the error.
    missingId: {
      id = R.id.ad_bottom_view_line;
      View adBottomViewLine = rootView.findViewById(id);
      if (adBottomViewLine == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_auto_copy;
      ConstraintLayout clAutoCopy = rootView.findViewById(id);
      if (clAutoCopy == null) {
        break missingId;
      }

      id = R.id.cl_gerneral_setting;
      ConstraintLayout clGerneralSetting = rootView.findViewById(id);
      if (clGerneralSetting == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = rootView.findViewById(id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_open_websites;
      ConstraintLayout clOpenWebsites = rootView.findViewById(id);
      if (clOpenWebsites == null) {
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
      ConstraintLayout clSettingHomeJoinVip = rootView.findViewById(id);
      if (clSettingHomeJoinVip == null) {
        break missingId;
      }

      id = R.id.cl_setting_other_title;
      ConstraintLayout clSettingOtherTitle = rootView.findViewById(id);
      if (clSettingOtherTitle == null) {
        break missingId;
      }

      id = R.id.cl_sound;
      ConstraintLayout clSound = rootView.findViewById(id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout clTheme = rootView.findViewById(id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.cl_vibrate;
      ConstraintLayout clVibrate = rootView.findViewById(id);
      if (clVibrate == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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
      NestedScrollView mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rv_other_setting;
      RecyclerView rvOtherSetting = rootView.findViewById(id);
      if (rvOtherSetting == null) {
        break missingId;
      }

      id = R.id.sb_auto_copy;
      SwitchButton sbAutoCopy = rootView.findViewById(id);
      if (sbAutoCopy == null) {
        break missingId;
      }

      id = R.id.sb_open_websites;
      SwitchButton sbOpenWebsites = rootView.findViewById(id);
      if (sbOpenWebsites == null) {
        break missingId;
      }

      id = R.id.sb_sound;
      SwitchButton sbSound = rootView.findViewById(id);
      if (sbSound == null) {
        break missingId;
      }

      id = R.id.sb_vibrate;
      SwitchButton sbVibrate = rootView.findViewById(id);
      if (sbVibrate == null) {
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
      YoloTextView tvAutoCopyPro = rootView.findViewById(id);
      if (tvAutoCopyPro == null) {
        break missingId;
      }

      id = R.id.tv_auto_website_pro;
      YoloTextView tvAutoWebsitePro = rootView.findViewById(id);
      if (tvAutoWebsitePro == null) {
        break missingId;
      }

      id = R.id.tvDrawerLayout;
      YoloTextView tvDrawerLayout = rootView.findViewById(id);
      if (tvDrawerLayout == null) {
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
      NetworkErrorView viewSettingNetworkError = rootView.findViewById(id);
      if (viewSettingNetworkError == null) {
        break missingId;
      }

      // This cast is of the same root as contentLayout, so both constructor arguments refer to one
      // object.
      return new FragmentSettingHomeBinding((ConstraintLayout) rootView, adBottomViewLine, adViewContainer,
          clAutoCopy, clGerneralSetting, clLanguage, clOpenWebsites, clScanSetting,
          clScanSettingTitle, clSettingHomeJoinVip, clSettingOtherTitle, clSound, clTheme,
          clVibrate, contentLayout, ivAutoCopyLock, ivCopyClipboard, ivLanguage, ivOpenWebsite,
          ivSettingHomeJoinVip, ivSettingHomeVipCheckAccess, ivSettingHomeVipCheckRemove, ivSound,
          ivTheme, ivVibration, lineLanguage, lineOtherSetting, lineScanSetting, mainContainer,
          rvOtherSetting, sbAutoCopy, sbOpenWebsites, sbSound, sbVibrate, settingBottomViewLine,
          textView, textView2, tvAutoCopyPro, tvAutoWebsitePro, tvDrawerLayout, tvGerneralSetting,
          tvScanSettingTitle, tvSettingHomePurchaseNewTag, tvSettingHomeVipJoinNow,
          tvSettingHomeVipTitle, tvSettingOtherTitle, viewSettingNetworkError);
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
