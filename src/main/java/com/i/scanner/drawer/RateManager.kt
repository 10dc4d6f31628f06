/*
 * Decides when to show a rating prompt from persisted counters for scans, created items and opened
 * history results, all read and written through CacheStorage. Callers raise a counter with an
 * increment method and then ask the matching shouldShow method. Once markRateFinished stores the
 * finish flag, every shouldShow method returns false.
 */
package com.i.scanner.drawer

import com.bribeza.cache.storage.CacheStorage

object RateManager {
    private val isRateFinished: Boolean
        get() = CacheStorage.getBoolean(
            "sp_key_rate_rate_finish",
            false
        )

    fun shouldShowRateForHistory(): Boolean {
        if (isRateFinished) return false
        val count =
            CacheStorage.getInt("sp_key_history_open_result_for_rate", 0)
        // Only exact counts match, so the prompt appears on the first and third history opens. A
        // count of 2 or 4 gives false.
        return count == 1 || count == 3
    }

    fun shouldShowRateForCreate(): Boolean {
        if (isRateFinished) return false
        val count =
            CacheStorage.getInt("sp_key_rate_create_counts_for_rate", 0)
        return count == 1 || count == 3
    }

    fun shouldShowRateForScan(): Boolean {
        if (isRateFinished) return false
        val count =
            CacheStorage.getInt("sp_key_rate_scan_counts_for_rate", 0)
        // Scans start prompting later, at the third and fifth counted scans.
        return count == 3 || count == 5
    }

    fun incrementScanCounts() {
        val count =
            CacheStorage.getInt("sp_key_rate_scan_counts_for_rate", 0)
        // The counter keeps growing past 5, so no scan prompt matches again after that.
        CacheStorage.put("sp_key_rate_scan_counts_for_rate", count + 1)
    }

    fun incrementHistoryOpenResult() {
        val count =
            CacheStorage.getInt("sp_key_history_open_result_for_rate", 0)
        CacheStorage.put("sp_key_history_open_result_for_rate", count + 1)
    }

    fun incrementCreateCounts() {
        val count =
            CacheStorage.getInt("sp_key_rate_create_counts_for_rate", 0)
        CacheStorage.put("sp_key_rate_create_counts_for_rate", count + 1)
    }

    fun markRateFinished() {
        CacheStorage.put(
            "sp_key_rate_rate_finish",
            true
        )
    }
}
