/*
 * Caches the id from DeviceUtil in one volatile field.
 */
package com.bribeza.base.util

import android.content.Context
import com.i.scanner.base.util.DeviceUtil

/**
 * The device id requests and links carry. load reads it once off the main thread and keeps it;
 * getDeviceId answers from that copy, or reads it when load has not run yet.
 */
object DeviceIdUtils {

    @Volatile
    private var deviceId: String? = null

    @JvmStatic
    fun load(context: Context, callback: ((String) -> Unit)?) {
        val appContext = context.applicationContext
        ExecutorUtil.getExecutor().execute {
            val id = getDeviceId(appContext)
            // A null callback still fills the cache; otherwise the id is delivered on the main
            // thread.
            if (callback != null) {
                HandlerUtils.getMainHandler().post { callback(id) }
            }
        }
    }

    @JvmStatic
    fun getDeviceId(context: Context): String {
        // After the first read, context is ignored and the cached value is returned.
        return deviceId ?: DeviceUtil.getDeviceId(context).also { deviceId = it }
    }
}
