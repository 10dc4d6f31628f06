/*
 * Logs ud_search_options_info events with a search_action code, listed in Actions, and the search
 * site, using the application context.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object SearchOptionsReporter {
    object Actions {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
        const val ACTION_30 = 30
        const val ACTION_31 = 31
        const val ACTION_32 = 32
        const val ACTION_40 = 40
        const val ACTION_41 = 41
        const val ACTION_42 = 42
        const val ACTION_44 = 44
        const val ACTION_45 = 45
    }

    fun searchAction(action: Int, site: String? = null) {
        val bundle = Bundle()
        bundle.putInt("search_action", action)
        // putString accepts null, so with no site the key is still present and holds null.
        bundle.putString("search_site", site)

        ReportUtils.logEvent(
            BaseApplication.appContext,
            "ud_search_options_info",
            bundle
        )
    }
}
