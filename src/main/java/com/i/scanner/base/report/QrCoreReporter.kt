/*
 * Logs e_qr_core_action events. create and createSuccess send the same event name, with e_action
 * set to "create" or "create_success" and the type as e_category.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object QrCoreReporter {

    fun create(type: String) {
        val bundle = Bundle()
        bundle.putString("e_action", "create")
        // The category is lowercased, so "URL" is sent as "url".
        bundle.putString("e_category", type.lowercase())

        ReportUtils.logEvent(
            BaseApplication.appContext,
            "e_qr_core_action",
            bundle
        )
    }

    fun createSuccess(type: String) {
        val bundle2 = Bundle()
        bundle2.putString("e_action", "create_success")
        bundle2.putString("e_category", type.lowercase())

        ReportUtils.logEvent(
            BaseApplication.appContext,
            "e_qr_core_action",
            bundle2
        )
    }

}
