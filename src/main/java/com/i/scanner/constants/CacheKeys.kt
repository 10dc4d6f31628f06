package com.i.scanner.constants

import android.text.TextUtils

import com.bribeza.cache.storage.StorageKeys

import java.security.InvalidParameterException

object CacheKeys : StorageKeys() {

    const val FILE_KEY_PREFIX = "file_key_"
    const val SP_KEY_SCAN_RESULT_PREFIX = "sp_key_scan_result_"
    const val SP_KEY_BASE_PREFIX = "sp_key_base_"
    /**
     * Starts with FILE_KEY_PREFIX, so matching on that prefix also matches cloud keys.
     */
    const val CLOUD_FILE_KEY_PREFIX = "file_key_cloud_"

    fun combineKey(primaryKey: String, subKey: String): String {
        // Null or empty parts throw instead of producing a partial key.
        if (TextUtils.isEmpty(primaryKey) || TextUtils.isEmpty(subKey)) {
            throw InvalidParameterException()
        }
        // Joined with no separator, e.g. "sp_key_base_" + "x" gives "sp_key_base_x".
        return primaryKey + subKey
    }

}
