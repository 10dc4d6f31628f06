package com.i.scanner.database.viewmodel

import entity.AmazonInfo
import entity.CustomInfo
import entity.DbResult
import entity.EbayInfo
import entity.GoogleBookInfo
import entity.ScanResult
import entity.WalmartInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.scanResult.bean.ProductInfoResponse

import java.util.Date

/**
 * Maps repository DbResult values to Booleans or nullable entities, so callers never see the error
 * details.
 */
class DBViewModel: ViewModel() {
    private val longLiveData = MutableLiveData<Long>()
    private val scanResultLiveData = MutableLiveData<ScanResult>()
    private val productInfoLiveData = MutableLiveData<ProductInfoResponse>()
    private val scanResultsLiveData = MutableLiveData<List<ScanResult>>()
    private val booleanLiveData = MutableLiveData<Boolean>()
    private val beanLiveData = MutableLiveData<ScanListBean.Bean>()
    private val scanResultsByCodeLiveData = MutableLiveData<List<ScanResult>>()
    private val beanByCodeLiveData = MutableLiveData<ScanListBean.Bean>()
    private val beanByNameLiveData = MutableLiveData<ScanListBean.Bean>()
    private val beanListLiveData = MutableLiveData<ArrayList<ScanListBean.Bean>>()
    private val beanListAllLiveData = MutableLiveData<ArrayList<ScanListBean.Bean>>()
    private val stringLiveData = MutableLiveData<String>()
    
    //repository
    private val repository = DBRepository()

    // Stores the Google Books part of the response; returns whether the insert succeeded.
    private suspend fun insertGoogleBookInfo(productInfoResponse: ProductInfoResponse, time: String): Boolean {
        val bookRequest = GoogleBookInfo().apply{
            code = productInfoResponse.code
            // timestamp is the insert time in epoch milliseconds, while time keeps the caller's
            // string unchanged.
            timestamp = System.currentTimeMillis()
            val googleBook = productInfoResponse.googlebook
            thumbnail = googleBook.thumbnail
            title = googleBook.title
            authors = googleBook.authors
            ratings = googleBook.ratings
            language = googleBook.language
            publisher = googleBook.publisher
            publishedDate = googleBook.publishedDate
            this.time = time
            ratings = googleBook.ratings
            price = googleBook.price
        }
        // This when has no else branch, so it compiles only while Success and Error cover every
        // DbResult case.
        return when (repository.insertGoogleBookInfo(bookRequest)) {
            is DbResult.Success -> true
            is DbResult.Error -> false
        }
    }


    // Stores the eBay part of the response; returns whether the insert succeeded.
    private suspend fun insertProductEBayInfo(productInfoResponse: ProductInfoResponse, time: String):Boolean{
        val eBayInfo = EbayInfo().apply {
            // date records when this row was built, not a time taken from the response.
            date = Date(System.currentTimeMillis())
            code = productInfoResponse.code
            // code and barcode both take the scanned code, so either field finds the same record.
            barcode = productInfoResponse.code
            val ebay = productInfoResponse.ebay
            imageUrl = ebay.image.imageUrl
            title = ebay.title
            // A missing affiliate URL is stored as an empty string rather than null.
            itemAffiliateWebUrl = ebay.itemAffiliateWebUrl?:""
            siteId = ebay.siteId
            priceValue = ebay.price.value
            currency = ebay.price.currency
            symbol = ebay.price.symbol
            countryOfOrigin = ebay.countryOfOrigin
            manufacturer = ebay.manufacturer
            authors = ebay.authors
            ratings = ebay.ratings
            type = ebay.type
            localizedAspects = ebay.localizedAspects
        }
        return when (repository.insertProductEBayInfo(eBayInfo)) {
            is DbResult.Success -> true
            is DbResult.Error -> false
        }
    }
    private suspend fun queryCustomInfoByCode(code: String): CustomInfo? {
        return when (val result = repository.queryCustomInfoByCode(code)) {
            is DbResult.Success -> {
                // The cast throws if a successful result carries null or another type; only Error
                // becomes null.
                result.data as CustomInfo
            }
            is DbResult.Error -> {
                // A failed query reads the same as an absent record here, so callers cannot tell
                // them apart.
                null
            }
        }
    }

    private suspend fun queryProductAmazonInfoByCode(code: String): AmazonInfo? {
        return when (val result = repository.queryProductAmazonInfoByCode(code)) {
            is DbResult.Success -> {
                result.data as AmazonInfo
            }
            is DbResult.Error -> {
                null
            }
        }
    }
    private suspend fun queryWalmartInfoByCode(code: String): WalmartInfo? {
        return when (val result = repository.queryWalmartInfoByCode(code)) {
            is DbResult.Success -> {
                result.data as WalmartInfo
            }
            is DbResult.Error -> {
                null
            }
        }
    }


}
