/*
 * Acts as the single place where analytics events are sent. It holds the event-name constants, and
 * logEvent forwards every event to Firebase Analytics. truncate caps free-text parameters at 100
 * characters and turns null into an empty string before the text goes into a bundle.
 */
package com.i.scanner.base.report

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.i.scanner.base.constants.AppConstants

object ReportUtils {

    const val TAG = "ReportUtils"

    const val E_QR_CORE_ACTION = "e_qr_core_action" // 打点事件 统计点击行为
    const val SCAN_INFO = "ud_scan_info" // 自定义事件 统计扫描行为--参数
    const val SEARCH_OPTIONS_INFO = "ud_search_options_info"
    const val ROOM_REPORT_CRASH = "room_report_crash"
    const val MEASURE_INFO = "ud_measure_info"
    const val COUPON_LIST = "ud_coupon_list"
    const val CLICK_INFO = "ud_click_info"
    const val AUTHZ_INFO = "ud_authz_info"
    const val SCAN_RESULT_TYPE = "ud_scan_result_type"
    const val RESULT_FUNNEL = "ud_result_funnel"
    const val GENERATE_INFO = "ud_generate_info"
    const val THEME_INFO = "ud_theme_info"
    const val HOT_OPEN_PAGE = "ud_hot_open_page"

    /**
     * For example, a 150-character string keeps its first 100 characters, and a string of exactly
     * 100 characters is returned unchanged.
     */
    fun truncate(data: String?): String {
        if (data != null) {
            if (data.length > 100) {
                return data.substring(0, 100)
            }
            return data
        }
        return ""
    }

    fun logEvent(context: Context, eventName: String, params: Bundle) {
        // getInstance returns the app-wide Firebase Analytics instance, so calling it for each
        // event does not create new clients.
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.logEvent(eventName, params)
        if (AppConstants.isDebug()) {
            // Event description is only built in debug builds
            val paramsStr = StringBuilder()
            paramsStr.run {
                append("EventName : ")
                append(eventName)
                append(" EventParams : ")
                append(params)
            }
        }
    }
}
