/*
 * Logging is off by default; a null tag becomes "LogUtil" and a null message the text "null".
 */
package com.bribeza.base.util

import android.util.Log

/**
 * Debug log that writes only while debug logging is on.
 */
object LogUtil {
    @Volatile
    private var debug = false

    @JvmStatic
    fun setDebug(enabled: Boolean) {
        debug = enabled
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (debug) {
            Log.d(tag ?: "LogUtil", msg ?: "null")
        }
    }
}
