/*
 * Holds process-wide startup timing in one singleton: markStartTime and markEnd bracket an
 * interval whose length lands in elapsed, markTimestamp records a separate instant, and startOnce
 * latches a flag with its own time. appendSuffix builds the process tag that isLightProcess later
 * searches, so it has to run first.
 */
package com.i.scanner.appstartup

object AppStartUpHelper {
    private const val TAG = "AppStartUpHelper"
    var startedTime = 0L
    var isStarted: Boolean = false
    var startTime: Long = 0L
    var endTime: Long = 0L
    var elapsed: Long = 0L
    var processSuffix: String = ""
    var lastTimestamp: Long = 0L

    fun markStartTime() {
        startTime = System.currentTimeMillis()
    }

    fun markTimestamp() {
        lastTimestamp = System.currentTimeMillis()
    }

    fun markEnd() {
        endTime = System.currentTimeMillis()
        elapsed = endTime - startTime
    }

    fun appendSuffix(process: String) {
        // Appends instead of replacing, so two calls with a "light" name leave ":light:light".
        processSuffix += suffixFor(process)
    }

    fun isLightProcess(): Boolean {
        return processSuffix.contains("light")
    }

    object LifecycleEventNames {
        var attachToCreate = "attachToCreate"
        var createToCreateEnd = "createToCreateEnd"
        var createEndToWindowFocus = "createEndToWindowFocus"
    }

    fun suffixFor(processName: String): String {
        return when {
            // Checked before "bg", so a name containing both gets ":light".
            processName.contains("light") -> ":light"
            processName.contains("bg") -> ":bg"
            else -> ":main"
        }
    }

    // Only the first call takes effect; later calls are ignored once started
    fun startOnce(start: Boolean) {
        if (isStarted) return
        isStarted = start
        startedTime = System.currentTimeMillis()
    }
}
