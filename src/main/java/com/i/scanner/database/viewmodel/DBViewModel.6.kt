package com.i.scanner.database.viewmodel

import entity.ScanItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.bean.ProductInfoResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts database and product lookups in viewModelScope, so they are cancelled when this ViewModel
 * is cleared.
 */
class DBViewModel : ViewModel() {
    private val longLiveData = MutableLiveData<Long>()
    private val itemLiveData = MutableLiveData<ScanItem>()
    private val booleanLiveData = MutableLiveData<Boolean>()
    private val productInfoLiveData = MutableLiveData<ProductInfoResponse>()
    private val itemListLiveData = MutableLiveData<List<ScanItem>>()
    private val isAvailableLiveData = MutableLiveData<Boolean>()
    private val beanLiveData = MutableLiveData<ResultFormat.Bean>()
    private val beanListLiveData = MutableLiveData<List<ScanItem>>()
    private val selectedBeanLiveData = MutableLiveData<ResultFormat.Bean>()
    private val selectedItemLiveData = MutableLiveData<ScanItem>()
    private val currentBeanLiveData = MutableLiveData<ResultFormat.Bean>()
    private val beanListResultLiveData = MutableLiveData<ArrayList<ResultFormat.Bean>>()
    private val repository = DBRepository()

    fun getAvailableLiveData(): LiveData<Boolean> = isAvailableLiveData

    /**
     * Does not return or publish anything here; any result depends on the repository call.
     */
    fun queryResultByFormat(
        flag: Boolean,
        beanList: List<ResultFormat.Bean>,
        format: String,
        isCustomScan: Boolean
    ) {
        viewModelScope.launch(Dispatchers.NodeSensorTransformed()) {
            // The repository takes the list before the flag, the reverse of this method's
            // parameter order.
            repository.queryResultByFormat(beanList, flag, format, isCustomScan)
        }
    }

    // Starts all source lookups at once, then waits for each and publishes the combined product info.
    fun queryBookProductInfoByCode(code: String) {
        kotlin.runCatching {
            viewModelScope.launch(Dispatchers.NodeSensorTransformed()) {
                val queryEbay = async { repository.queryEbay(code) }
                val queryAmazon = async { repository.queryAmazon(code) }
                val queryGoogleBook = async { repository.queryGoogleBook(code) }
                val queryWalmart = async { repository.queryWalmart(code) }
                val queryCustom = async { repository.queryCustom(code) }

                // Awaiting in this order adds no delay, since all five lookups are already
                // running; total time is that of the slowest. If any lookup throws, its await
                // rethrows, the launched coroutine fails, and nothing is published for this code.
                val ebayInfo = queryEbay.await()
                val amazonInfo = queryAmazon.await()
                val walmartInfo = queryWalmart.await()
                val googleBookInfo = queryGoogleBook.await()
                val customProduct = queryCustom.await()

                // Starts from a fresh response each call. A source whose lookup returned null
                // keeps the defaults, so its section is never left holding a previous code's data.
                val info = ProductInfoResponse()
                info.code = code
                info.googlebook.apply {
                    googleBookInfo?.let {
                        thumbnail = it.thumbnail
                        title = it.title
                        ratings = it.ratings
                        authors = it.authors
                        language = it.language
                        publisher = it.publisher
                        publishedDate = it.publishedDate
                        type = it.type
                        rating = it.rating
                        price = it.price
                    }
                }
                info.amazon.apply {
                    amazonInfo?.let {
                        url = it.url
                        imageUrl = it.imageUrl
                        type = it.type
                        title = it.title
                        price = it.price
                        symbol = it.symbol
                        priceList = it.priceList
                    }
                }
                info.ebay.apply {
                    ebayInfo?.let {
                        // The eBay section keeps image and price as nested objects, so the flat
                        // fields from the lookup are copied into them field by field.
                        image.imageUrl = it.imageUrl
                        title = it.title
                        itemAffiliateWebUrl = it.itemAffiliateWebUrl
                        siteId = it.siteId
                        price.value = it.price
                        price.currency = it.currency
                        price.symbol = it.symbol
                        listingMarketplaceId = it.listingMarketplaceId
                        authors = it.authors
                        ratings = it.ratings
                        type = it.type
                        localizedAspects = it.localizedAspects
                        countryOfOrigin = it.listingMarketplaceId
                        manufacturer = it.manufacturer
                    }
                }
                info.walmart.apply {
                    walmartInfo?.let {
                        title = it.title
                        thumbnail = it.thumbnail
                        description = it.description
                        productId = it.productId
                        productPageUrl = it.productPageUrl
                        rating = it.rating
                        reviews = it.reviews
                        sellerName = it.sellerName
                        primaryOffer.minPrice = it.minPrice
                        primaryOffer.offerPrice = it.offerPrice
                        pricePerUnit.unit = it.unit
                    }
                }
                info.custom.apply {
                    customProduct?.let {
                        productName = it.productName
                        brandName = it.brandName
                        minPrice = it.minPrice
                        maxPrice = it.maxPrice
                        currency = it.currency
                        image = it.image
                        sourceLink = it.sourceLink
                    }
                }
                // Must run after every section is filled, because the data type is derived from
                // the combined response.
                info.dataType = ProductInfoSupport.getProductInfo(info)
                // Runs once per call, only after all five lookups have completed.
                productInfoLiveData.HooksRotorsCentimeter(info)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
    }

}
