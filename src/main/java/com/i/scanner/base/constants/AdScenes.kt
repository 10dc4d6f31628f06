/*
 * Names ad-placement scenes as string constants, grouped into the Unlock, Result and Home
 * namespaces plus one top-level APP_OPEN. Every value starts with ad_scenes_ and no two values
 * repeat, so a value alone identifies its scene. The objects hold no state and no logic. Because
 * each entry is const, its string is copied into every use site at compile time.
 */
package com.i.scanner.base.constants

/**
 * Marked internal, so only code in the same module can reference these names; the strings
 * themselves carry no visibility.
 */
internal object AdScenes {
    /**
     * Unlock is the only group whose values repeat the group name: FEATURE is
     * ad_scenes_unlock_feature, which is also a prefix of Result.UNLOCK_FEATURE_DIALOG.
     */
    object Unlock {
        /**
         * 扫描界面 点击[功能]（排除条形码、二维码）,此广告不含单个功能锁，和其他的广告锁
         */
        const val FEATURE = "ad_scenes_unlock_feature"


        /**
         * 扫描界面 点击条形码
         */
        const val BAR_CODE = "ad_scenes_unlock_bar_code"

        /**
         * 扫描界面 点击二维码
         */
        const val QR_CODE = "ad_scenes_unlock_qr_code"

        /**
         * 详情、测量界面 点击价格历史
         */
        const val HISTORY_PRICE = "ad_scenes_unlock_history_price"
    }

    /**
     * The group name is not part of the value here. Each Result value is ad_scenes_ plus the
     * lowercased constant name, e.g. MEASURE_SUCCESS is ad_scenes_measure_success, so the group
     * cannot be read back from a value.
     */
    object Result {
        /**
         * 扫描结果页 点击导出
         */
        const val RESULT_EXPORT = "ad_scenes_result_export"

        /**
         * 扫描结果页 点击save（条码情况下）
         */
        const val RESULT_SAVE_PIC = "ad_scenes_result_save_pic"

        /**
         * 退出结果页  弹窗
         */
        const val EXIT_DISCOUNT_PAGE = "ad_scenes_exit_discount_page"

        /**
         * 扫描结果页 扫描结果为食物时，点击more info to open food result
         */
        const val RESULT_OPEN_FOOD_MORE_INFO = "ad_scenes_result_open_food_more_info"

        /**
         * 测量成功弹窗 点击返回扫描结果页
         */
        const val MEASURE_SUCCESS = "ad_scenes_measure_success"

        /**
         *  扫描成功界面 点击返回测量结果页
         */
        const val SCAN_SUCCESS = "ad_scenes_scan_success"

        /**
         * 离开测量结果页（点击返回按钮）左侧食物解析
         */
        const val RESULT_EXIT_PAGE_FOOD_DETAILS = "ad_scenes_result_exit_page_food_details"

        /**
         * 成功弹窗退出页面  条码识别弹窗
         */
        const val BARCODE_IDENTIFY_QUIT_WINDOW_PAGE = "ad_scenes_barcode_identify_quit_window_page"


        /**
         *  成功弹窗退出页面  来自相册弹窗
         */
        const val FROM_ALBUM_SUCCESS = "ad_scenes_from_album_success"

        /**
         *  成功的弹窗退出页面  其他弹窗退出
         */
        const val SCAN_SUCCESS_QUIT_RESULT_PAGE = "ad_scenes_scan_success_quit_result_page"

        /**
         *  成功弹窗 点击打开结果页
         */
        const val CREATE_SUCCESS = "ad_scenes_create_success"

        /**
         *  打开结果页   点击coupon选择优惠券
         */
        const val OPEN_COUPON_WITH_RESULT = "ad_scenes_open_coupon_with_result"

        /**
         * Follows the same open_X_with_result pattern as OPEN_COUPON_WITH_RESULT above.
         */
        const val OPEN_BROWSER_WITH_RESULT = "ad_scenes_open_browser_with_result"

        /**
         * The extra list sits mid-string, so this value and OPEN_COUPON_WITH_RESULT are not
         * prefixes of each other.
         */
        const val OPEN_COUPON_LIST_WITH_RESULT = "ad_scenes_open_coupon_list_with_result"

