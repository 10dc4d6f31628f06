/*
 * Holds fixed storage key prefixes and builds full keys by plain concatenation, for example
 * combine(SCAN_RESULT_KEY_PREFIX, "42") gives "sp_key_scan_result_42".
 */
package com.i.scanner.constants

import android.text.TextUtils

import com.bribeza.cache.storage.StorageKeys

import java.security.InvalidParameterException

object KeyBuilder : StorageKeys() {

    const val SCAN_RESULT_KEY_PREFIX = "sp_key_scan_result_"

    const val BASE_KEY_PREFIX = "sp_key_base_"

    const val FILE_KEY_PREFIX = "file_key_"

    const val CLOUD_FILE_KEY_PREFIX = "file_key_cloud_"

    fun combine(primaryKey : String, subKey : String) : String {
        // If either part is empty this throws, so no key is ever missing its prefix or its sub
        // key.
        if (TextUtils.isEmpty(primaryKey) || TextUtils.isEmpty(subKey)) {
            throw InvalidParameterException()
        }
        return primaryKey + subKey
    }
}
