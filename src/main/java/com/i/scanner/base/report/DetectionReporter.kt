/*
 * Builds one Bundle per detection step and logs it through ReportUtils under SCAN_INFO. Every
 * event carries scan_action, scan_duration and net_status. All steps except detecting also carry
 * the empty-frame count and reset it. The count is one field shared by the whole process, so every
 * caller adds to and drains the same tally.
 */
package com.i.scanner.base.report

import android.content.Context
import android.os.Bundle
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.NetworkUtils

/**
 * Camera detection steps in "ud_scan_info", with the scan_action codes of ScanReporter: 20
 * detecting, 21 result (with scan_error_code), 30 confirmed, 40 closed. Frames without a barcode
 * are not sent one by one: reportEmpty counts them, and the count goes out as
 * "previous_empty_count" with the next result, confirm or close, which then starts it again at 0.
 */
object DetectionReporter {

    private const val ACTION_DETECTING = 20
    private const val ACTION_RESULT = 21
    private const val ACTION_CONFIRMED = 30
    private const val ACTION_CLOSED = 40

    /**
     * reportEmpty is the only place that raises it; buildParams reads and clears it.
     */
    @Volatile
    private var emptyCount = 0

    @JvmStatic
    fun reportEmpty() {
        emptyCount++
    }

    @JvmStatic
    fun reportDetected(context: Context, duration: Long) {
        // Passing false keeps the pending count, so empty frames from before and after a detecting
        // step are reported together later.
        report(context, ACTION_DETECTING, duration, false)
    }

    @JvmStatic
    fun reportResult(context: Context, duration: Long, code: Int) {
        // After three reportEmpty calls, this bundle gets previous_empty_count 3 and the field
        // drops to 0. scan_error_code is then added to the same bundle.
        val b = buildParams(ACTION_RESULT, duration, true)
        b.putInt("scan_error_code", code)
        ReportUtils.logEvent(context, ReportUtils.SCAN_INFO, b)
    }

    @JvmStatic
    fun reportConfirmed(context: Context, duration: Long) {
        report(context, ACTION_CONFIRMED, duration, true)
    }

    @JvmStatic
    fun reportClosed(context: Context, duration: Long) {
        report(context, ACTION_CLOSED, duration, true)
    }

    private fun report(context: Context, action: Int, duration: Long, withEmptyCount: Boolean) {
        ReportUtils.logEvent(context, ReportUtils.SCAN_INFO, buildParams(action, duration, withEmptyCount))
    }

    private fun buildParams(action: Int, duration: Long, withEmptyCount: Boolean): Bundle {
        val b = Bundle()
        b.putInt("scan_action", action)
        b.putLong("scan_duration", duration)
        if (withEmptyCount) {
            // The count is read and cleared in the same step, so each empty frame is counted in
            // exactly one event.
            b.putInt("previous_empty_count", emptyCount)
            emptyCount = 0
        }
        // Network status is read through the application context, as in ScanReporter.
        b.putInt("net_status", NetworkUtils.getNetworkStatus(BaseApplication.appContext))
        return b
    }
}