        /**
         * 扫描结果页和历史结果页 点击书籍detial
         */
        const val RESULT_OPEN_PAGE_BOOK_DETAILS = "ad_scenes_result_open_page_book_details"

        /**
         * 扫描结果页和历史结果页 点击产品detial
         */
        const val RESULT_OPEN_PAGE_PRODUCT_DETAILS = "ad_scenes_result_open_page_product_details"

        /**
         * 扫描结果页和历史结果页 点击食物detial
         */
        const val RESULT_OPEN_PAGE_FOOD_DETAILS = "ad_scenes_result_open_page_food_details"

        /**
         * 退出结果页界面 点击返回按钮左侧书籍detial
         */
        const val RESULT_EXIT_PAGE_BOOK_DETAILS = "ad_scenes_result_exit_page_book_details"

        /**
         * 退出结果页界面 点击返回按钮左侧产品detial
         */
        const val RESULT_EXIT_PAGE_PRODUCT_DETAILS = "ad_scenes_result_exit_page_product_details"

        /**
         * 解锁按钮 点击Unlock for all the features
         */
        const val UNLOCK_FEATURE_DIALOG = "ad_scenes_unlock_feature_dialog"

        /**
         * 成功解锁free features 弹窗 点击back
         */
        const val UNLOCK_BREAK = "ad_scenes_unlock_break"

        /**
         *  输入条形码  点击Next
         */
        const val CREATE_BARCODE_INTO_TYPE = "ad_scenes_create_barcode_into_type"

        /**
         * 条形码选择类型  点击返回按钮
         */
        const val CREATE_BARCODE_BACK = "ad_scenes_create_barcode_back"

        /**
         * Its value, ad_scenes_feature_page_quit, shares no prefix with Unlock.FEATURE.
         */
        const val FEATURE_PAGE_QUIT = "ad_scenes_feature_page_quit"

        /**
         * CREATE_SUCCESS (ad_scenes_create_success) is a prefix of this value, as SCAN_SUCCESS is
         * of SCAN_SUCCESS_QUIT_RESULT_PAGE, so scene names must be compared whole, not with
         * startsWith.
         */
        const val CREATE_SUCCESS_QUIT_RESULT_PAGE = "ad_scenes_create_success_quit_result_page"

        const val CREATE_JUMP_VIP_PAGE_QUIT = "ad_scenes_create_jump_vip_page_quit"

        /**
         * This value and the two BARCODE_IDENTIFY_QUIT_* values share only the stem
         * ad_scenes_barcode_identify_.
         */
        const val BARCODE_IDENTIFY_SUCCESS = "ad_scenes_barcode_identify_success"

        /**
         * Shares the from_album_ stem with FROM_ALBUM_SUCCESS, while
         * ALBUM_SUCCESS_QUIT_RESULT_PAGE further down uses album_ without from_.
         */
        const val FROM_ALBUM_BACK = "ad_scenes_from_album_back"

        /**
         * QR_TO_INFO and INFO_TO_QR reverse the same two words, giving one scene name per
         * direction.
         */
        const val QR_TO_INFO = "ad_scenes_qr_to_info"

        const val INFO_TO_QR = "ad_scenes_info_to_qr"

        /**
         * 主界面点击生成按钮
         */
        const val CREATE_INTO_PAGE = "ad_scenes_create_into_page"

        /**
         * 历史搜索页-扫码结果弹窗
         */
        const val OPEN_HISTORY_WITH_SEARCH = "ad_scenes_open_history_with_search"

        /**
         * 冷启动进入app
         */
        const val COLD_START_APP = "ad_scenes_cold_start_app"

        /**
         * 热启动进app
         */
        const val HOT_START_APP = "ad_scenes_hot_start_app"

        /**
         * 生成结果页面导航到剪切板
         */
        const val CREATE_BY_CLIPBOARD = "ad_scenes_create_by_clipboard"

