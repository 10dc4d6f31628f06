/*
 * Logs one ud_ignore_app_open event through the application context, with the given name as its
 * action string.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object AppOpenReporter {
    fun reportIgnoreAppOpen(name: String) {
        val b = Bundle()
        b.putString("action", name)
        ReportUtils.logEvent(
            BaseApplication.getAppContext(), "ud_ignore_app_open", b)
    }
}
