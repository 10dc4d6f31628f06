/*
 * Holds scan state as LiveData that screens observe: a growing list of scan results, one current
 * result, a result bean, product info and a boolean flag. One shared instance from getInstance
 * lets different screens see the same data. Getters hand out read-only LiveData, and the post,
 * add, clear and update methods push new values. Every setter but updateFlag uses setValue and so
 * must run on the main thread, while updateFlag uses postValue.
 */
package com.i.scanner.scan.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.scanResult.bean.ScanResultBean
import com.bribeza.base.app.BaseApplication

class ScanViewModel : AndroidViewModel(BaseApplication.getInstance()) {

    /**
     * Collects every batch passed to addScanResults until clearScanResults runs; for example,
     * adding 2 and then 3 results publishes a list of 5.
     */
    private var scanResults = ArrayList<ScanResult>()
    private var scanResultsLiveData = MutableLiveData<ArrayList<ScanResult>>()
    private var scanResultBeanLiveData = MutableLiveData<ScanResultBean>()
    private var flagLiveData = MutableLiveData<Boolean>()
    private var singleScanResultLiveData = MutableLiveData<ScanResult>()
    private var productInfoLiveData = MutableLiveData<ProductInfoResponse>()

    companion object {
        private var instance: ScanViewModel? = null

        // Lazily created shared instance
        @MainThread
        fun getInstance(): ScanViewModel {
            if (instance == null) {
                instance = ScanViewModel()
            }
            return instance!!
        }
    }

    fun getProductInfo(): LiveData<ProductInfoResponse> {
        return productInfoLiveData
    }

    fun postProductInfo(bean: ProductInfoResponse) {
        productInfoLiveData.setValue(bean)
    }

    fun getSingleScanResult(): LiveData<ScanResult> {
        return singleScanResultLiveData
    }

    fun postScanResult(scanResult: ScanResult) {
        singleScanResultLiveData.setValue(scanResult)
    }

    fun getFlag(): LiveData<Boolean> {
        return flagLiveData
    }

    fun getScanResultBean(): LiveData<ScanResultBean> {
        return scanResultBeanLiveData
    }

    fun getScanResultsList(): LiveData<ArrayList<ScanResult>> {
        return scanResultsLiveData
    }

    fun addScanResults(results: List<ScanResult>) {
        scanResults.addAll(results)
        scanResultsLiveData.setValue(scanResults)
    }

    fun clearScanResults() {
        scanResults.clear()
        // A new empty list is published here rather than scanResults itself.
        scanResultsLiveData.setValue(ArrayList())
    }

    fun updateFlag(flag: Boolean) {
        flagLiveData.postValue(flag)
    }

    fun postScanResultBean(bean: ScanResultBean) {
        scanResultBeanLiveData.setValue(bean)
    }

}
