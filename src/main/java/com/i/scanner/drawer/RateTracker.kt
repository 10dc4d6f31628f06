/*
 * Counts history-result opens and rate-prompt-eligible opens in persistent CacheStorage and
 * decides when to show a rate prompt. After markRateFinished, the rate counter stops growing and
 * shouldShowRate always returns false.
 */
package com.i.scanner.drawer

import com.bribeza.cache.storage.CacheStorage

object RateTracker {
    fun recordHistoryOpen() {
        val count =
            CacheStorage.getInt("sp_key_history_open_result_for_rate", 0) + 1
        CacheStorage.put("sp_key_history_open_result_for_rate", count)
    }

    fun recordRateOpen() {
        if (isRateFinished()) return
        val count =
            CacheStorage.getInt("sp_key_rate_open_result_count", 0) + 1
        CacheStorage.put("sp_key_rate_open_result_count", count)
    }

    fun shouldShowRate(): Boolean {
        if (isRateFinished()) return false
        val count = CacheStorage.getInt("sp_key_rate_open_result_count", 0)
        // The prompt shows only at counts two, four and six; from seven on it stays hidden.
        return count == 2 || count == 4 || count == 6
    }

    fun markRateFinished() {
        CacheStorage.put("sp_key_rate_is_rate_finish", true)
    }

    private fun isRateFinished(): Boolean {
        return CacheStorage.getBoolean("sp_key_rate_is_rate_finish", false)
    }
}
