/*
 * Keeps the VIP flag as LiveData, false until the app pushes a first value.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The chat module's copy of the app's VIP status; the app pushes every change in, the chat screen
 * observes it (free-chat quota and VIP-only tools).
 */
object ChatVipManager {

    private val vipLiveData = MutableLiveData(false)

    fun updateVipStatus(vip: Boolean) {
        // postValue applies the flag later on the main thread, so vipState().value read right
        // after may still hold the old flag.
        vipLiveData.postValue(vip)
    }

    fun vipState(): LiveData<Boolean> = vipLiveData
}
