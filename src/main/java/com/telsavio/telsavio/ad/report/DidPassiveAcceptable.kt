/*
 * Forwards one named event and its parameter bundle to Firebase Analytics. The paid-event sender
 * in this package sends its ad_impression bundles through here.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the ad events to analytics.
 */
object DidPassiveAcceptable {

    @JvmStatic
    fun StopTestingIterations(context: Context, eventName: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }
}
