package com.i.scanner.database.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse
import bean.ScanResultBean
import entity.FoodInfo
import entity.ProductEbayInfo
import entity.ProductWalmartInfo
import entity.QueryResult
import entity.ScanResult
import java.util.Date

/**
 * Holds the LiveData fields and the repository. The private suspend helpers turn a QueryResult
 * from the repository into a plain value or Boolean.
 */
class DBViewModel: ViewModel() {

    /**
     * Any QueryResult.Error becomes null, so the error detail goes no further than this method.
     */
    private suspend fun queryFoodInfoByCode(code: String):FoodInfo?{
        val result = repository.queryFoodInfoByCode(code)
        when(result){
            is QueryResult.Success ->{
                return result.data
            }
            is QueryResult.Error ->{
                return null
            }
        }
    }

    /**
     * Same rule as queryFoodInfoByCode: an Error result returns null.
     */
    private suspend fun queryProductEBayInfoByCode(code: String):ProductEbayInfo?{
        val result = repository.queryProductEBayInfoByCode(code)
        when(result){
            is QueryResult.Success ->{
                return result.data
            }
            is QueryResult.Error ->{
                return null
            }
        }
    }

    /**
     * Copies a FoodInfoResponse into a new FoodInfo and stores it. Returns true only when the
     * repository reports Success.
     */
    private suspend fun insertFoodInfo(data:FoodInfoResponse):Boolean{
        val foodInfo:FoodInfo = FoodInfo()
        foodInfo.code = data.code

        foodInfo.genericName = data.genericName
        foodInfo.genericNameEn = data.genericNameEn
        foodInfo.ingredientsText = data.ingredientsText
        // barcode takes the same value as code.
        foodInfo.barcode = data.code
        foodInfo.categories = data.categories
        foodInfo.imageUrl = data.imageUrl
        foodInfo.nutriscoreGrade = data.nutriscoreGrade
        foodInfo.productName = data.productName
        foodInfo.productNameEn = data.productNameEn
        // Stamped with the time of this call, not a time from the response.
        foodInfo.insertDate = Date(System.currentTimeMillis())

        foodInfo.brands = data.brands
        foodInfo.novaGroups = data.novaGroups
        // These nutrient values are also stored as fields of their own, besides the whole
        // nutriments object set below.
        foodInfo.fat = data.nutriments.fat
        foodInfo.salt100g = data.nutriments.salt100g
        foodInfo.saturatedFat = data.nutriments.saturatedFat
        foodInfo.sugars = data.nutriments.sugars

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


        val result = repository.insertFoodInfo(foodInfo)
        when(result){
            is QueryResult.Success ->{
                // Marked saved only after a successful insert; on Error the entity keeps whatever
                // saved state it had.
                foodInfo.markSaved(true)
                return true
            }
            is QueryResult.Error ->{
                return false
            }
        }
    }

    /**
     * searchCode is the code that was searched for. It is stored apart from data.code because the
     * two may differ.
     */
    private suspend fun insertProductWalmartInfo(data: ProductInfoResponse , searchCode: String):Boolean{
        val productWalmartInfo:ProductWalmartInfo = ProductWalmartInfo()
        productWalmartInfo.code = data.code
        productWalmartInfo.barcode = data.code
        productWalmartInfo.searchCode = searchCode
        productWalmartInfo.title = data.walmart.title
        productWalmartInfo.thumbnail = data.walmart.thumbnail
        productWalmartInfo.description = data.walmart.description
        productWalmartInfo.productId = data.walmart.productId
        productWalmartInfo.productPageUrl = data.walmart.productPageUrl
        productWalmartInfo.rating = data.walmart.rating
        productWalmartInfo.reviews = data.walmart.reviews
        // A null seller name is stored as an empty string.
        productWalmartInfo.sellerName = if(data.walmart.sellerName==null)"" else data.walmart.sellerName
        productWalmartInfo.minPrice = data.walmart.primaryOffer.minPrice
        productWalmartInfo.offerPrice = data.walmart.primaryOffer.offerPrice
        productWalmartInfo.unit = data.walmart.pricePerUnit.unit

        val result = repository.insertProductWalmartInfo(productWalmartInfo)
        when(result){
            is QueryResult.Success ->{
                return true
            }
            is QueryResult.Error ->{
                return false
            }
        }
    }

    private val insertTimeLiveData = MutableLiveData<Long>()
    private val scanResultLiveData = MutableLiveData<ScanResult>()
    private val insertedLiveData = MutableLiveData<Boolean>()
    private val productInfoLiveData = MutableLiveData<ProductInfoResponse>()
    private val scanResultListLiveData = MutableLiveData<List<ScanResult>>()
    private val savedLiveData = MutableLiveData<Boolean>()
    private val selectedBeanLiveData = MutableLiveData<ScanResultBean>()
    private val scanResultsLiveData = MutableLiveData<List<ScanResult>>()
    private val currentBeanLiveData = MutableLiveData<ScanResultBean>()
    private val selectedScanResultLiveData = MutableLiveData<ScanResult>()
    private val bestBeanLiveData = MutableLiveData<ScanResultBean>()
    private val beanArrayLiveData = MutableLiveData<ArrayList<ScanResultBean>>()
    private val secondBeanArrayLiveData = MutableLiveData<ArrayList<ScanResultBean>>()
    private val flagLiveData = MutableLiveData<Boolean>()
    private val textLiveData = MutableLiveData<String>()
    /**
     * Created when the ViewModel is constructed, before any of the methods above can run.
     */
    private val repository = DBRepository()

}
