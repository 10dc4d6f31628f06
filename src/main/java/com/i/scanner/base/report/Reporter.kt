/*
 * Sends one ROOM_REPORT_CRASH event carrying a numeric code and a shortened message. It always
 * goes through the application context, so callers need no Context of their own.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

/**
 * Reports a database failure that is not an exception (a write that stored nothing) under the
 * same event as the caught database crashes, ReportUtils.ROOM_REPORT_CRASH.
 */
object Reporter {

    /**
     * The message is cut to 100 characters like the other report texts.
     */
    @JvmStatic
    fun report(code: Int, message: String) {
        val params = Bundle()
        params.putInt("code", code)
        params.putString("message", ReportUtils.truncate(message))
        ReportUtils.logEvent(BaseApplication.appContext, ReportUtils.ROOM_REPORT_CRASH, params)
    }
}
