/*
 * Relays the application's lifecycle hooks to AppStartUpHelper, which records the start mark, the
 * process suffix, a timestamp after startOnce and the end mark.
 */
package com.i.scanner.appstartup

import com.bribeza.base.app.BaseApplication

/**
 * The start chain QrScannerApplication runs: the start time and process name go to
 * AppStartUpHelper; the SDK setup of common/AppStartup (VIP, billing, install, device id, auth)
 * runs in the late tasks, once the cache is up, outside the ":light" process.
 */
object AppStartup {

    fun onAttachBaseContext() {
        AppStartUpHelper.markStartTime()
    }

    fun setProcessName(processName: String) {
        AppStartUpHelper.appendSuffix(processName)
    }

    fun runTasks() {
        AppStartUpHelper.startOnce(true)
        AppStartUpHelper.markTimestamp()
    }

    fun runLateTasks() {
        // In the light process the SDK setup is skipped, but markEnd still runs, so the end mark
        // is recorded in every process.
        if (!AppStartUpHelper.isLightProcess()) {
            com.i.scanner.common.AppStartup.initSdks(BaseApplication.getInstance())
        }
        AppStartUpHelper.markEnd()
    }
}
