/*
 * Logs camera events: report puts one integer action, expected from CameraAction, into a Bundle
 * and sends it through ReportUtils.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object CameraReport {

    object CameraAction {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
        const val ACTION_21 = 21
    }

    /**
     *
     * @param action 值类型 参考CameraAction
     */
    fun report(action: Int) {
        val bundle = Bundle()
        bundle.putInt("ca_per_action", action)
        // Uses the application context, so callers need not pass a Context.
        ReportUtils.logEvent(
            BaseApplication.appContext,
            "ud_camera_per_open_window",
            bundle
        )
    }

}
