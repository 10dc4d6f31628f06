/*
 * Holds the string values sent as event parameters: page or scene names, launch types, and main
 * subscription discount types, each group kept in its own nested object.
 */
package com.i.scanner.purchase

object EventConstants {
    /**
     * 事件参数 - 场景
     */
    object PageNames {
        /**
         * Five of the six page names start with home_; the cold-start subscribe page has no
         * prefix.
         */
        const val CREATE= "home_create_page"
        const val SCAN = "home_scan_page"
        const val SETTING = "home_setting_page"
        const val BATCH_SCAN = "home_batch_scan"
        const val SHOPPING = "home_shopping_page"
        const val COLD_START_SUBSCRIBE_PAGE="cold_start_subscribe_page"
    }

    /**
     * 事件参数 - 启动类型
     */
    object LaunchTypes {
        // 正常打开
        const val NORMAL = "normal"
        // 冷启动触发
        const val COLD_START = "cold_start"
    }

    /**
     * 事件参数 - 主订阅折扣类型
     */
    object DiscountTypes {
        // 原价
        const val NORMAL = "normal"
        // 特价，倒计时
        const val COUNTDOWN_DISCOUNT = "countdown_discount"
    }
}
