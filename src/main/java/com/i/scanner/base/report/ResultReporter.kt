/*
 * Logs ud_result_funnel events for results and counts how often the result page is shown.
 * reportResult and reportResultFor store the origin page and format in shared state that
 * reportAction reuses. So reportAction should follow one of them; before that it sends page 0 and
 * an empty format. reportResultPageShown keeps a lasting counter in CacheStorage.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication
import com.bribeza.cache.storage.CacheStorage

object ResultReporter {

    // Last reported page and format, reused by reportAction
    private var lastFormerPage = 0
    /**
     * Set to "info" when the result came from cache, "code" otherwise.
     */
    private var lastFormat: String = ""

    fun reportResult(origin: Int?, isCache: Boolean = true, actionType: String, isHistory: Boolean = false) {
        // A null origin keeps the earlier stored page, yet this event still sends 0.
        origin?.let {
            lastFormerPage = it
        }
        lastFormat = if (isCache) "info" else "code"

        val bundle = Bundle()
        // History results are sent as action 11, others as 10.
        if (isHistory) {
            bundle.putInt("result_action", 11)
        } else {
            bundle.putInt("result_action", 10)
        }
        bundle.putString("result_format", if (!isCache) "code" else "info")
        bundle.putString("result_type", actionType.lowercase())
        bundle.putInt("result_former_page", origin ?: 0)
        ReportUtils.logEvent(
            BaseApplication.appContext.applicationContext,
            "ud_result_funnel",
            bundle
        )
    }

    fun reportResultFor(origin: Int?, isCache: Boolean = true, actionType: String) {
        origin?.let {
            lastFormerPage = it
        }
        lastFormat = if (isCache) "info" else "code"

        val bundle = Bundle()
        // Matches reportResult except that the action is always 0.
        bundle.putInt("result_action", 0)
        bundle.putString("result_format", if (!isCache) "code" else "info")
        bundle.putString("result_type", actionType.lowercase())
        bundle.putInt("result_former_page", origin?:0)
        ReportUtils.logEvent(
            BaseApplication.appContext.applicationContext,
            "ud_result_funnel",
            bundle
        )

    }

    fun reportAction(resultAction: Int, resultType: String) {
        val bundle = Bundle()
        bundle.putInt("result_action", resultAction)
        bundle.putString("result_format", lastFormat)
        bundle.putString("result_type", resultType.lowercase())
        bundle.putInt("result_former_page", lastFormerPage)
        ReportUtils.logEvent(
            BaseApplication.appContext.applicationContext,
            "ud_result_funnel",
            bundle
        )
    }

    fun hook5() {

    }

    fun reportResultPageShown() {
        // Reads, increments and stores the count before logging, so the first showing sends
        // show_cnt 1.
        val count = CacheStorage.getInt("sp_key_result_show_result_page_count", 0) + 1
        CacheStorage.putInt("sp_key_result_show_result_page_count", count)
        val bundle = Bundle()
        bundle.putInt("show_cnt", count)
        ReportUtils.logEvent(
            BaseApplication.appContext.applicationContext,
            "uac_result_page",
            bundle
        )
    }

    fun reportAll() {
        hook6()
        reportResultPageShown()
    }



    fun hook6() {

    }

}
