package com.i.scanner.database.viewmodel

import common.Resource
import common.ScanResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.i.scanner.database.viewmodel.ScanHistory.ScanBean
import com.i.scanner.scanResult.bean.ProductInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds database results as LiveData; each query runs in viewModelScope, so it is cancelled when
 * this ViewModel is cleared.
 */
class DBViewModel: ViewModel() {
    private val scanResultLiveData = MutableLiveData<ScanResult>()
    private val productInfoLiveData = MutableLiveData<ProductInfoResponse>()
    private val historyListLiveData = MutableLiveData<List<ScanResult>>()
    private val beanListLiveData = MutableLiveData<ArrayList<ScanBean>>()
    fun getScanResult(): LiveData<ScanResult> = scanResultLiveData
    fun getProductInfo(): LiveData<ProductInfoResponse> = productInfoLiveData
    fun getHistoryList(): LiveData<List<ScanResult>> = historyListLiveData
    fun getBeanList(): LiveData<ArrayList<ScanBean>> = beanListLiveData
    private val statusFlagLiveData = MutableLiveData<Boolean>()
    private val resultFlagLiveData = MutableLiveData<Boolean>()
    private val groupBeanLiveData = MutableLiveData<ScanBean>()
    private val currentBeanLiveData = MutableLiveData<ScanBean>()
    private val selectedBeanLiveData = MutableLiveData<ScanBean>()
    /**
     * 更新二维码前景色和背景色
     */
    fun updateQRCodeForegroundColorAndBackgroundColor(id: Int, foreground: String, background: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.run {
                when (updateQRCodeForegroundColorAndBackgroundColor(id, foreground, background)) {
                    is Resource.Success -> {
                    }
                    is Resource.Error -> {

                    }
                }
            }
        }
    }

    /**
     * 插入扫描结果，成功后回填 id
     * @param result
     */
    fun insertResult(result: ScanResult) {
        // Runs on the main dispatcher because results are written with LiveData.value, which must
        // be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            repository.run {
                // On failure only the id LiveData changes, to -1L, and the inserted-result
                // LiveData gets no value.
                when(val response = insertResult(result)) {
                    is Resource.Success -> {
                        // The id is posted before the result is given its id, so id observers are
                        // notified first.
                        insertIdLiveData.value = response.data
                        // The Long row id is narrowed with toInt to fit ScanResult's Int id.
                        result.setId(response.data.toInt())
                        insertedResultLiveData.value = result
                    }
                    is Resource.Error -> insertIdLiveData.value = -1L
                }
            }
        }
    }

    /**
     * 更新结果缩略图
     */
    fun updateResultThumbnail(id: Int, link: String) {
        viewModelScope.launch (Dispatchers.Main){
            repository.run {
                when (updateResultThumbnail(id, link)) {
                    is Resource.Success -> {
                    }
                    is Resource.Error -> {
                    }
                }
            }
        }
    }

    private val completeFlagLiveData = MutableLiveData<Boolean>()
    private val scanBeanListLiveData = MutableLiveData<ArrayList<ScanBean>>()
    private val resultListLiveData = MutableLiveData<List<ScanResult>>()
    /**
     * 按格式和日期范围查询结果
     */
    fun queryResultByFormat(isScan: Boolean, bean: ScanBean, format: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.run {
                // The date range comes from the bean itself, so the results it receives match its
                // own start and end dates.
                when (val response = queryResultByFormat(
                        isScan, bean.startDate(), bean.endDate(), format)) {
                    is Resource.Success -> {
                        // isScan only picks which LiveData receives the bean.
                        if (isScan) {
                            bean.updateResults(response.data)
                            scanQueryLiveData.value = bean
                        } else {
                            bean.updateResults(response.data)
                            queryLiveData.value = bean
                        }
                    }
                    is Resource.Error -> {
                        // The bean is still posted on failure, without new results, so the waiting
                        // observer always gets an answer.
                        if (isScan) {
                            scanQueryLiveData.value = bean
                        } else {
                            queryLiveData.value = bean
                        }
                    }
                }
            }
        }
    }

    /**
     * 按 id 查询结果，失败时返回空结果
     */
    fun getResultById(id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.run {
                when (val response = getResultById(id)) {
                    is Resource.Success -> {
                        resultByIdLiveData.value = response.data
                    }

                    is Resource.Error -> {
                        // An empty ScanResult is posted instead of nothing, so observers always
                        // receive a value.
                        resultByIdLiveData.value = ScanResult()
                    }
                }
            }
        }
    }

    private val messageLiveData = MutableLiveData<String>()
}
