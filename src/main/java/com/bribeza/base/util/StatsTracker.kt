/*
 * Reports one analytics event to Firebase Analytics, looking up the analytics instance through the
 * application context, so any caller can log without a screen at hand.
 */
package com.bribeza.base.util

import android.os.Bundle
import com.bribeza.base.app.BaseApplication
import com.google.firebase.analytics.FirebaseAnalytics

object StatsTracker {

    /**
     * Logs "click_language" with the chosen language's name.
     */
    @JvmStatic
    fun logLanguageSelected(language: String) {
        val params = Bundle()
        params.putString("language", language)
        FirebaseAnalytics.getInstance(BaseApplication.appContext).logEvent("click_language", params)
    }
}
