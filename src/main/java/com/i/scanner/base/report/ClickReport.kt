/*
 * Builds click and hot-open analytics events, each in a fresh Bundle handed to
 * ReportUtils.logEvent. The three click methods share the CLICK_INFO event and differ only in how
 * the click_action value is formed. hotOpen logs an integer under HOT_OPEN_PAGE with the
 * application context.
 */
package com.i.scanner.base.report

import android.content.Context
import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object ClickReport {

    object Keys {

        const val CLICK_ACTION = "click_action"

        const val QUERY_TYPE = "query_type"

        const val ACTION = "action"

        const val RESULT_TYPE = "result_type"

        const val OPEN_SOURCE = "open_source"

        const val OPEN_SOURCE_SECONDARY = "open_source_secondary"

        const val CLICK_HISTORY_PAGE = "click_history_page"

    }

    fun generateClick(context: Context, format: String) {
        val bundle = Bundle()
        // Lowercases the format, so "QR" gives click_generate_qr.
        bundle.putString(Keys.CLICK_ACTION, "click_generate_${format.lowercase()}")
        ReportUtils.logEvent(context, ReportUtils.CLICK_INFO, bundle)
    }

    fun clickLowercase(context: Context, format: String) {
        val bundle = Bundle()
        // For example, format "Text" gives click_text.
        bundle.putString(Keys.CLICK_ACTION, "click_${format.lowercase()}")
        ReportUtils.logEvent(context, ReportUtils.CLICK_INFO, bundle)
    }

    /**
     * Passes clickAction unchanged, unlike the two methods above.
     */
    fun click(context: Context, clickAction: String) {
        val bundle = Bundle()
        bundle.putString(Keys.CLICK_ACTION, clickAction)
        ReportUtils.logEvent(context, ReportUtils.CLICK_INFO, bundle)
    }

    fun hotOpen(info: Int){
        val bundle = Bundle()
        bundle.putInt("ud_hot_open_info", info)
        ReportUtils.logEvent(
            BaseApplication.appContext,
            ReportUtils.HOT_OPEN_PAGE,
            bundle
        )
    }

}
