/*
 * Runs the app's start-up sequences against shared singletons and the CacheStorage key-value
 * store. coldStart and hotStart both hand the current ad config to the chat module and re-arm push
 * handling. When DateTimeUtilsKt.tryClaim() returns true, they reset the daily counters. They then
 * initialise ads, preload home ads under a scene name, and sync search options and cloud config.
 * hotStart also repeats the billing, install-tracking, device-id, token and VIP set-up that
 * initSdks performs, and refreshes the ad config. initSdks installs the auth config before
 * refreshing the token, and stamps the first-launch time.
 */
package com.i.scanner.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.i.scanner.ad.AdInitializer;
import com.i.scanner.base.auth.AuthConfigProvider;
import com.i.scanner.base.cloud.AdShowManager;
import com.i.scanner.base.cloud.CloudConfigManager;
import com.i.scanner.base.report.ReportUtils;
import com.i.scanner.constants.HomeKeys;
import com.i.scanner.constants.LaunchPrefs;
import com.i.scanner.constants.VipConstants;
import com.i.scanner.drawer.search.SearchOptionManager;
import com.i.scanner.fcm.FcmManager;
import com.i.scanner.home.HomeAdPreloader;
import com.i.scanner.purchase.VipInfoManager;
import com.i.scanner.utils.DateTimeUtilsKt;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.install.InstallTracker;
import com.bribeza.base.util.DeviceIdUtils;
import com.bribeza.cache.storage.CacheStorage;
import com.bribeza.chat.access.ChatAccessManager;
import com.bribeza.iap.IapManager;

public class AppStartup {

    /**
     * Takes an Application, yet the ad preload further down uses BaseApplication's instance rather
     * than this argument.
     */
    public static void coldStart(Application app) {
        ChatAccessManager.getInstance().setAdConfig(AdShowManager.INSTANCE.getConfig());
        //上报统计
        ReportUtils.INSTANCE.logEvent(app, "enter_app", new Bundle());
        //处理切天逻辑
        if (DateTimeUtilsKt.tryClaim()) {
            ///切天
            CacheStorage.put("sp_key_scan_search_option_updated", Boolean.FALSE);
            //今日扫码次数
            CacheStorage.put(HomeKeys.SCAN_COUNT, 0);
            // Zeroes the per-day event counters; the search-option flag and SCAN_COUNT above are
            // reset here in the caller, not inside resetCounters.
            resetCounters();

        }
        FcmManager.INSTANCE.onAppStart();

        AdInitializer.init(app);
        // The scene string tags this preload as coming from a cold start; hotStart passes a
        // different scene name.
        HomeAdPreloader.preload(BaseApplication.Companion.getInstance(), "ad_scenes_cold_start_app");
        SearchOptionManager.fetchSearchOptionConfig();
        CloudConfigManager.getInstance().syncConfig();
        CloudConfigManager.getInstance().syncSwitches();
    }

    /**
     * Runs from an Activity, so each SDK call that needs an Application or a Context derives it
     * from app.
     */
    public static void hotStart(Activity app) {
        // The chat module receives the config AdShowManager holds at this moment; refreshConfig is
        // only called further down, after the SDK set-up.
        ChatAccessManager.getInstance().setAdConfig(AdShowManager.INSTANCE.getConfig());
        FcmManager.INSTANCE.onAppStart();
        //处理切天逻辑
        if (DateTimeUtilsKt.tryClaim()) {
            ///切天
            CacheStorage.put("sp_key_scan_search_option_updated", Boolean.FALSE);
            //今日扫码次数
            CacheStorage.put(HomeKeys.SCAN_COUNT, 0);
            resetCounters();

        }
        // Billing, install tracking, device id, token refresh and VIP billing run here in the same
        // order as in initSdks, with InstallTracker reset before its mode is set and tracking
        // starts.
        IapManager.INSTANCE.init(app.getApplication(), false);
        InstallTracker.reset();
        InstallTracker.setMode(VipConstants.mode);
        InstallTracker.track(app.getApplicationContext());
        DeviceIdUtils.load(app.getApplicationContext(), null);
        BaseAuthManager.Companion.getInstance().refreshToken();
        VipInfoManager.getInstance().initIap(app.getApplication());
        AdInitializer.init(app.getApplication());
        AdShowManager.INSTANCE.refreshConfig();
        HomeAdPreloader.preload(BaseApplication.Companion.getInstance(), "ad_scenes_hot_app");
        SearchOptionManager.fetchSearchOptionConfig();
        CloudConfigManager.getInstance().syncConfig();
        CloudConfigManager.getInstance().syncSwitches();
    }

