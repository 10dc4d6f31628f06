/*
 * Forwards one analytics event to both Firebase Analytics and AppsFlyer, with report as the entry
 * point that calls the two senders in that order. The AppsFlyer sender copies the Bundle into a
 * map and renames the value and currency keys to AppsFlyer's revenue and currency names. Any
 * exception on that path is caught so it never reaches the caller. For the uac_pay and
 * uac_purchase events, such a failure is itself logged to Firebase as a separate event.
 */
package com.bribeza.iap.report

import android.content.Context
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.bribeza.iap.IapManager

object AnalyticsReporter {
    const val REPORT_NAME: String = "yolo_iap_report"

    @JvmStatic
    fun reportToFirebase(context: Context, eventName: String, params: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }

    private fun reportToAppsFlyer(context: Context, eventName: String, bundle: Bundle) {
        try {
            val map = mutableMapOf<String, Any>()
            // Entries with null values are skipped, so a key put with a null string never reaches
            // AppsFlyer.
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value != null) {
                    if (key == "value") {
                        map["af_revenue"] = value
                    } else if (key == "currency") {
                        map["af_currency"] = value
                    } else {
                        map[key] = value
                    }
                }
            }
            AppsFlyerLib.getInstance().logEvent(context, eventName, map)
        } catch (e: Exception) {
            if ("uac_pay" == eventName || "uac_purchase" == eventName) {
                val b = Bundle()
                // A message over 100 characters is cut to its first 98; one of exactly 100
                // characters is kept whole.
                val errorMsg = if ((e.toString().length > 100)) e.toString().substring(0, 98) else e.toString()
                b.putString("event_name", eventName)
                b.putString("error_msg", errorMsg)
                reportToFirebase(
                    IapManager.context,
                    "debug_report_af_error",
                    b
                )
            }
            "reportToAppsFlyer == " + e.message
        }
    }

    /**
     * Firebase is called first and outside any try, so an exception thrown there stops the
     * AppsFlyer call.
     */
    fun report(context: Context, eventName: String, params: Bundle, suffixStr: String? = "") {
        reportToFirebase(context, eventName, params)
        reportToAppsFlyer(context, eventName, params)
    }
}
