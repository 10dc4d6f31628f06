/*
 * Logs a debug_code_detect event with a single integer detect_action through the application
 * context; Actions lists four values, but any Int is accepted.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object DetectReporter {
    object Actions {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
        const val ACTION_31 = 31
        const val ACTION_32 = 32
    }

    fun reportDetectAction(action: Int) {
        val b = Bundle()
        b.putInt("detect_action", action)
        ReportUtils.logEvent(
            BaseApplication.getAppContext(), "debug_code_detect", b)
    }
}
