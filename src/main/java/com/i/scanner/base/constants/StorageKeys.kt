/*
 * Adds string key prefixes for preferences and files to the inherited key prefixes, and builds
 * full keys from a prefix and a sub key.
 */
package com.i.scanner.base.constants

import android.text.TextUtils
import com.bribeza.cache.storage.StorageKeys as KeyPrefixes
import java.security.InvalidParameterException

object StorageKeys : KeyPrefixes() {
    const val SP_KEY_BASE_PREFIX = "sp_key_base_"

    const val SP_KEY_SCAN_RESULT_PREFIX = "sp_key_scan_result_"

    const val FILE_KEY_PREFIX = "file_key_"

    const val FILE_KEY_CLOUD_PREFIX = "file_key_cloud_"

    /**
     * Plain concatenation, so concatKeys(SP_KEY_BASE_PREFIX, "x") gives "sp_key_base_x". An empty
     * primary key or sub key throws InvalidParameterException.
     */
    fun concatKeys(primaryKey: String, subKey: String): String {
        if (!TextUtils.isEmpty(primaryKey) && !TextUtils.isEmpty(subKey)) return primaryKey + subKey
        else throw InvalidParameterException()
    }
}
