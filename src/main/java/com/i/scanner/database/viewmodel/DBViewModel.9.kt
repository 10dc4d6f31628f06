package com.i.scanner.database.viewmodel

import productinfo.AmazonInfo
import productinfo.CustomInfo
import productinfo.EbayInfo
import productinfo.FoodInfo
import productinfo.ProductRecord
import productinfo.WalmartInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Of the LiveData fields declared here, queryFoodProductInfoByCode posts only to productLiveData.
 */
class DBViewModel : ViewModel() {
    private val timestampLiveData = MutableLiveData<Long>()

    private val recordLiveData = MutableLiveData<ProductRecord?>()

    private val booleanLiveData = MutableLiveData<Boolean>()

    private val productLiveData = MutableLiveData<ProductInfoResponse>()

    private val recordListLiveData = MutableLiveData<List<ProductRecord>>()

    private val isLoadingLiveData = MutableLiveData<Boolean>()

    private val productInfoLiveData = MutableLiveData<ProductSummary.Item>()

    private val secondRecordListLiveData = MutableLiveData<List<ProductRecord>?>()

    private val itemLiveData = MutableLiveData<ProductSummary.Item>()

    private val secondRecordLiveData =
        MutableLiveData<ProductRecord>()

    private val secondItemLiveData =
        MutableLiveData<ProductSummary.Item>()

    private val itemListLiveData = MutableLiveData<ArrayList<ProductSummary.Item>>()

    private val secondItemListLiveData =
        MutableLiveData<ArrayList<ProductSummary.Item>?>()

    private val flagLiveData = MutableLiveData<Boolean?>()

    private val textLiveData = MutableLiveData<String?>()
    private val dbRepository = DBRepository()

    fun queryFoodProductInfoByCode(code: String) {
        try {

            // viewModelScope cancels this work when the ViewModel is cleared, so a lookup still
            // running at that point posts nothing. Dispatchers.IO keeps the blocking source
            // queries off the main thread.
            viewModelScope.launch(Dispatchers.IO) {

                // All sources are queried in parallel, then merged into one response
                val ebayDeferred = async { queryEbay(code) }
                val amazonDeferred = async { queryAmazon(code) }
                val foodDeferred = async { queryFoodInfo(code) }
                val walmartDeferred = async { queryWalmart(code) }

                val customDeferred = async { queryCustom(code) }

                // All five queries are already running, so the await order does not change the
                // total wait, which is set by the slowest source. If any query throws, the launch
                // fails, its siblings are cancelled and no response is posted.
                val ebayInfo = ebayDeferred.await()
                val amazonInfo = amazonDeferred.await()
                val walmartInfo = walmartDeferred.await()
                val foodInfo = foodDeferred.await()
                val customInfo = customDeferred.await()


                // The openfood, amazon, ebay, walmart and custom sections are read from the new
                // response and filled in place. They are used without null checks, so
                // ProductInfoResponse must create them.
                val productInfoResponse = ProductInfoResponse()
                productInfoResponse.code = code
                val openfood = productInfoResponse.openfood
                // A null result from a source leaves its section exactly as ProductInfoResponse
                // created it. The same rule applies to every source below.
                if (foodInfo != null) {
                    openfood.code = code
                    openfood.productName = foodInfo.productName
                    openfood.productNameEn = foodInfo.productNameEn
                    openfood.genericName = foodInfo.genericName
                    openfood.productNameEn = foodInfo.englishName
                    openfood.categories = foodInfo.categories
                    openfood.nutriscoreGrade = foodInfo.nutriscoreGrade
                    openfood.imageUrl = foodInfo.imageUrl
                    openfood.ingredientsText = foodInfo.ingredientsText
                    openfood.brands = foodInfo.brands
                    openfood.novaGroups = foodInfo.novaGroups
                    openfood.nutrientLevels.levelFat = foodInfo.levelFat
                    openfood.nutrientLevels.levelSalt = foodInfo.levelSalt
                    openfood.nutrientLevels.levelSaturatedFat = foodInfo.levelSaturatedFat
                    openfood.nutrientLevels.levelSugars = foodInfo.levelSugars
                    openfood.nutriments.fat = foodInfo.fat
                    openfood.nutriments.salt100g = foodInfo.salt100g
                    openfood.nutriments.saturatedFat = foodInfo.saturatedFat
                    openfood.nutriments.sugars = foodInfo.sugars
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
                val amazon = productInfoResponse.amazon
                // The price fields are passed through unchanged, with no conversion between
                // symbol, price and priceList.
                if (amazonInfo != null) {
                    amazon.url = amazonInfo.url
                    amazon.imageUrl = amazonInfo.imageUrl
                    amazon.type = amazonInfo.type
                    amazon.title = amazonInfo.title
                    amazon.price = amazonInfo.price
                    amazon.symbol = amazonInfo.symbol
                    amazon.priceList = amazonInfo.priceList
                }

                val ebay = productInfoResponse.ebay
                if (ebayInfo != null) {
                    // The eBay image and price values go into nested objects of the section rather
                    // than into top-level fields.
                    ebay.image.imageUrl = ebayInfo.imageUrl
                    ebay.title = ebayInfo.title
                    ebay.itemAffiliateWebUrl = ebayInfo.itemAffiliateWebUrl
                    ebay.siteId = ebayInfo.siteId
                    ebay.price.value = ebayInfo.priceValue
                    ebay.price.currency = ebayInfo.currency
                    ebay.price.symbol = ebayInfo.symbol
                    ebay.listingMarketplaceId = ebayInfo.listingMarketplaceId
                    ebay.authors = ebayInfo.authors
                    ebay.ratings = ebayInfo.ratings
                    ebay.type = ebayInfo.type
                    ebay.localizedAspects = ebayInfo.localizedAspects
                    ebay.countryOfOrigin = ebayInfo.listingMarketplaceId
                    ebay.manufacturer = ebayInfo.manufacturer
                }

                val walmart = productInfoResponse.walmart
                if (walmartInfo != null) {
                    walmart.title = walmartInfo.title
                    walmart.thumbnail = walmartInfo.thumbnail
                    walmart.description = walmartInfo.description
                    walmart.productId = walmartInfo.productId
                    walmart.productPageUrl = walmartInfo.productPageUrl
                    walmart.rating = walmartInfo.rating
                    walmart.reviews = walmartInfo.reviews
                    walmart.sellerName = walmartInfo.sellerName
                    // The Walmart offer prices and unit go into the nested primaryOffer and
                    // PricePerUnit objects.
                    walmart.primaryOffer.minPrice = walmartInfo.minPrice
                    walmart.primaryOffer.offerPrice = walmartInfo.offerPrice
                    walmart.PricePerUnit.unit = walmartInfo.unit
                }

                val custom = productInfoResponse.custom
                if (customInfo != null) {
                    custom.productName = customInfo.productName
                    custom.brandName = customInfo.brandName
                    custom.minPrice = customInfo.minPrice
                    custom.maxPrice = customInfo.maxPrice
                    custom.currency = customInfo.currency
                    custom.image = customInfo.image
                    custom.sourceLink = customInfo.sourceLink
                }
                // dataType is computed from the finished response, so it must run after every
                // section is filled. Moved earlier, it would only see the default, empty sections.
                productInfoResponse.dataType =
                    ProductInfoSupport.resolveDataType(
                        productInfoResponse
                    )
                // postValue is needed because this runs on an IO thread, where setValue would
                // throw. If several lookups post before the main thread runs, observers receive
                // only the latest response.
                productLiveData.postValue(productInfoResponse)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

        }
    }




}
