/*
 * Holds shared key prefixes and joins a primary key with a sub-key.
 */
package com.i.scanner.base.constants

import android.text.TextUtils
import com.bribeza.cache.storage.StorageKeys
import java.security.InvalidParameterException

object CacheKeys : StorageKeys() {
    const val FILE_KEY_PREFIX = "file_key_"

    const val FILE_KEY_CLOUD_PREFIX = "${FILE_KEY_PREFIX}cloud_"

    const val SCAN_RESULT_KEY_PREFIX = "sp_key_scan_result_"

    /**
     * 公共SP前缀
     */
    const val BASE_KEY_PREFIX = "sp_key_base_"

    /**
     * Concatenates with no separator, so join(FILE_KEY_PREFIX, "a") gives file_key_a; an empty
     * part throws InvalidParameterException instead.
     */
    fun join(primaryKey: String, subKey: String): String {
        if (TextUtils.isEmpty(primaryKey) || TextUtils.isEmpty(subKey)) {
            throw InvalidParameterException()
        }
        return "$primaryKey$subKey"
    }
}
