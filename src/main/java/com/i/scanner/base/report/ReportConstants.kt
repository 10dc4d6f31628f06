/*
 * Maps each result-page action to the fixed code sent with the event.
 */
package com.i.scanner.base.report

/**
 * Codes of the result page's "result_action" funnel events (ResultReporter.reportAction). 0 (page
 * shown), 10 and 11 (result shown, from a scan or from history) are sent by ResultReporter itself.
 */
object ReportConstants {

    enum class Action(private val code: Int) {
        COLLECT(1),
        CANCEL_COLLECT(2),
        NOTE(3),
        SAVE_QRCODE(4),
        SHARE_RESULT(5),
        STYLIZE(6),
        HELP(7),
        CLICK_GET_MORE(8);

        /**
         * Callers send this code, not ordinal, which would give 0 for COLLECT instead of 1.
         */
        fun toInt(): Int = code
    }
}
