/*
 * Process-wide holder of a LiveData carrying the id of the history record changed last, so one
 * screen can post an id and others can observe it.
 */
package com.i.scanner.database.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Tells the history lists, across screens, that a record was changed elsewhere (e.g. its note on
 * the code page), so they can reload it (DBViewModel.onItemUpdated).
 */
class HistorySharedViewModel private constructor() {

    private val refreshedIdLiveData = MutableLiveData<Int>()

    /** The id of the record changed last. */
    val refreshedId: LiveData<Int>
        get() = refreshedIdLiveData

    /**
     * setValue must run on the main thread. Posting the same id twice still notifies observers
     * each time.
     */
    fun refreshHistory(id: Int) {
        refreshedIdLiveData.value = id
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default and the constructor is private, so every caller
         * gets the same single instance.
         */
        private val shared by lazy { HistorySharedViewModel() }

        @JvmStatic
        fun getInstance(): HistorySharedViewModel = shared
    }
}
