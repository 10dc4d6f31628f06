/*
 * Holds a Boolean flag that setFlag writes and getFlag exposes to observers as read-only LiveData.
 */
package com.i.scanner.generate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GenerateViewModel : ViewModel() {

    private val mutableFlag: MutableLiveData<Boolean> = MutableLiveData()

    fun getFlag(): LiveData<Boolean> {
        return mutableFlag
    }

    /**
     * 改变当前状态
     */
    fun setFlag(isGenerate: Boolean) {
        // postValue may be called off the main thread; observers get the value later, and only the
        // last of quick repeated posts.
        mutableFlag.postValue(isGenerate)
    }

}
