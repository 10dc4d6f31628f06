/*
 * Defines preference key strings by joining a private group prefix such as sp_key_scan_ or
 * sp_key_rate_ with a name, without a separator, so IAP_IS_VIP becomes sp_key_iap_is_vip.
 * BASE_PRIVACY_AGREEMENT and FILE_KEY_RESULT_BITMAP take their prefixes from CacheKeys instead,
 * giving sp_key_base_privacy_agreement and file_key_result_bitmap. Every key is const, so changing
 * a value means a read under the new name will not find what was written under the old one.
 */
package com.i.scanner.base.constants

object SpKeys {

    /**
     * sp_key_scan_ is also the start of CacheKeys.SCAN_RESULT_KEY_PREFIX (sp_key_scan_result_). A
     * scan key whose name began with result_ would fall inside that other namespace; none here
     * does.
     */
    private const val SCAN_PREFIX = "sp_key_scan_"

    private const val RATE_PREFIX = "sp_key_rate_"

    private const val IAP_PREFIX = "sp_key_iap_"

    private const val CREATE_PREFIX = "sp_key_create_"

    private const val RESULT_PREFIX = "sp_key_result_"

    /**
     * HISTORY_, SEARCH_, ALBUM_ and CREATE_ each reuse the name result_page_exit_count, so only
     * the prefix keeps those four counters apart.
     */
    private const val HISTORY_PREFIX = "sp_key_history_"

    private const val PURCHASE_PREFIX = "sp_key_purchase_"

    private const val WATCH_AD_PREFIX = "sp_key_watch_ad_"

    private const val SKIN_PREFIX = "sp_key_skin_"

    private const val ALBUM_PREFIX = "sp_key_album_"

    private const val SEARCH_PREFIX = "sp_key_search_"

    /**
     * 是否同意隐私政策
     */
    const val BASE_PRIVACY_AGREEMENT = CacheKeys.BASE_KEY_PREFIX + "privacy_agreement"
    /**
     * Its value is sp_key_watch_ad_qr_code_count; WATCH_AD_BAR_CODE_COUNT and
     * WATCH_AD_ADVANCE_FEATURES_COUNT below share the same prefix.
     */
    const val WATCH_AD_QR_CODE_COUNT = WATCH_AD_PREFIX + "qr_code_count"

    /**
     * 记录购买行为的订阅类型
     */
    const val IAP_PURCHASE_TYPE = IAP_PREFIX + "purchase_type"

    //History RESULT page increase count
    const val HISTORY_RESULT_PAGE_EXIT_COUNT = "${HISTORY_PREFIX}result_page_exit_count"
    /**
     * RATE_RATE_FINISH (sp_key_rate_rate_finish) and RATE_IS_RATE_FINISH
     * (sp_key_rate_is_rate_finish) are two separate keys; a value written under one is not seen
     * through the other.
     */
    const val RATE_RATE_FINISH = "${RATE_PREFIX}rate_finish"
    /**
     * The create and scan counts for rating live under separate keys,
     * sp_key_rate_create_counts_for_rate and sp_key_rate_scan_counts_for_rate.
     */
    const val RATE_CREATE_COUNTS_FOR_RATE = "${RATE_PREFIX}create_counts_for_rate"
    const val RATE_SCAN_COUNTS_FOR_RATE = "${RATE_PREFIX}scan_counts_for_rate"
    const val RATE_IS_RATE_FINISH = "${RATE_PREFIX}is_rate_finish"
    const val RATE_OPEN_RESULT_COUNT = "${RATE_PREFIX}open_result_count"

    /**
     * SP是否VIP
     */
    const val IAP_IS_VIP = IAP_PREFIX + "is_vip"

    /**
     * sp中是否购买过vip
     */
    const val PURCHASE_PURCHASE_SUB_VIP = "${PURCHASE_PREFIX}purchase_sub_vip"

    /**
     * Its value, sp_key_scan_cold_start_app, differs from the scene ad_scenes_cold_start_app
     * despite the shared words.
     */
    const val SCAN_COLD_START_APP = SCAN_PREFIX + "cold_start_app"

    //商品图片搜索开关
    const val SCAN_SEARCH_OPTION_CONFIG_DATA = "${SCAN_PREFIX}search_option_config_data"

    const val SCAN_SEARCH_OPTION_UPDATED = "${SCAN_PREFIX}search_option_updated"

    //是否开启UAC逻辑
    const val SCAN_USER_STATE_CONFIG = SCAN_PREFIX + "user_state_config"
    /**
     * UAC_CURRENT_COUNT and UAC_TARGET_COUNT are two separate keys; nothing here ties them
     * together beyond the shared uac_ in their names.
     */
    const val SCAN_UAC_CURRENT_COUNT = SCAN_PREFIX + "uac_current_count"
    const val SCAN_UAC_TARGET_COUNT = SCAN_PREFIX + "uac_target_count"

