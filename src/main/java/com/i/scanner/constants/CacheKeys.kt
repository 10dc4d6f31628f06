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

    /**
     * Scan counter and the rate prompt shown at the second and fifth scan (ScanHelper); stored
     * under the home keys of the same meaning.
     */
    @JvmField
    val KEY_COUNTER = HomeKeys.SCAN_COUNT

    @JvmField
    val KEY_PROMPT_DISABLED = HomeKeys.RATE

    @JvmField
    val KEY_PROMPT_SHOWN_FIRST = HomeKeys.RATE_IN_SECOND

    @JvmField
    val KEY_PROMPT_SHOWN_SECOND = HomeKeys.RATE_IN_FIFTH

    @JvmField
    val KEY_FLAG = HomeKeys.PREFIX + "flag"

    @JvmField
    val KEY_NEEDS_ASCENT = HomeKeys.PREFIX + "needs_ascent"

    /**
     * Time of the last daily claim (tryClaim).
     */
    const val KEY_LAST_CLAIM_TIME = SP_KEY_BASE_PREFIX + "last_claim_time"

    fun combineKey(primaryKey: String, subKey: String): String {
        // Null or empty parts throw instead of producing a partial key.
        if (TextUtils.isEmpty(primaryKey) || TextUtils.isEmpty(subKey)) {
            throw InvalidParameterException()
        }
        // Joined with no separator, e.g. "sp_key_base_" + "x" gives "sp_key_base_x".
        return primaryKey + subKey
    }

}
