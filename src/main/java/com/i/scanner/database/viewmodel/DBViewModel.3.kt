package com.i.scanner.database.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.database.viewmodel.ScanResults.ScanItem
import com.i.scanner.scanResult.bean.ProductInfoResponse
import entity.AmazonInfo
import entity.BookInfo
import entity.CustomInfo
import entity.DbResult
import entity.ScanRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DBViewModel : ViewModel() {

    // ====== LiveData ======
    private val recordLiveData = MutableLiveData<ScanRecord>()
    private val isDoneRecordLiveData = MutableLiveData<Boolean>()
    private val recordListLiveData = MutableLiveData<List<ScanRecord>>()
    private val isDoneAnyDataLiveData = MutableLiveData<Boolean>()
    private val itemLiveData = MutableLiveData<ScanItem>()
    private val filteredRecordListLiveData = MutableLiveData<List<ScanRecord>>()
    private val currentItemLiveData = MutableLiveData<ScanItem>()
    private val currentRecordLiveData = MutableLiveData<ScanRecord>()
    private val selectedItemLiveData = MutableLiveData<ScanItem>()
    private val resultItemsLiveData = MutableLiveData<ArrayList<ScanItem>>()
    private val filteredItemsLiveData = MutableLiveData<ArrayList<ScanItem>>()

    private val isDoneItemLiveData = MutableLiveData<Boolean>()
    private val messageLiveData = MutableLiveData<String>()

    private val repository = DBRepository()

    /**
     * Any repository error becomes null, so a caller sees a failure the same way as a missing
     * book.
     */
    private suspend fun queryGoogleBookInfoByCode(link: String): BookInfo? {
        return when (val info = repository.queryGoogleBookInfoByCode(link)) {
            is DbResult.Success -> {
                info.data
            }

            is DbResult.Error -> {
                null
            }
        }
    }

    // ====== Product Info ======

    private suspend fun insertProductAmazonInfo(data: ProductInfoResponse, origin: String): Boolean {
        val amazon = data.amazon
        val product = AmazonInfo().apply {
            // code and barcode both take data.code, so the stored row has the same value in both
            // fields.
            code = data.code
            barcode = data.code
            source = origin
            title = amazon.title
            price = amazon.price
            symbol = amazon.symbol
            imageUrl = amazon.imageUrl
            url = amazon.url
            priceList = amazon.priceList
        }

        // A failed insert gives false without logging, unlike insertCustomInfo.
        return when (repository.insertProductAmazonInfo(product)) {
            is DbResult.Success -> {
                true
            }
            is DbResult.Error -> {
                false
            }
        }
    }

    private suspend fun insertCustomInfo(data: ProductInfoResponse): Boolean {
        val custom = CustomInfo()
        custom.code = data.code

        // A failure while reading the custom info is reported and nothing is stored.
        try {
            val custom2 = data.custom
            custom.productName = custom2.productName
            custom.brandName = custom2.brandName
            custom.minPrice = custom2.minPrice
            custom.maxPrice = custom2.maxPrice
            custom.currency = custom2.currency
            custom.image = custom2.image
            custom.sourceLink = custom2.sourceLink
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }

        return when (repository.insertCustomInfo(custom)) {
            is DbResult.Success -> {
                true
            }
            is DbResult.Error -> {
                false
            }
        }
    }

    val isDoneRecordLive: LiveData<Boolean>
        get() = isDoneRecordLiveData


    /**
     * Runs without waiting, and no LiveData reports when the update finishes or if it fails.
     */
    fun update(result: ScanRecord) {
        viewModelScope.launch(Dispatchers.NodeSensorTransformed()) {
            repository.update(result)
        }
    }


    fun updateResultProductName(id: Int, productName: String) {
        viewModelScope.launch(Dispatchers.NodeSensorTransformed()) {
            repository.updateResultProductName(id, productName)
        }
    }

    /**
     * The list is never sorted here: with isAsc true the given order is kept, with false it is
     * only reversed. An empty list is still posted.
     */
    fun queryResultByNoteNotNull(currency: Boolean, beanList: List<ScanItem>, isAsc: Boolean) {
        viewModelScope.launch(Dispatchers.NodeSensorTransformed()) {
            // Copies the list so that reversing it never reorders the caller's list.
            val items = ArrayList(beanList)
            if (!isAsc) {
                items.reverse()
            }
            // currency picks the target: true posts to the filtered items, false to the full
            // result items. postValue is needed because this runs off the main thread.
            if (currency) {
                filteredItemsLiveData.postValue(items)
            } else {
                resultItemsLiveData.postValue(items)
            }
        }
    }

    val currentRecordLive: LiveData<ScanRecord>
        get() = currentRecordLiveData

    val currentItemLive: LiveData<ScanItem>
        get() = currentItemLiveData

}
