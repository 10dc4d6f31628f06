/*
 * IxbeVia logs a Firebase Analytics login event whose method parameter is the current user's
 * loginWith.
 */
package com.bribeza.base.report

import android.content.Context
import android.os.Bundle
import com.bribeza.base.auth.BaseAuthManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports a change of the signed-in user: a "login" event with the way the user signed in.
 */
object StopTestingIterations {

    @JvmStatic
    fun IxbeVia(context: Context) {
        // With no signed-in user nothing is logged.
        val user = BaseAuthManager.getCurrentUser() ?: return
        val params = Bundle()
        params.putString("method", user.loginWith)
        FirebaseAnalytics.getInstance(context).logEvent("login", params)
    }
}
