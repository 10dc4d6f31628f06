/*
 * Logs code-generation and QR creation events. generate, generateWithFill and generateSource all
 * send GENERATE_INFO with genr_* keys and a lowercased type. generateWithFill fixes the action at
 * 1, and generateSource fixes it at 0 with zero duration and no fill state. createQr and
 * createSuccess send E_QR_CORE_ACTION with the same category and differ only in their e_action
 * string.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object GenerateReport {

    fun generateWithFill(type: String, fillState: Int, duration: Long, source: Int) {
        // Forwards to generate with ctype 1, which is stored as genr_action.
        generate(type, fillState, duration, source, 1)
    }

    fun generateSource(type: String, source: Int) {
        val bundle = Bundle()
        // Only the type and source vary here: the action and duration are fixed at 0, and no
        // genr_fill_state key is written.
        bundle.putInt("genr_action", 0)
        bundle.putString("genr_type", type.lowercase())
        bundle.putLong("genr_duration", 0L)
        bundle.putInt("genr_source", source)
        //上报
        ReportUtils.logEvent(
            BaseApplication.appContext,
            ReportUtils.GENERATE_INFO,
            bundle
        )
    }

    fun generate(type: String, fillState: Int, duration: Long, source: Int, ctype : Int) {
        val bundle = Bundle()
        bundle.putInt("genr_action", ctype)
        bundle.putString("genr_type", type.lowercase())
        bundle.putInt("genr_fill_state", fillState)
        bundle.putLong("genr_duration", duration)
        bundle.putInt("genr_source", source)
        //上报
        ReportUtils.logEvent(
            BaseApplication.appContext,
            ReportUtils.GENERATE_INFO,
            bundle
        )
    }

    fun createSuccess(type: String) {
        val bundle = Bundle()
        bundle.putString("e_action", "create_success")
        bundle.putString("e_category", type.lowercase())
        //上报
        ReportUtils.logEvent(
            BaseApplication.appContext,
            ReportUtils.E_QR_CORE_ACTION,
            bundle
        )
    }

    fun createQr(type: String) {
        val bundle = Bundle()
        bundle.putString("e_action", "create")
        bundle.putString("e_category", type.lowercase())
        //上报
        ReportUtils.logEvent(
            BaseApplication.appContext,
            ReportUtils.E_QR_CORE_ACTION,
            bundle
        )
    }

}
