/*
 * Calls CacheStorage.init during app startup and returns true; the empty dependency list puts no
 * other initializer ahead of it.
 */
package com.bribeza.cache.storage.initializer

import android.content.Context
import androidx.startup.Initializer
import com.bribeza.cache.storage.CacheStorage

class YoloStorageHttpInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        CacheStorage.init(context)
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
