/*
 * Keeps app-wide state that screens share as LiveData, so one screen can set a value and others
 * observing it react. Each value sits in a private MutableLiveData that only this class writes and
 * is exposed read-only through a getter. Callers reach the single instance through obtain() and
 * push new values with the setter methods on the main thread, since setting LiveData.value
 * requires it. One setter also starts an ad load as a side effect.
 */
package com.i.scanner.common

import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telsavio.handler.handler.AdManager
import com.bribeza.base.app.BaseApplication

class AppViewModel : AndroidViewModel(BaseApplication.getInstance()) {
    /**
     * Changed only through updateStopTesting; it stays unset until that method is first called.
     */
    private val stopTestingData = MutableLiveData<Boolean>()
    val stopTesting: LiveData<Boolean>
        get() = stopTestingData

    /**
     * Stays unset until setNodeCount is first called, so observers get nothing until then.
     */
    private val nodeCountData = MutableLiveData<Int>()
    val nodeCount: LiveData<Int>
        get() = nodeCountData

    private val modesFailureData = MutableLiveData<Boolean>()
    val modesFailure: LiveData<Boolean>
        get() = modesFailureData

    private val connectedData = MutableLiveData<Boolean>()
    /** Network connection changes as the home screen's network listener reports them. */
    val connectedLiveData: LiveData<Boolean>
        get() = connectedData

    private val tabEventData = MutableLiveData<Int>()
    /** Position of the bottom-bar tab selected last. */
    val tabEvent: LiveData<Int>
        get() = tabEventData

    /** Set when the home screen is started again as the root of a new task. */
    var homeReopened = false

    fun notifyNetworkChanged(connected: Boolean) {
        connectedData.value = connected
    }

    fun notifyTabSelected(position: Int) {
        tabEventData.value = position
    }

    /**
     * Asks AdManager to load the network ad scene only when the flag turns true; passing false
     * just updates observers.
     */
    fun updateStopTesting(shouldStop: Boolean) {
        stopTestingData.value = shouldStop
        if (shouldStop) {
            AdManager.loadAd(BaseApplication.getInstance(), "ad_scenes_open_network")
        }
    }

    fun setModesFailure(failure: Boolean) {
        modesFailureData.value = failure
    }

    fun setNodeCount(nodeCount: Int) {
        this.nodeCountData.value = nodeCount
    }

    companion object {
        /**
         * Built on the first obtain() call rather than through a ViewModelProvider, so no
         * lifecycle owner clears it.
         */
        private lateinit var instance: AppViewModel
        @MainThread
        fun obtain(): AppViewModel {
            // Reuses the instance once it exists, so every later call returns the same object.
            instance = if (::instance.isInitialized) instance else AppViewModel()
            return instance
        }
    }
}
