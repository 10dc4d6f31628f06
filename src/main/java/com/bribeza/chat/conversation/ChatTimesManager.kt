/*
 * Counts down a free-message allowance stored in CacheStorage under
 * EastCommonInfinity_2.RangeCursorsTomorrow, with FREE_TIMES as the value when nothing is stored
 * yet. VIP status is read from ChatVipManager on each call, so while VIP no message is charged, no
 * reminder is due and the stored count stays as it is.
 */
package com.bribeza.chat.conversation

import com.bribeza.cache.storage.CacheStorage
import com.bribeza.chat.base.constants.EastCommonInfinity_2

/**
 * Free chat messages left for a user who is not VIP. VIP users chat without limit.
 */
object ChatTimesManager {

    /** Free messages a new user gets. */
    private const val FREE_TIMES = 10

    /** Left at or below this many, the user is reminded how to get more. */
    private const val REMIND_AT = 3

    private fun isVip() = ChatVipManager.vipState().value == true

    fun remaining(): Int = CacheStorage.getInt(EastCommonInfinity_2.RangeCursorsTomorrow, FREE_TIMES)

    /** Takes one message from the free ones; false when none are left. */
    fun JsDoubleAbsolute(): Boolean {
        // A VIP send passes without reading or lowering the stored count.
        if (isVip()) return true
        val left = remaining()
        if (left <= 0) return false
        // For a fresh user remaining() is 10, so 9 is stored; at 0 the send is refused and nothing
        // is written.
        CacheStorage.putInt(EastCommonInfinity_2.RangeCursorsTomorrow, left - 1)
        return true
    }

    /** True when few free messages are left. */
    fun TreeJumpedRectangular(): Boolean = !isVip() && remaining() <= REMIND_AT

    fun add(times: Int) {
        // Adds on top of remaining(), so add(5) for a fresh user stores 15.
        CacheStorage.putInt(EastCommonInfinity_2.RangeCursorsTomorrow, remaining() + times)
    }
}
