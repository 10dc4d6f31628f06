package com.i.scanner.database.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.base.report.Reporter
import com.i.scanner.database.entity.CustomInfo
import com.i.scanner.database.entity.FoodInfo
import com.i.scanner.database.entity.GoogleBookInfo
import com.i.scanner.database.entity.ProductAmazonInfo
import com.i.scanner.database.entity.ProductEBayInfo
import com.i.scanner.database.entity.ProductWalmartInfo
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.history.Bean.HistoryByDateBean
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse
import entity.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Holds the LiveData fields and the repository. Repository calls run in viewModelScope, so any
 * still running are cancelled when this view model is cleared. The private suspend helpers turn a
 * Result from the repository into a plain value or Boolean.
 */
class DBViewModel : ViewModel() {

    /**
     * Created when the ViewModel is constructed, before any of the methods below can run.
     */
    val repository = DBRepository()

    private val insertIdLiveData = MutableLiveData<Long>()
    private val insertedResultLiveData = MutableLiveData<ScanResult>()
    private val resultByIdLiveData = MutableLiveData<ScanResult>()
    private val productInfoLiveData = MutableLiveData<ProductInfoResponse>()
    private val hasProductData = MutableLiveData<Boolean>()
    private val alertDelete = MutableLiveData<Boolean>()
    private val collectionUpdate = MutableLiveData<Boolean>()
    private val noteLiveData = MutableLiveData<String>()
    private val deletedIdData = MutableLiveData<Long>()
    private val scanLiveData = MutableLiveData<List<HistoryByDateBean>>()
    private val listLiveData = MutableLiveData<List<HistoryByDateBean>>()
    private val queryResult = MutableLiveData<HistoryByDateBean>()
    private val resultsListLiveData = MutableLiveData<List<ScanResult>>()
    private val _itemList = MutableLiveData<List<ScanResult>>()
    private val updatedItemLiveData = MutableLiveData<ScanResult>()

    /** The row id of the last [insertResult]; -1 when the insert failed. */
    fun getInsertedId(): LiveData<Long> = insertIdLiveData

    /** The record of the last successful [insertResult], with its new id. */
    fun getInsertedResult(): LiveData<ScanResult> = insertedResultLiveData

    /** The record asked for by [getResultById]. */
    fun getScanResult(): LiveData<ScanResult> = resultByIdLiveData

    /** The product info put together by [queryBookProductInfoByCode] or [queryFoodProductInfoByCode]. */
    fun getProductInfo(): LiveData<ProductInfoResponse> = productInfoLiveData

    /** True once an [insertBookProductInfo] or [insertProductInfo] stored at least one source. */
    fun getAvailableLiveData(): LiveData<Boolean> = hasProductData

    /** Outcome of the last [delete]. */
    fun getDeleteResult(): LiveData<Boolean> = alertDelete

    /** The new collection state after a successful [updateResultCollection]. */
    fun getCollectionUpdate(): LiveData<Boolean> = collectionUpdate

    /** The note after a successful [updateResultNote]. */
    fun getNote(): LiveData<String> = noteLiveData

    /** Date groups of scanned records from the history queries. */
    fun getScanHistoryLive(): LiveData<List<HistoryByDateBean>> = scanLiveData

    /** Date groups of created records from the history queries. */
    fun getCreateHistoryLive(): LiveData<List<HistoryByDateBean>> = listLiveData

    /** A record reloaded by [onItemUpdated]. */
    fun getUpdatedItemLive(): LiveData<ScanResult> = updatedItemLiveData

    /** One date group with the records found by [queryResultByKey]. */
    fun searchResult(): LiveData<HistoryByDateBean> = queryResult

    /**
     * Exposed read-only so only this class can publish values.
     */
    val deletedId: LiveData<Long>
        get() = deletedIdData

    val resultsList: LiveData<List<ScanResult>>
        get() = resultsListLiveData

    val itemList: LiveData<List<ScanResult>>
        get() = _itemList

    // ====== Scan records ======

