/*
 * Runs the app's startup work: onAppOpened handles each open, and the two init methods bring up
 * the shared services. Both onAppOpened and initWithActivity zero the scan count and the daily
 * counters when DayUtils.isNewDay() reports true, and both call FcmManager init. initWithActivity
 * and initWithApplication then start the install manager, database, auth, ads, cloud config and
 * ad-show manager in the same order. They differ in three ways. Only the activity path calls
 * BaseConfig init. Only the application path sets an auth config before auth init. Each preloads a
 * different ad-scene key.
 */
package com.i.scanner.common;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.i.scanner.R;
import com.i.scanner.ad.AdInitializer;
import com.i.scanner.base.auth.AuthConfigFactory;
import com.i.scanner.base.cloud.AdShowManager;
import com.i.scanner.base.cloud.CloudConfigManager;
import com.i.scanner.base.constants.BaseConstants;
import com.i.scanner.base.report.EventReporter;
import com.i.scanner.constants.ConfigValues;
import com.i.scanner.constants.HomeKeys;
import com.i.scanner.constants.InstallKeys;
import com.i.scanner.home.AdScenePreloader;
import com.i.scanner.utils.DayUtils;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.cache.SpCache;
import com.bribeza.base.installl.InstallManager;
import com.bribeza.base.util.DbUtils;

public class AppLaunchHelper {

    /**
     * Reports an "open_app" event with no parameters, then resets the counters when a new day
     * begins, then starts FCM.
     */
    public static void onAppOpened() {
        EventReporter.INSTANCE.report("open_app", null);
        if (DayUtils.isNewDay()) {
            // SCAN_COUNT comes from HomeKeys and is reset here rather than inside resetCounters,
            // so both callers write it explicitly.
            SpCache.put(HomeKeys.SCAN_COUNT, 0);
            resetCounters();
        }
        com.i.scanner.fcm.FcmManager.INSTANCE.init();

    }

    /**
     * Runs FCM init first, then the same new-day reset as onAppOpened, before any of the base,
     * install, database or ad setup below.
     */
    public static void initWithActivity(Activity activity) {
        com.i.scanner.fcm.FcmManager.INSTANCE.init();

        if (DayUtils.isNewDay()) {
            SpCache.put(HomeKeys.SCAN_COUNT, 0);
            resetCounters();
        }
        // base 配置信息
        BaseConfig.Companion
                .init(ConfigValues.KEY_PRIMARY, "", R.raw.iscanner,
                        BaseConstants.APP_ID, "gp", InstallKeys.SECRET_KEY,
                        "", R.raw.qr, false);
        // The install manager is initialised, given InstallKeys.VERSION, and then started with the
        // application context, in that sequence.
        InstallManager.init();
        InstallManager.setVersion(InstallKeys.VERSION);
        InstallManager.start(activity.getApplicationContext());
        // 数据库管理
        DbUtils.init( activity.getApplicationContext(), null);

        // Unlike initWithApplication, this path does not call setAuthConfig before init.
        BaseAuthManager.Companion.getInstance().init();

        AdInitializer.init(activity.getApplication());
        CloudConfigManager.getInstance().init(activity.getApplication());
        AdShowManager.Companion.init();


        // Uses the "ad_scenes_hot_app" key, while the application path preloads
        // "ad_scenes_cold_start_app".
        AdScenePreloader.preload(BaseApplication.Companion.getContext(), "ad_scenes_hot_app");
    }

