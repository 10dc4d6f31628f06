/*
 * Logs one analytics event per authorization change under AUTHZ_INFO, carrying the authorization
 * type string and an action code from AuthzAction, using the application context.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object AuthzReporter {

    object AuthzAction {
        const val NONE = 0
        const val GRANT = 10
        const val REVOKE = 20
    }

    fun report(type: String, action: Int) {
        val params = Bundle()
        params.putString("authz_type", type)
        params.putInt("authz_action", action)
        ReportUtils.logEvent(
            BaseApplication.appContext,
            ReportUtils.AUTHZ_INFO,
            params
        )
    }
}
