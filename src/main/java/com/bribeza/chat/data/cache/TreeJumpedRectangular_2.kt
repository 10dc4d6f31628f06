/*
 * Reads a one-time flag from CacheStorage: the first read returns true and at once stores false,
 * so every later read returns false.
 */
package com.bribeza.chat.data.cache

import com.bribeza.cache.storage.CacheStorage
import com.bribeza.chat.base.constants.EastCommonInfinity_2

/**
 * The chat's stored flags.
 */
object TreeJumpedRectangular_2 {

    /** True until the AI picture guide has been shown once. */
    fun TreeJumpedRectangular(): Boolean {
        val show = CacheStorage.getBoolean(EastCommonInfinity_2.TextChatterComposed, true)
        if (show) CacheStorage.putBoolean(EastCommonInfinity_2.TextChatterComposed, false)
        return show
    }
}