    //用户选择的国家
    const val SCAN_USER_SELECT_COUNTRY_NAME = SCAN_PREFIX + "user_select_country_name"

    //显示退出结果页弹窗
    const val SCAN_EXIT_DISCOUNT_PAGE = SCAN_PREFIX + "exit_discount_page"

    //直接打开网页
    const val SCAN_OPEN_WEBSITE = SCAN_PREFIX + "open_website"

    const val SCAN_DISPLAY_RESULT_INFO = SCAN_PREFIX + "display_result_info"

    /**
     * Written as a template, "${SCAN_PREFIX}x", where neighbours use SCAN_PREFIX + "x". Both forms
     * are allowed in const val because every part is const, and both give the same string.
     */
    const val SCAN_CAMERA_PERMISSION_STATE = "${SCAN_PREFIX}camera_permission_state"

    //扫描按钮开关
    const val SCAN_SWITCH_BTN_COUNT = SCAN_PREFIX + "switch_btn_count"

    //扫描界面成功的次数
    const val SCAN_SUCCESS_COUNT = SCAN_PREFIX + "success_count"

    /**
     * EAN条形码扫描结果页面的关闭次数
     */
    const val SCAN_INPUT_BAR_CODE_RESULT_PAGE_EXIT_COUNT =
        "${SCAN_PREFIX}input_bar_code_result_page_exit_count"

    /**
     * 输入EAN码扫描结果页面的关闭次数
     */
    const val SCAN_INPUT_BAR_CODE_DIALOG_CLOSE_COUNT =
        "${SCAN_PREFIX}input_bar_code_dialog_close_count"

    /**
     * The name repeats scan because SCAN_PREFIX already ends in scan_, so the value is
     * sp_key_scan_scan_into_info_result_page_count.
     */
    const val SCAN_SCAN_INTO_INFO_RESULT_PAGE_COUNT =
        "${SCAN_PREFIX}scan_into_info_result_page_count"

    /**
     * 扫描成功的次数
     */
    /**
     * Set once the user has opened the typed-barcode popup on the scan page.
     */
    const val KEY_INPUT_BARCODE_USED = "${SCAN_PREFIX}input_bar_code_used"

    /**
     * This key and KEY_INPUT_BARCODE_USED both expand to sp_key_scan_input_bar_code_..., the same
     * stem as the two EXIT and CLOSE counts, with bar_code split even where the constant name says
     * BARCODE.
     */
    const val SCAN_INPUT_BAR_CODE_SUCCESS_COUNT =
        "${SCAN_PREFIX}input_bar_code_success_count"

    const val WATCH_AD_BAR_CODE_COUNT = WATCH_AD_PREFIX + "bar_code_count"

    const val SCAN_FROM_ALBUM_COUNT = SCAN_PREFIX + "from_album_count"

    /**
     * The warning-tone, vibrate and auto-copy keys each put a bare name after the scan prefix,
     * e.g. sp_key_scan_warning_tone.
     */
    const val SCAN_WARNING_TONE = SCAN_PREFIX + "warning_tone"
    const val SCAN_VIBRATE = SCAN_PREFIX + "vibrate"
    const val SCAN_AUTO_COPY = SCAN_PREFIX + "auto_copy"
    const val WATCH_AD_ADVANCE_FEATURES_COUNT = WATCH_AD_PREFIX + "advance_features_count"

    /**
     * 扫描结果点击more info的进入开关
     */
    const val RESULT_OPEN_MORE_INFO_PAGE_COUNT =
        RESULT_PREFIX + "open_more_info_page_count"

    /**
     * 扫描商品结果页面再次退出时，显示的更多退出推荐页面
     */
    const val RESULT_EXIT_MORE_INFO_PAGE_COUNT =
        RESULT_PREFIX + "exit_more_info_page_count"

    /**
     * 扫描成功，显示出商品结果页面的开关
     */
    const val RESULT_SHOW_RESULT_PAGE_COUNT =
        RESULT_PREFIX + "show_result_page_count"

    /**
     * 食物结果页面展现的时候 打开分析页面按钮的开关
     */
    const val RESULT_OPEN_FOOD_MORE_INFO_PAGE_COUNT =
        RESULT_PREFIX + "open_food_more_info_page_count"

    //点击优惠券开关
    const val RESULT_OPEN_COUPON_RESULT_PAGE = RESULT_PREFIX + "open_coupon_result_page"

    /**
     * Differs from RESULT_OPEN_COUPON_RESULT_PAGE only in list versus result:
     * sp_key_result_open_coupon_list_page.
     */
    const val RESULT_OPEN_COUPON_LIST_PAGE = RESULT_PREFIX + "open_coupon_list_page"

    //点击导出开关
    const val RESULT_OPEN_EXPORT_PAGE = RESULT_PREFIX + "open_export_page"

