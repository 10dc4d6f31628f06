/*
 * Three entry points that forward start-up moments: init when the application is created,
 * onForeground when an activity comes to the front, and onSplashCreate for the splash. Each makes
 * one call and keeps no state of its own.
 */
package com.i.scanner.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.i.scanner.base.report.ReportUtils

/**
 * App events of the start: the cold start when the application is created, the hot start when it
 * comes back to the front, and the app-open report when the splash shows.
 */
object AppEventHelper {

    fun init(application: Application) {
        AppStartup.coldStart(application)
    }

    fun onForeground(activity: Activity) {
        AppStartup.hotStart(activity)
    }

    fun onSplashCreate(application: Application) {
        // The open_app event goes out with an empty Bundle, so it carries no parameters.
        ReportUtils.logEvent(application, "open_app", Bundle())
    }
}
