/*
 * Keeps four boolean flags for a search screen as LiveData; noResult and loading change only
 * through their setters, while searchFocus and clearVisible are returned mutable so callers can
 * write them directly.
 */
package com.i.scanner.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {

    private val searchFocus = MutableLiveData<Boolean>()

    private val clearVisible = MutableLiveData<Boolean>()

    private val noResult = MutableLiveData<Boolean>()

    private val loading = MutableLiveData<Boolean>()

    fun setNoResult(value: Boolean) {
        // Assigning value notifies observers at once and must run on the main thread.
        noResult.value = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun getNoResult(): LiveData<Boolean> = noResult

    fun getLoading(): LiveData<Boolean> = loading

    fun getSearchFocus(): MutableLiveData<Boolean> = searchFocus

    fun getClearVisible(): MutableLiveData<Boolean> = clearVisible

}