    //点击保存开关
    const val RESULT_OPEN_SAVE_PIC_PAGE = RESULT_PREFIX + "open_save_pic_page"

    /**
     * 打开结果页Distance结果添加到历史记录开关
     */
    const val RESULT_OPEN_DISTANCE_RESULT = RESULT_PREFIX + "open_distance_result"

    /**
     * 存放结果页的需要裁切后的Bitmap
     */
    const val FILE_KEY_RESULT_BITMAP = "${CacheKeys.FILE_KEY_PREFIX}result_bitmap"

    /**
     * 内置浏览器开关
     */
    const val SKIN_OPEN_BROWSER = SKIN_PREFIX + "open_browser"

    //历史点击搜索界面的开关
    const val SEARCH_SEARCH_PAGE_OPEN_COUNT =
        SEARCH_PREFIX + "search_page_open_count"

    /**
     * The open and exit counts of the search page are two keys with the same search_page_ stem.
     */
    const val SEARCH_SEARCH_PAGE_EXIT_COUNT =
        SEARCH_PREFIX + "search_page_exit_count"

    /**
     * 关闭分析历史结果页的弹窗
     */
    const val SEARCH_RESULT_PAGE_EXIT_COUNT =
        SEARCH_PREFIX + "result_page_exit_count"

    /**
     * sp_key_history_open_result is a prefix of HISTORY_OPEN_RESULT_FOR_RATE, so the two must be
     * matched whole if keys are ever compared by prefix.
     */
    const val HISTORY_OPEN_RESULT = HISTORY_PREFIX + "open_result"
    const val SEARCH_RESULT_PAGE_COUNT =
        SEARCH_PREFIX + "result_page_count"
    const val HISTORY_OPEN_RESULT_FOR_RATE = HISTORY_PREFIX + "open_result_for_rate"

    /**
     * 离开相册点击save的界面的逻辑
     */
    const val ALBUM_EXIT_PAGE_COUNT =
        ALBUM_PREFIX + "exit_page_count"
    const val ALBUM_RESULT_PAGE_EXIT_COUNT =
        ALBUM_PREFIX + "result_page_exit_count"
    /**
     * CREATE_PREFIX already ends in create_, so the value reads sp_key_create_create_page_count.
     */
    const val CREATE_CREATE_PAGE_COUNT = CREATE_PREFIX + "create_page_count"

    /**
     * 生成二维码结果页面，关闭打开的广告Dialog
     */
    const val CREATE_RESULT_PAGE_EXIT_COUNT = "${CREATE_PREFIX}result_page_exit_count"

    /**
     * 退出条形码生成页面，显示的广告Dialog
     */
    const val CREATE_EXIT_BARCODE_CHOOSE_PAGE_COUNT =
        "${CREATE_PREFIX}exit_barcode_choose_page_count"
    /**
     * This key and CREATE_BARCODE_CHOOSE_EXIT_COUNT differ from
     * CREATE_EXIT_BARCODE_CHOOSE_PAGE_COUNT above only by word order, giving three distinct keys.
     */
    const val CREATE_BARCODE_CHOOSE_PAGE_COUNT = CREATE_PREFIX + "barcode_choose_page_count"
    const val CREATE_BARCODE_CHOOSE_EXIT_COUNT = CREATE_PREFIX + "barcode_choose_exit_count"

    /**
     * 生成成功的次数
     */
    const val CREATE_SUCC_COUNT = CREATE_PREFIX + "succ_count"

    /**
     * 换肤成功之后需要展示广告
     */
    const val SKIN_THEME_SUCCESS = "${SKIN_PREFIX}theme_success"

    /**
     * 换肤成功（记录的是index）
     */
    const val SKIN_SKIN_INDEX = "${SKIN_PREFIX}skin_index"

    /**
     * 首页的生成第一个页面显示New标记
     */
    const val CREATE_GENERATE_FIRST_PAGE_NEW_TAG =
        "${CREATE_PREFIX}generate_first_page_new_tag"

    /**
     * 首页的生成第二个页面显示New标记
     */
    const val CREATE_GENERATE_SECOND_PAGE_NEW_TAG =
        "${CREATE_PREFIX}generate_second_page_new_tag"

    /**
     * 第二页动画是否显示过
     */
    const val CREATE_GENERATE_HOME_IS_FIRST =
        "${CREATE_PREFIX}generate_home_is_first"

    /**
     * 是否展示过首次订阅的弹窗
     */
    const val IAP_FIRST_SHOW_NEW_USER_DISCOUNT =
        IAP_PREFIX + "first_show_new_user_discount"

    /**
     * 首次订阅的弹窗显示时间
     */
    const val IAP_FIRST_NEW_USER_SHOW_TIME =
        IAP_PREFIX + "first_new_user_show_time"


}