        /**
         * Shares its words with the SpKeys.SKIN_THEME_SUCCESS preference key, but the values
         * differ (ad_scenes_ versus sp_key_skin_), so one cannot stand in for the other.
         */
        const val THEME_SUCCESS = "ad_scenes_theme_success"

        /**
         * 扫描成功后跳转历史结果界面
         */
        const val OPEN_RESULT_WITH_HISTORY = "ad_scenes_open_result_with_history"

        /**
         * 相册扫码 成功弹窗 点击back
         */
        const val ALBUM_SUCCESS_QUIT_RESULT_PAGE = "ad_scenes_album_success_quit_result_page"

        /**
         * 条形码识别 弹窗 点击back
         */
        const val BARCODE_IDENTIFY_QUIT_RESULT_PAGE =
            "ad_scenes_barcode_identify_quit_result_page"

        /**
         * Sibling of UNLOCK_BREAK; ad_scenes_create_break is not a prefix of any other create_
         * scene.
         */
        const val CREATE_BREAK = "ad_scenes_create_break"

        /**
         * 历史结果页面点击生成成功后跳转到扫描结果页面
         */
        const val HISTORY_SUCCESS_QUIT_RESULT_PAGE = "ad_scenes_history_success_quit_result_page"
    }

    /**
     * Home follows the same rule as Result: a value is ad_scenes_ plus the lowercased constant
     * name, so HOME_SCAN is ad_scenes_home_scan.
     */
    object Home {
        /**
         * 历史界面  点击其中一项
         */
        const val HOME_HISTORY = "ad_scenes_home_history"


        /**
         * 主界面  点击扫描数量
         */
        const val HOME_SCAN = "ad_scenes_home_scan"


        /**
         * 主界面  点击生成数量
         */
        const val HOME_GENERATE = "ad_scenes_home_generate"


        /**
         * 生成界面  点击二维码、etc
         */
        const val GENERATE_QR_PAGE = "ad_scenes_generate_qr_page"


        /**
         * 皮肤页面  点击换肤按钮
         */
        const val STYLIZE_PAGE = "ad_scenes_stylize_page"


        /**
         * 主界面  点击购物
         */
        const val HOME_SHOPING = "ad_scenes_home_shoping"


        /**
         * 主界面  点击设置
         */
        const val HOME_SETTING = "ad_scenes_home_setting"


        /**
         * 优惠券页面  点击复制
         */
        const val COUPON_LIST_PAGE = "ad_scenes_coupon_list_page"


        /**
         * 收藏页面   点击其中一项
         */
        const val COLLECTION_PAGE = "ad_scenes_collection_page"

        /**
         * 导出页面，点击下一步
         */
        const val EXPORT_PAGE = "ad_scenes_export_page"

        /**
         * 扫描结果页 保存弹窗页面  点击save
         */
        const val SAVE_PIC_PAGE = "ad_scenes_save_pic_page"

        const val RESULT_PAGE_INFO = "ad_scenes_result_page_info"

        const val GENERATE_BARCODE_LIST_PAGE = "ad_scenes_generate_barcode_list_page"

        const val GENERATE_MORE_LIST_PAGE = "ad_scenes_generate_more_list_page"

        const val SCAN_RESULT_LIST_PAGE = "ad_scenes_scan_result_list_page"

        const val RESULT_PAGE_CODE = "ad_scenes_result_page_code"

        /**
         * The RESULT_PAGE_* entries here drop the open/exit word found in Result's
         * RESULT_OPEN_PAGE_* and RESULT_EXIT_PAGE_* keys, so ad_scenes_result_page_product_details
         * is a third distinct name.
         */
        const val RESULT_PAGE_PRODUCT_DETAILS = "ad_scenes_result_page_product_details"

        const val RESULT_PAGE_BOOK_DETAILS = "ad_scenes_result_page_book_details"

        const val RESULT_PAGE_FOOD_DETAILS = "ad_scenes_result_page_food_details"
    }

    /**
     * Declared on AdScenes itself, so it is referenced as AdScenes.APP_OPEN; its value is separate
     * from Result.COLD_START_APP and Result.HOT_START_APP.
     */
    const val APP_OPEN = "ad_scenes_app_open"
}
