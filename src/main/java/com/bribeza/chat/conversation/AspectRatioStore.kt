/*
 * The ratios change only through setRatios.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

/**
 * The text-to-image aspect ratios of the cloud config, as the chat offers them.
 */
object AspectRatioStore {

    var ratios: List<RatioItem> = emptyList()
        private set

    fun setRatios(list: List<RatioItem>) {
        // toList copies, so changing the caller's list later changes nothing here.
        ratios = list.toList()
    }
}
