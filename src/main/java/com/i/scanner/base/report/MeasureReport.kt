/*
 * Logs a ud_measure_info event whose bundle holds only the measure_action integer, using the
 * application context so callers need no Context. The Actions object lists integer codes for that
 * field.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object MeasureReport {
    object Actions {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
        const val ACTION_21 = 21
        const val ACTION_22 = 22
        const val ACTION_23 = 23
        const val ACTION_24 = 24
        const val ACTION_25 = 25
        const val ACTION_26 = 26
        const val ACTION_27 = 27
        const val ACTION_30 = 30
    }

    fun report(action: Int) {
        val bundle = Bundle()
        bundle.putInt("measure_action", action)

        ReportUtils.logEvent(
            BaseApplication.appContext,
            "ud_measure_info",
            bundle
        )
    }
}
