/*
 * Stores one result Bitmap under a fixed key, so each save replaces the last one.
 */
package com.i.scanner.constants

import android.graphics.Bitmap

import com.bribeza.cache.storage.CacheStorage

object ScanResultCache {

    fun saveResultBitmap(data: Bitmap) {
        CacheStorage.put("file_key_result_bitmap", data)
    }

    fun getResultBitmap(): Bitmap? {
        // Passes null as the default when nothing is stored.
        return CacheStorage.getObject(
            "file_key_result_bitmap",
            null,
            Bitmap::class.java
        )
    }

}