    /**
     * Writes 0 to 31 fixed CacheStorage keys; a new daily counter has to be added here or its
     * value carries over across the day switch.
     */
    private static void resetCounters() {
        CacheStorage.put("sp_key_create_barcode_choose_exit_count", 0);
        CacheStorage.put("sp_key_scan_success_count", 0);
        CacheStorage.put("sp_key_create_succ_count", 0);
        CacheStorage.put("sp_key_scan_from_album_count", 0);
        CacheStorage.put("sp_key_scan_switch_btn_count", 0);
        CacheStorage.put("sp_key_scan_scan_into_info_result_page_count", 0);
        CacheStorage.put("sp_key_history_open_result", 0);
        CacheStorage.put("sp_key_result_open_more_info_page_count", 0);
        CacheStorage.put("sp_key_result_exit_more_info_page_count", 0);
        CacheStorage.put("sp_key_scan_cold_start_app", 0);
        CacheStorage.put("sp_key_create_result_page_exit_count", 0);
        CacheStorage.put("sp_key_create_barcode_choose_page_count", 0);
        CacheStorage.put("sp_key_create_exit_barcode_choose_page_count", 0);
        CacheStorage.put("sp_key_create_create_page_count", 0);
        CacheStorage.put("sp_key_album_exit_page_count", 0);
        CacheStorage.put("sp_key_album_result_page_exit_count", 0);
        CacheStorage.put("sp_key_scan_input_bar_code_result_page_exit_count", 0);
        CacheStorage.put("sp_key_history_result_page_exit_count", 0);
        CacheStorage.put("sp_key_search_search_page_exit_count", 0);
        CacheStorage.put("sp_key_search_search_page_open_count", 0);
        CacheStorage.put("sp_key_search_result_page_count", 0);
        CacheStorage.put("sp_key_search_result_page_exit_count", 0);
        CacheStorage.put("sp_key_result_open_export_page", 0);
        CacheStorage.put("sp_key_skin_theme_success", 0);
        CacheStorage.put("sp_key_scan_input_bar_code_success_count", 0);
        CacheStorage.put("sp_key_skin_open_browser", 0);
        CacheStorage.put("sp_key_result_open_coupon_result_page", 0);
        CacheStorage.put("sp_key_result_open_coupon_list_page", 0);
        CacheStorage.put("sp_key_result_open_distance_result", 0);
        CacheStorage.put("sp_key_scan_exit_discount_page", 0);
        CacheStorage.put("sp_key_result_open_save_pic_page", 0);
    }

    public static void initSdks(@NonNull Application a) {

        VipInfoManager.getInstance().updateDialogVisibility();
        IapManager.INSTANCE.init(a, false);
        InstallTracker.reset();
        InstallTracker.setMode(VipConstants.mode);
        InstallTracker.track(a);
        DeviceIdUtils.load(a, null);
        // The auth config from AuthConfigProvider is installed before getInstance().refreshToken()
        // runs on the next line.
        BaseAuthManager.Companion.setConfig(AuthConfigProvider.create());
        BaseAuthManager.Companion.getInstance().refreshToken();
        VipInfoManager.getInstance().initIap(a);

        LaunchPrefs epa = LaunchPrefs.INSTANCE;
        // On the first launch the current epoch milliseconds are stored and the flag is cleared,
        // so later calls leave the stored time unchanged.
        if (epa.isFirstLaunch()) {

            epa.setFirstLaunchTime(System.currentTimeMillis());
            epa.setFirstLaunch(false);
        }

    }
}
