package com.i.scanner.database.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.i.scanner.database.viewmodel.ScanBean.ScanResult
import com.i.scanner.scanResult.bean.ProductInfoResponse
import common.RepoResult
import common.ScanItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each query runs on the main dispatcher and publishes into one of these LiveData fields.
 */
class DBViewModel : ViewModel()
{

    private val _scanItem = MutableLiveData<ScanItem>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _productInfo = MutableLiveData<ProductInfoResponse?>()
    private val _isCompleted = MutableLiveData<Boolean>()
    private val _detailResult = MutableLiveData<ScanResult?>()
    private val _scanResults = MutableLiveData<ArrayList<ScanResult?>>()
    private val _scanHistory = MutableLiveData<ArrayList<ScanResult?>>()
    private val _hasData = MutableLiveData<Boolean>()
    private val _resultFormat = MutableLiveData<String?>()
    private val _itemList = MutableLiveData<List<ScanItem>>()
    private val _selectedResult = MutableLiveData<ScanResult?>()


    fun queryResultByNoteNotNull(isScan: Boolean, bean: ScanResult) {
        // Launched on Main because the LiveData value setter must run on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.queryResultByNote(isScan, bean.startDate, bean.endDate)) {
                is RepoResult.Success -> {
                    // The bean is changed in place, so observers receive the same instance the
                    // caller passed.
                    bean.items = result.data
                    // isScan picks the target: selectedResult for scans, detailResult otherwise.
                    if (isScan) {
                        _selectedResult.value = bean
                    } else _detailResult.value = bean
                }

                is RepoResult.Error -> {
                    // On failure the bean is still published with its earlier items, so the
                    // observer always gets an answer for this request.
                    if (isScan) {
                        _selectedResult.value = bean
                    } else _detailResult.value = bean
                }
            }
        }
    }

    fun getResultListByDate(isScan: Boolean, beanList: List<ScanResult>, isDetail: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
           // Resolves to the overload that takes the list first plus this view model, not to this
           // method, so it does not recurse.
           getResultListByDate(beanList, isScan, viewModel = this@DBViewModel, isDetail)
        }
    }


    fun getResultByCollection(isCollection: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.getResultByCollection(isCollection)) {
                is RepoResult.Success -> {
                    _itemList.value = result.data
                }

                is RepoResult.Error -> {
                    // On failure an empty list replaces any earlier items rather than leaving them
                    // shown.
                    _itemList.value = listOf()
                }
            }
        }
    }

    fun queryResultByGenerateBarcode(beanList: List<ScanResult>, isScan: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            queryResultByGenerateBarcode(beanList, viewModel=this@DBViewModel, isScan)
        }
    }




    val itemList: LiveData<List<ScanItem>>
        get() = _itemList

    val selectedResult: LiveData<ScanResult?>
        get() = _selectedResult

    // Property to expose the LiveData for resultFormat
    val resultFormat: LiveData<String?>
        get() = _resultFormat

    val hasData: LiveData<Boolean>
        get() = _hasData



    // Method to update the result format based on a given scan ID
    fun updateResultFormat(id:Int,format: String) {
        viewModelScope.launch(Dispatchers.Main) {
            when(repository.updateResultFormat(id,format)) {
                is RepoResult.Success -> {
                }
                is RepoResult.Error -> {}
            }
        }
    }


    fun getResultByDate(isScan: Boolean, bean: ScanResult) {
        viewModelScope.launch(Dispatchers.Main) {
            // Same routing and failure handling as queryResultByNoteNotNull; only the repository
            // query differs.
            when (val result = repository.getResultByDate(isScan, bean.startDate, bean.endDate)) {
                is RepoResult.Success -> {
                    bean.items = result.data
                    if (isScan) {
                        _selectedResult.value = bean
                    } else _detailResult.value = bean

                }

                is RepoResult.Error -> {
                    if (isScan) {
                        _selectedResult.value = bean
                    } else _detailResult.value = bean
                }
            }
        }
    }


}
