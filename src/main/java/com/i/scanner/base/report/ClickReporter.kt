/*
 * Sends click events through ReportUtils.logEvent, all under the event name ud_click_info. Each
 * bundle holds one click_action string, either built from a barcode format or passed in whole by
 * the caller.
 */
package com.i.scanner.base.report

import android.content.Context
import android.os.Bundle

object ClickReporter {

    object Keys {
        const val CLICK_ACTION = "click_action"
        const val OPEN_SOURCE = "open_source"
        const val OPEN_SOURCE_SECONDARY = "open_source_secondary"
        const val CLICK_HISTORY_PAGE = "click_history_page"
        const val ACTION = "action"
        const val RESULT_TYPE = "result_type"
        const val QUERY_TYPE = "query_type"
    }

    //生成二维码和条形码
    fun clickGenerate(context: Context, format: String) {
        val bundle = Bundle()
        // The format is lowercased, so "QR_CODE" is sent as "click_generate_qr_code".
        bundle.putString(Keys.CLICK_ACTION, "click_generate_${format.lowercase()}")

        ReportUtils.logEvent(
            context,
            "ud_click_info",
            bundle
        )
    }

    // 点击二维码和条形码
    fun click(context: Context, format: String) {
        val bundle = Bundle()
        // Same pattern without the generate part: "EAN_13" becomes "click_ean_13".
        bundle.putString(Keys.CLICK_ACTION, "click_${format.lowercase()}")

        ReportUtils.logEvent(
            context,
            "ud_click_info",
            bundle
        )
    }

    fun clickWithAction(context: Context, clickAction: String) {
        val bundle = Bundle()
        // Unlike the two methods above, the value is logged exactly as given, with no prefix and
        // no lowercasing.
        bundle.putString(Keys.CLICK_ACTION, clickAction)

        ReportUtils.logEvent(
            context,
            "ud_click_info",
            bundle
        )
    }

    fun hook1() {

    }

    fun hook2() {

    }

    fun hook3() {

    }

    fun hook4() {

    }

}
