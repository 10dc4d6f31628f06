/*
 * Holds scan state shared across screens as LiveData: a batch of results that grows with each
 * addResults call, the bean for the detail view, a single scan result and product info. Screens
 * reach one instance through getInstance, so whatever one screen publishes, another observing the
 * same stream receives. Every setter uses setValue, so calls must come from the main thread.
 */
package com.i.scanner.scan.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.scanResult.bean.ScanResultBean
import com.bribeza.base.app.BaseApplication

class ScanResultViewModel : AndroidViewModel(BaseApplication.getInstance()) {

    private val resultsList = ArrayList<ScanResult>()
    private val resultsData = MutableLiveData<ArrayList<ScanResult>>()
    
    private val beanData = MutableLiveData<ScanResultBean>()
    fun getBean(): LiveData<ScanResultBean> = beanData
    val results: LiveData<ArrayList<ScanResult>>
        get() = resultsData

    private val scanResultData = MutableLiveData<ScanResult>()
    private val productInfoData = MutableLiveData<ProductInfoResponse>()

    fun getScanResult(): LiveData<ScanResult> = scanResultData

    fun getProductInfo(): LiveData<ProductInfoResponse> = productInfoData

    fun adoptBean(bean: ScanResultBean) {
        beanData.setValue(bean)
    }

    fun addResults(results: List<ScanResult>) {
        resultsList.addAll(results)
        // Publishes the accumulated list itself, so adding 2 items and then 3 leaves observers
        // with one list of 5.
        resultsData.setValue(resultsList)
    }

    fun setProductInfo(bean: ProductInfoResponse) {
        productInfoData.setValue(bean)
    }

    fun setScanResult(scanResult: ScanResult) {
        scanResultData.setValue(scanResult)
    }

    fun clearResults() {
        resultsList.clear()
        // Emits a new empty list instead of the cleared backing list.
        resultsData.setValue(ArrayList<ScanResult>())
    }

    companion object {
        private lateinit var instance: ScanResultViewModel

        /**
         * Returns the shared instance, creating it on first use.
         */
        @MainThread
        fun getInstance(): ScanResultViewModel {
            // The first call builds the instance and later calls return it; the check has no
            // locking, so callers stay on the main thread.
            instance = if (::instance.isInitialized) instance else ScanResultViewModel()
            return instance
        }
    }
}