    /**
     * 重置 SP 中的计数器
     */
    private static void resetCounters() {
        // Writes 0 to 30 fixed SpCache keys. Keys not listed here, including HomeKeys.SCAN_COUNT,
        // keep their values, so a new per-day counter must be added here to be cleared.
        SpCache.put("sp_key_create_barcode_choose_exit_count", 0);
        SpCache.put("sp_key_scan_success_count", 0);// 扫码成功的次数
        SpCache.put("sp_key_create_succ_count", 0);// 生成码成功的次数
        SpCache.put("sp_key_scan_from_album_count", 0);// 从相册获取图片进行扫码的次数
        SpCache.put("sp_key_scan_switch_btn_count", 0);// 点击切换按钮的次数
        SpCache.put("sp_key_scan_scan_into_info_result_page_count", 0);// 扫码成功后进入结果页面弹出详情弹窗的次数
        SpCache.put("sp_key_history_open_result", 0); // 从历史页进入结果页的次数
        SpCache.put("sp_key_rate_create_counts_for_rate", 0); // 根据生成次数弹出评分框的次数
        SpCache.put("sp_key_result_open_more_info_page_count", 0); // 展示“更多信息”弹窗的次数
        SpCache.put("sp_key_result_exit_more_info_page_count", 0); // 点击“更多信息”弹窗退出结果页的次数
        SpCache.put("sp_key_scan_cold_start_app", 0); // 通过冷启动进入扫码页的次数
        SpCache.put("sp_key_create_result_page_exit_count", 0); // 生成码结果页退出次数
        SpCache.put("sp_key_create_barcode_choose_page_count", 0); // 生成码选择生成类型页的近期打开次数
        SpCache.put("sp_key_create_exit_barcode_choose_page_count", 0); // 退出生成码选择类型页的近期次数
        SpCache.put("sp_key_create_create_page_count", 0); // 进入生成码输入内容页面的次数（包括生成选择类型界面点击图标进入）
        SpCache.put("sp_key_album_exit_page_count", 0); // 退出相册选择页的次数
        SpCache.put("sp_key_album_result_page_exit_count", 0); // 从相册选择进入扫码结果页，点击“返回”退出结果页的次数
        SpCache.put("sp_key_scan_input_bar_code_result_page_exit_count", 0); // 输入条形码进入扫码结果页，点击“返回”退出结果页的次数
        SpCache.put("sp_key_history_result_page_exit_count", 0); // 结果页退出到历史页的次数
        SpCache.put("sp_key_search_search_page_exit_count", 0); // 搜索输入页退出到历史页的次数
        SpCache.put("sp_key_search_search_page_open_count", 0); // 打开搜索输入框的次数
        SpCache.put("sp_key_search_result_page_count", 0); // 搜索之后进入到结果页面的次数
        SpCache.put("sp_key_search_result_page_exit_count", 0); // 搜索之后结果页面退出的次数
        SpCache.put("sp_key_result_open_export_page", 0); // 点击“导出”进入导出页面的次数
        SpCache.put("sp_key_skin_theme_success", 0); // 主题应用成功的次数
        SpCache.put("sp_key_scan_input_bar_code_success_count", 0); // 输入条形码找到结果次数
        SpCache.put("sp_key_skin_open_browser", 0); // 打开浏览器的次数
        SpCache.put("sp_key_result_open_coupon_result_page", 0);
        SpCache.put("sp_key_result_open_coupon_list_page", 0); // 结果页打开“优惠券”列表页的次数
        SpCache.put("sp_key_result_open_distance_result", 0); // 结果页打开“导航”的次数
    }


    /**
     * Runs the service setup without the FCM call, the new-day reset or BaseConfig init, passing
     * the Application itself wherever the activity path uses the application context.
     */
    public static void initWithApplication(@NonNull Application application) {
        InstallManager.init();
        InstallManager.setVersion(InstallKeys.VERSION);
        InstallManager.start(application);
        DbUtils.init(application, null);
        // 登录信息初始化
        BaseAuthManager.Companion.setAuthConfig(AuthConfigFactory.create());
        BaseAuthManager.Companion.getInstance().init();

        AdInitializer.init(application);
        CloudConfigManager.getInstance().init(application);
        AdShowManager.Companion.init();
        AdScenePreloader.preload(BaseApplication.Companion.getContext(), "ad_scenes_cold_start_app");
    }

}