    /**
     * 插入扫描结果，成功后回填 id
     * @param result
     */
    fun insertResult(result: ScanResult) {
        // Runs on the main dispatcher because results are written with LiveData.value, which must
        // be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            // On failure only the id LiveData changes, to -1L, and the inserted-result LiveData
            // gets no value.
            when (val response = repository.insert(result)) {
                is Result.Success -> {
                    // The id is posted before the result is given its id, so id observers are
                    // notified first.
                    insertIdLiveData.value = response.data
                    // The Long row id is narrowed with toInt to fit ScanResult's Int id.
                    result.id = response.data.toInt()
                    insertedResultLiveData.value = result
                }
                is Result.Error -> insertIdLiveData.value = -1L
            }
        }
    }

    /**
     * 按 id 查询结果，失败时返回空结果
     */
    fun getResultById(id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = repository.loadResultById(id)) {
                is Result.Success -> {
                    resultByIdLiveData.value = response.data
                }
                is Result.Error -> {
                    // An empty ScanResult is posted instead of nothing, so observers always
                    // receive a value.
                    resultByIdLiveData.value = ScanResult()
                }
            }
        }
    }

    /**
     * Reloads the record [id] after it changed elsewhere and publishes it on getUpdatedItemLive;
     * a record that is gone publishes nothing.
     */
    fun onItemUpdated(id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            (repository.loadResultById(id) as? Result.Success)?.let { updatedItemLiveData.value = it.data }
        }
    }

    /**
     * Runs without waiting, and no LiveData reports when the update finishes or if it fails.
     */
    fun update(result: ScanResult) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateResult(result)
        }
    }

    fun updateResultProductName(id: Int, productName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateResultProductName(id, productName)
        }
    }

    /**
     * 更新二维码前景色和背景色
     */
    fun updateQRCodeForegroundColorAndBackgroundColor(id: Int, foreground: String, background: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.updateQRCodeForegroundColorAndBackgroundColor(id, foreground, background)
        }
    }

    /**
     * 更新结果缩略图
     */
    fun updateResultThumbnail(id: Int, link: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.updateResultThumbnail(id, link)
        }
    }

    // Method to update the result format based on a given scan ID
    fun updateResultFormat(id: Int, format: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.updateResultFormat(id, format)
        }
    }

    fun updateResultNote(id: Int, note: String) {
        viewModelScope.launch(Dispatchers.Main) {
            when (repository.updateResultNote(id, note)) {
                is Result.Success -> {
                    // The note is published only after the repository reports success; an error
                    // leaves the observed note unchanged.
                    noteLiveData.postValue(note)
                }
                is Result.Error -> {}
            }
        }
    }

    fun updateResultCollection(id: Int, isCollection: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only Success posts the new collection state; a failed update posts nothing.
            when (repository.updateScanResultCollection(id, isCollection)) {
                is Result.Success -> collectionUpdate.postValue(isCollection)
                is Result.Error -> {}
            }
        }
    }

    fun updateProductInfoStatus(rawString: String, timestamp: Long, status: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // The outcome is not reported back in either case
            repository.updateScanResultProductStatus(rawString, timestamp, status)
        }
    }

    fun delete(scanResult: ScanResult) {
        viewModelScope.launch(Dispatchers.IO) {
            when (repository.deleteResult(scanResult)) {
                is Result.Success -> alertDelete.postValue(true)
                is Result.Error -> alertDelete.postValue(false)
            }
        }
    }

    /**
     * Nothing is published after the delete completes or fails.
     */
    fun deleteById(id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.deleteResult(id)
        }
    }

    /**
     * True clears scan history; false clears created history.
     */
    fun deleteAll(isScan: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.deleteAll(isScan)
        }
    }

    // ====== History lists ======

    /**
     * Each call launches its own coroutine, so overlapping requests can complete in any order.
     */
    fun getResultByDate(isScan: Boolean, from: Date, to: Date) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val resource = repository.loadResultByDate(isScan, from, to)) {
                is Result.Success -> resultsListLiveData.value = resource.data
                // On error observers get an empty list rather than results from an earlier range.
                is Result.Error -> resultsListLiveData.value = emptyList()
            }
        }
    }

    fun getResultByCollection(isCollection: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.loadResultByCollection(isCollection)) {
                is Result.Success -> _itemList.value = result.data
                // On failure an empty list replaces any earlier items rather than leaving them
                // shown.
                is Result.Error -> _itemList.value = listOf()
            }
        }
    }

    /**
     * Fills each date group with its records of one kind ([isOnlyCollection]: only the collected
     * ones) and publishes the groups on the scanned or created history.
     */
    fun getResultListByDate(isScan: Boolean, beanList: List<HistoryByDateBean>, isOnlyCollection: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            publishGroups(isScan, beanList) { from, to ->
                if (isOnlyCollection) repository.loadScanResultByDateAndCollection(isScan, from, to)
                else repository.loadResultByDate(isScan, from, to)
            }
        }
    }

    /**
     * Same as [getResultListByDate], for the records of one content type.
     */
    fun queryResultByFormat(isScan: Boolean, beanList: List<HistoryByDateBean>, format: String, isOnlyCollection: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            publishGroups(isScan, beanList) { from, to ->
                repository.queryScanResultByFormat(isScan, from, to, format, isOnlyCollection)
            }
        }
    }

    /**
     * Same as [getResultListByDate], for the records that carry a note.
     */
    fun queryResultByNoteNotNull(isScan: Boolean, beanList: List<HistoryByDateBean>, isOnlyCollection: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            publishGroups(isScan, beanList) { from, to ->
                if (isOnlyCollection) repository.queryResultNoteNotNullAndCollection(isScan, from, to)
                else repository.queryResultNoteNotNull(isScan, from, to)
            }
        }
    }

    /**
     * The created 1-D barcodes (not QR codes) per date group, published on the created history.
     */
    fun queryResultByGenerateBarcode(beanList: List<HistoryByDateBean>, isOnlyCollection: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            publishGroups(false, beanList) { from, to ->
                if (isOnlyCollection) repository.queryGenerateBarCodeIsCollection(from ?: Date(0), to ?: Date())
                else repository.queryResultByGenerateBarcode(from, to)
            }
        }
    }

    /**
     * Loads the results stored under [key] within the bean's date range and publishes the bean,
     * with the results attached when the query succeeds.
     */
    fun queryResultByKey(key: String, bean: HistoryByDateBean) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.queryResultByKey(key, bean.from, bean.to)) {
                // This sets the results on the caller's own bean instance.
                is Result.Success -> bean.resultList = result.data
                // On error the bean is still published with whatever results it already held, so
                // observers hear back on failure too.
                is Result.Error -> {}
            }
            queryResult.value = bean
        }
    }

    /**
     * Queries run one after another, so the published list keeps beanList order. A group whose
     * query fails is still published, with the records it already held.
     */
    private suspend fun publishGroups(
        isScan: Boolean,
        beanList: List<HistoryByDateBean>,
        query: suspend (Date?, Date?) -> Result<List<ScanResult>>
    ) {
        val groups = ArrayList<HistoryByDateBean>()
        for (bean in beanList) {
            val result = query(bean.from, bean.to)
            if (result is Result.Success) {
                bean.resultList = result.data
            }
            groups.add(bean)
        }
        if (isScan) {
            scanLiveData.value = groups
        } else {
            listLiveData.value = groups
        }
    }

    // ====== Product info ======

    /**
     * Stores the Google Books, eBay, Amazon, Walmart and custom parts of a book look-up in
     * parallel; a report is sent only when none of them succeeded.
     */
    fun insertBookProductInfo(info: ProductInfoResponse, type: String) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val insertBookDeferred = async { insertGoogleBookInfo(info, type) }
                val insertEbayDeferred = async { insertProductEBayInfo(info, type) }
                val insertAmazonDeferred = async { insertProductAmazonInfo(info, type) }
                val insertWalmartDeferred = async { insertProductWalmartInfo(info, type) }
                val insertCustomDeferred = async { insertCustomInfo(info) }
                // All five inserts are already running, so awaiting in this order waits only as
                // long as the slowest one.
                val insertBook = insertBookDeferred.await()
                val insertEbay = insertEbayDeferred.await()
                val insertAmazon = insertAmazonDeferred.await()
                val insertWalmart = insertWalmartDeferred.await()
                val insertCustom = insertCustomDeferred.await()

                if (insertBook || insertEbay || insertAmazon || insertWalmart || insertCustom) {
                    hasProductData.postValue(true)
                } else {
                    Reporter.report(0, "insert book")
                }
            }
        } catch (e: Throwable) {
            // launch returns without waiting, so this catch only sees errors raised while starting
            // the coroutine, not failures inside it.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * 并行插入各库：
     * - Ebay、Amazon、Walmart、Custom 并行插入
     * - 食品条码额外插入 OpenFood
     * - 全部未插入成功时上报，否则更新商品数据标志位
     */
    fun insertProductInfo(info: ProductInfoResponse, type: String, isFood: Boolean) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                insertProductInfo(this, info, type, isFood)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private suspend fun insertProductInfo(scope: CoroutineScope, info: ProductInfoResponse, type: String, isFood: Boolean) {
        val insertEbayDeferred = scope.async { insertProductEBayInfo(info, type) }
        val insertAmazonDeferred = scope.async { insertProductAmazonInfo(info, type) }
        val insertWalmartDeferred = scope.async { insertProductWalmartInfo(info, type) }
        val insertCustomDeferred = scope.async { insertCustomInfo(info) }
        val foodResult = if (isFood) scope.async { insertFoodInfo(info.openfood) }.await() else false
        val ebayResult = insertEbayDeferred.await()
        val amazonResult = insertAmazonDeferred.await()
        val walmartResult = insertWalmartDeferred.await()
        val customResult = insertCustomDeferred.await()
        if (!foodResult && !ebayResult && !amazonResult && !customResult && !walmartResult) {
            Reporter.report(0, "insert product")
        } else {
            hasProductData.postValue(true)
        }
    }

    // Starts all source lookups at once, then waits for each and publishes the combined product info.
    fun queryBookProductInfoByCode(code: String) {
        kotlin.runCatching {
            viewModelScope.launch(Dispatchers.IO) {
                val queryEbay = async { queryProductEBayInfoByCode(code) }
                val queryAmazon = async { queryProductAmazonInfoByCode(code) }
                val queryGoogleBook = async { queryGoogleBookInfoByCode(code) }
                val queryWalmart = async { queryWalmartInfoByCode(code) }
                val queryCustom = async { queryCustomInfoByCode(code) }

                // Awaiting in this order adds no delay, since all five lookups are already
                // running; total time is that of the slowest.
                val info = ProductInfoResponse()
                info.code = code
                queryGoogleBook.await()?.let { fillGoogleBook(info.googlebook, it) }
                queryAmazon.await()?.let { fillAmazon(info.amazon, it) }
                queryEbay.await()?.let { fillEbay(info.ebay, it) }
                queryWalmart.await()?.let { fillWalmart(info.walmart, it) }
                queryCustom.await()?.let { fillCustom(info.custom, it) }
                // Must run after every section is filled, because the data type is derived from
                // the combined response.
                info.dataType = ProductInfoSupport.getDataType(info)
                productInfoLiveData.postValue(info)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
    }

    fun queryFoodProductInfoByCode(code: String) {
        try {
            // Dispatchers.IO keeps the source queries off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                // All sources are queried in parallel, then merged into one response
                val ebayDeferred = async { queryProductEBayInfoByCode(code) }
                val amazonDeferred = async { queryProductAmazonInfoByCode(code) }
                val foodDeferred = async { queryFoodInfoByCode(code) }
                val walmartDeferred = async { queryWalmartInfoByCode(code) }
                val customDeferred = async { queryCustomInfoByCode(code) }

                val productInfoResponse = ProductInfoResponse()
                productInfoResponse.code = code
                // A null result from a source leaves its section exactly as ProductInfoResponse
                // created it.
                foodDeferred.await()?.let { fillFood(productInfoResponse.openfood, code, it) }
                amazonDeferred.await()?.let { fillAmazon(productInfoResponse.amazon, it) }
                ebayDeferred.await()?.let { fillEbay(productInfoResponse.ebay, it) }
                walmartDeferred.await()?.let { fillWalmart(productInfoResponse.walmart, it) }
                customDeferred.await()?.let { fillCustom(productInfoResponse.custom, it) }
                // dataType is computed from the finished response, so it must run after every
                // section is filled.
                productInfoResponse.dataType = ProductInfoSupport.getDataType(productInfoResponse)
                // postValue is needed because this runs on an IO thread, where setValue would
                // throw.
                productInfoLiveData.postValue(productInfoResponse)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun fillFood(openfood: FoodInfoResponse, code: String, foodInfo: FoodInfo) {
        openfood.code = code
        openfood.productName = foodInfo.productName
        openfood.genericName = foodInfo.genericName
        openfood.productNameEn = foodInfo.productNameEn
        openfood.nutriscoreGrade = foodInfo.nutriscoreGrade
        openfood.imageUrl = foodInfo.imageUrl
        openfood.ingredientsText = foodInfo.ingredientsText
        openfood.brands = foodInfo.brands
        openfood.novaGroups = foodInfo.novaGroups
        openfood.nutrientLevels.levelFat = foodInfo.levelFat
        openfood.nutrientLevels.levelSalt = foodInfo.levelSalt
        openfood.nutrientLevels.levelSaturatedFat = foodInfo.levelSaturatedFat
        openfood.nutrientLevels.levelSugars = foodInfo.levelSugars
        openfood.nutriments.fat = foodInfo.fatValue
        openfood.nutriments.salt100g = foodInfo.saltValue
        openfood.nutriments.saturatedFat = foodInfo.saturatedFatValue
        openfood.nutriments.sugars = foodInfo.sugarsValue
        openfood.countries = foodInfo.countries
        openfood.nutriments = foodInfo.nutriments
        openfood.nutriscoreData = foodInfo.nutriscoreData
        openfood.servingSize = foodInfo.servingSize
        openfood.ingredientsNum = foodInfo.ingredientsNum
        openfood.novaGroupTags = foodInfo.novaGroupTags
        openfood.ingredientList = foodInfo.ingredientList
        openfood.novaGroupsMarkers = foodInfo.novaGroupsMarkers
        openfood.ingredientsAnalysis = foodInfo.ingredientsAnalysis
        openfood.ingredientsAnalysisTags = foodInfo.ingredientsAnalysisTags
    }

    private fun fillGoogleBook(googlebook: ProductInfoResponse.GoogleBook, it: GoogleBookInfo) {
        googlebook.thumbnail = it.thumbnail
        googlebook.title = it.title
        googlebook.ratings = it.ratings
        googlebook.authors = it.authors
        googlebook.language = it.language
        googlebook.publisher = it.publisher
        googlebook.publishedDate = it.publishedDate
        googlebook.type = it.type
        googlebook.rating = it.rating
        googlebook.price = it.price
    }

    // The price fields are passed through unchanged, with no conversion between symbol, price and
    // priceList.
    private fun fillAmazon(amazon: ProductInfoResponse.Amazon, it: ProductAmazonInfo) {
        amazon.url = it.amazonUrl
        amazon.imageUrl = it.imageUrl
        amazon.type = it.type
        amazon.title = it.amazonTitle
        amazon.price = it.amazonPrice
        amazon.symbol = it.amazonPriceUnitSymbol
        amazon.priceList = it.priceList
    }

    // The eBay section keeps image and price as nested objects, so the flat stored fields are
    // copied into them field by field.
    private fun fillEbay(ebay: ProductInfoResponse.Ebay, it: ProductEBayInfo) {
        ebay.image.imageUrl = it.gallery
        ebay.title = it.title
        ebay.itemAffiliateWebUrl = it.viewItemUrl
        ebay.siteId = it.siteId
        ebay.price.value = it.price
        ebay.price.currency = it.priceUnit
        ebay.price.symbol = it.priceUnitSymbol
        ebay.listingMarketplaceId = it.location
        ebay.authors = it.author
        ebay.ratings = it.ratings
        ebay.type = it.type
        ebay.localizedAspects = it.localizedAspects
        ebay.countryOfOrigin = it.location
        ebay.manufacturer = it.manufacturer
    }

    // The Walmart offer prices and unit go into the nested primaryOffer and pricePerUnit objects.
    private fun fillWalmart(walmart: ProductInfoResponse.Walmart, it: ProductWalmartInfo) {
        walmart.title = it.title
        walmart.thumbnail = it.thumbnail
        walmart.description = it.description
        walmart.productId = it.productId
        walmart.productPageUrl = it.productPageUrl
        walmart.rating = it.rating
        walmart.reviews = it.reviews
        walmart.sellerName = it.sellerName
        walmart.primaryOffer.minPrice = it.minPrice
        walmart.primaryOffer.offerPrice = it.price
        walmart.pricePerUnit.unit = it.priceUnit
    }

    private fun fillCustom(custom: ProductInfoResponse.Custom, it: CustomInfo) {
        custom.productName = it.productName
        custom.brandName = it.brandName
        custom.minPrice = it.minPrice
        custom.maxPrice = it.maxPrice
        custom.currency = it.currency
        custom.image = it.image
        custom.sourceLink = it.sourceLink
    }

    /**
     * Any Result.Error becomes null, so the error detail goes no further than these loaders.
     */
    private suspend fun queryFoodInfoByCode(code: String): FoodInfo? =
        (repository.loadFoodInfoByCode(code) as? Result.Success)?.data

    private suspend fun queryProductEBayInfoByCode(code: String): ProductEBayInfo? =
        (repository.loadProductEBayInfoByCode(code) as? Result.Success)?.data

    private suspend fun queryCustomInfoByCode(code: String): CustomInfo? =
        (repository.loadCustomInfoByCode(code) as? Result.Success)?.data

    private suspend fun queryProductAmazonInfoByCode(code: String): ProductAmazonInfo? =
        (repository.loadProductAmazonInfoByCode(code) as? Result.Success)?.data

    private suspend fun queryWalmartInfoByCode(code: String): ProductWalmartInfo? =
        (repository.loadWalmartInfoByCode(code) as? Result.Success)?.data

    private suspend fun queryGoogleBookInfoByCode(code: String): GoogleBookInfo? =
        (repository.loadGoogleBookInfoByCode(code) as? Result.Success)?.data

    /**
     * Copies a FoodInfoResponse into a new FoodInfo and stores it. Returns true only when the
     * repository reports Success.
     */
    private suspend fun insertFoodInfo(data: FoodInfoResponse): Boolean {
        val foodInfo = FoodInfo()
        // The code is the key (codeId) and is kept in code as well.
        foodInfo.codeId = data.code
        foodInfo.code = data.code
        foodInfo.genericName = data.genericName
        foodInfo.genericNameEn = data.genericNameEn
        foodInfo.ingredientsText = data.ingredientsText
        foodInfo.imageUrl = data.imageUrl
        foodInfo.nutriscoreGrade = data.nutriscoreGrade
        foodInfo.productName = data.productName
        foodInfo.productNameEn = data.productNameEn
        // Stamped with the time of this call, not a time from the response.
        foodInfo.updateTime = Date(System.currentTimeMillis())

        foodInfo.brands = data.brands
        foodInfo.novaGroups = data.novaGroups
        // These nutrient values are also stored as fields of their own, besides the whole
        // nutriments object set below.
        foodInfo.fatValue = data.nutriments.fat
        foodInfo.saltValue = data.nutriments.salt100g
        foodInfo.saturatedFatValue = data.nutriments.saturatedFat
        foodInfo.sugarsValue = data.nutriments.sugars

        foodInfo.levelFat = data.nutrientLevels.levelFat
        foodInfo.levelSalt = data.nutrientLevels.levelSalt
        foodInfo.levelSaturatedFat = data.nutrientLevels.levelSaturatedFat
        foodInfo.levelSugars = data.nutrientLevels.levelSugars

        foodInfo.countries = data.countries
        foodInfo.nutriments = data.nutriments
        foodInfo.nutriscoreData = data.nutriscoreData
        foodInfo.servingSize = data.servingSize
        foodInfo.ingredientsNum = data.ingredientsNum
        foodInfo.novaGroupTags = data.novaGroupTags
        foodInfo.ingredientList = data.ingredientList
        foodInfo.novaGroupsMarkers = data.novaGroupsMarkers
        foodInfo.ingredientsAnalysis = data.ingredientsAnalysis
        foodInfo.ingredientsAnalysisTags = data.ingredientsAnalysisTags

        return repository.insert(foodInfo) is Result.Success
    }

    /**
     * [type] is stored with the row as the look-up's type.
     */
    private suspend fun insertProductWalmartInfo(data: ProductInfoResponse, type: String): Boolean {
        val productWalmartInfo = ProductWalmartInfo()
        productWalmartInfo.code = data.code
        productWalmartInfo.codeId = data.code
        productWalmartInfo.type = type
        productWalmartInfo.title = data.walmart.title
        productWalmartInfo.thumbnail = data.walmart.thumbnail
        productWalmartInfo.description = data.walmart.description
        productWalmartInfo.productId = data.walmart.productId
        productWalmartInfo.productPageUrl = data.walmart.productPageUrl
        productWalmartInfo.rating = data.walmart.rating
        productWalmartInfo.reviews = data.walmart.reviews
        // A null seller name is stored as an empty string.
        productWalmartInfo.sellerName = data.walmart.sellerName ?: ""
        productWalmartInfo.minPrice = data.walmart.primaryOffer.minPrice
        productWalmartInfo.price = data.walmart.primaryOffer.offerPrice
        productWalmartInfo.priceUnit = data.walmart.pricePerUnit.unit
        return repository.insertWalmartInfo(productWalmartInfo) is Result.Success
    }

    // Stores the Google Books part of the response; returns whether the insert succeeded.
    private suspend fun insertGoogleBookInfo(productInfoResponse: ProductInfoResponse, type: String): Boolean {
        val bookRequest = GoogleBookInfo().apply {
            codeId = productInfoResponse.code
            // updateTime is the insert time in epoch milliseconds.
            updateTime = System.currentTimeMillis()
            val googleBook = productInfoResponse.googlebook
            thumbnail = googleBook.thumbnail
            title = googleBook.title
            authors = googleBook.authors
            ratings = googleBook.ratings
            language = googleBook.language
            publisher = googleBook.publisher
            publishedDate = googleBook.publishedDate
            this.type = type
            rating = googleBook.rating
            price = googleBook.price
        }
        return repository.insert(bookRequest) is Result.Success
    }

    // Stores the eBay part of the response; returns whether the insert succeeded.
    private suspend fun insertProductEBayInfo(productInfoResponse: ProductInfoResponse, type: String): Boolean {
        val eBayInfo = ProductEBayInfo().apply {
            // updateTime records when this row was built, not a time taken from the response.
            updateTime = System.currentTimeMillis()
            // code and codeId both take the scanned code, so either field finds the same record.
            code = productInfoResponse.code
            codeId = productInfoResponse.code
            val ebay = productInfoResponse.ebay
            gallery = ebay.image.imageUrl
            title = ebay.title
            // A missing affiliate URL is stored as an empty string rather than null.
            viewItemUrl = ebay.itemAffiliateWebUrl ?: ""
            siteId = ebay.siteId
            price = ebay.price.value
            priceUnit = ebay.price.currency
            priceUnitSymbol = ebay.price.symbol
            location = ebay.countryOfOrigin
            manufacturer = ebay.manufacturer
            author = ebay.authors
            ratings = ebay.ratings
            this.type = ebay.type
            localizedAspects = ebay.localizedAspects
        }
        return repository.insertProductEBayInfo(eBayInfo) is Result.Success
    }

    private suspend fun insertProductAmazonInfo(data: ProductInfoResponse, type: String): Boolean {
        val amazon = data.amazon
        val product = ProductAmazonInfo().apply {
            // code and codeId both take data.code, so the stored row has the same value in both
            // fields.
            code = data.code
            codeId = data.code
            this.type = type
            amazonTitle = amazon.title
            amazonPrice = amazon.price
            amazonPriceUnitSymbol = amazon.symbol
            imageUrl = amazon.imageUrl
            amazonUrl = amazon.url
            priceList = amazon.priceList
        }
        // A failed insert gives false without logging, unlike insertCustomInfo.
        return repository.insertProductAmazonInfo(product) is Result.Success
    }

    private suspend fun insertCustomInfo(data: ProductInfoResponse): Boolean {
        val custom = CustomInfo()
        custom.codeId = data.code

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
        return repository.insert(custom) is Result.Success
    }
}
