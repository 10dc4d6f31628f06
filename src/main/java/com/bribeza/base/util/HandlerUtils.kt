/*
 * Three accessors under different names all return the same Handler, bound to the main looper
 * whichever thread first touches this object.
 */
package com.bribeza.base.util

import android.os.Handler
import android.os.Looper

/**
 * The one handler on the main thread, for posting work to the UI.
 */
object HandlerUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getMainHandler(): Handler = handler

    @JvmStatic
    fun mainHandler(): Handler = handler

    @JvmStatic
    fun getHandler(): Handler = handler
}
