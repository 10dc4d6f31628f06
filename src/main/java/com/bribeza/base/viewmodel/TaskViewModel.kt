/*
 * Exposes two LiveData values for observers and fills them from requests sent through the shared
 * ApiClient instance. fetchBoolean posts the task result to loading, and fetchRegions posts the
 * task code, not the parsed bean, to counter. Every update uses postValue, so callbacks may arrive
 * on any thread.
 */
package com.bribeza.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.base.network.ApiClient
import com.bribeza.base.network.BaseRequest
import com.bribeza.base.network.RequestKey
import com.bribeza.base.task.BaseTask
import com.bribeza.base.task.TaskCallback
import com.bribeza.base.viewmodel.bean.RegionsLimitBean

class TaskViewModel : ViewModel() {
    /**
     * The -1 is queued through postValue, so value reads null until the main thread applies it.
     */
    val counter = MutableLiveData<Int>().apply { postValue(-1) }
    val loading = MutableLiveData<Boolean>().apply { postValue(false) }

    fun fetchBoolean() {
        ApiClient.getInstance()
            .request(RequestKey.BOOLEAN_REQUEST, BaseRequest(),
                Boolean::class.java, object : TaskCallback<Boolean>() {
                    override fun onResult(task: BaseTask<Boolean>) {
                        loading.postValue(task.result)
                    }
                })
    }

    fun fetchRegions() {
        ApiClient.getInstance()
            .request(RequestKey.BEAN_REQUEST, BaseRequest(),
                RegionsLimitBean::class.java, object : TaskCallback<RegionsLimitBean>() {
                    override fun onResult(task: BaseTask<RegionsLimitBean>) {
                        counter.postValue(task.code)
                    }
                })
    }
}
