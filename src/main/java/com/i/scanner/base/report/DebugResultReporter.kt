/*
 * Logs a debug_result_btn event whose bundle carries an integer action and the code, title and
 * image strings under report_ keys.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object DebugResultReporter {
    object Actions {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
        const val ACTION_30 = 30
    }

    fun debugResult(action: Int, code: String, title: String, image: String) {
        val bundle = Bundle()
        bundle.putInt("report_action", action)
        bundle.putString("report_code", code)
        bundle.putString("report_title", title)
        bundle.putString("report_image", image)

        // Uses the application context, so callers need no Context of their own.
        ReportUtils.logEvent(
            BaseApplication.appContext,
            "debug_result_btn",
            bundle
        )
    }
}
