/*
 * Republishes each value given to ListenerHolder.notifyListener as this LiveData's value, and
 * hooks into the holder only while this LiveData has active observers.
 */
package com.i.scanner.database.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData

class UpdateLiveData : LiveData<Int>() {
    private val listenerHolder = ListenerHolder.getInstance()
    /**
     * Assigning value is a LiveData call that must run on the main thread, so notifyListener has
     * to be called there.
     */
    private val listener: (Int) -> Unit = {
        value = it
    }
    override fun onActive() {
        listenerHolder.registerListener(listener)
    }

    override fun onInactive() {
        listenerHolder.unregisterListener(listener)
    }

    companion object {
        private var sInstance: UpdateLiveData? = null
        @MainThread
        fun getInstance(): UpdateLiveData = (sInstance ?: UpdateLiveData()).also {
            sInstance = it
        }
    }
}
