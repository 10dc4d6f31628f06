/*
 * Lets Room store dates, lists, maps and nested food and product response objects in single
 * columns. Dates become epoch milliseconds, and every other type is written as JSON text through
 * GsonUtils and parsed back with a matching type. Room picks a converter by its parameter and
 * return types, so each writer needs a reader with mirrored types. The food-related readers turn
 * null or blank text into empty values rather than null.
 */
package com.i.scanner.database

import androidx.room.TypeConverter

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse

import java.util.ArrayList
import java.util.Date

class Converters {
    /**
     * Maps a stored millisecond count back to a Date, so 1000L gives one second after the epoch,
     * and a null column stays null.
     */
    @TypeConverter
    fun fromTimestamp(value : Long?) : Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun ebayListToJson(list : List<ProductInfoResponse.Ebay.LocalizedAspects>) : String {
        return GsonUtils.toJson(list)
    }

    @TypeConverter
    fun ebayListFromJson(json : String) : ArrayList<ProductInfoResponse.Ebay.LocalizedAspects> {
        // The anonymous TypeToken subclass keeps the element type at runtime despite erasure, so
        // Gson builds LocalizedAspects objects rather than generic maps.
        val token = object : TypeToken<ArrayList<ProductInfoResponse.Ebay.LocalizedAspects>>() {}.type
        val result : ArrayList<ProductInfoResponse.Ebay.LocalizedAspects> = GsonUtils.fromJson(json, token)
        return result
    }

    @TypeConverter
    fun amazonListToJson(list : List<ProductInfoResponse.Amazon.PriceList>) : String {
        return GsonUtils.toJson(list)
    }


    @TypeConverter
    fun amazonListFromJson(json : String) : ArrayList<ProductInfoResponse.Amazon.PriceList> {
        val token = object : TypeToken<ArrayList<ProductInfoResponse.Amazon.PriceList>>() {}.type
        val result : ArrayList<ProductInfoResponse.Amazon.PriceList> = GsonUtils.fromJson(json, token)
        return result
    }

    /**
     * Same mapping as toTimestamp: a Date becomes its epoch milliseconds, and null stays null.
     */
    @TypeConverter
    fun dateToLong(date: Date?): Long? = date?.time

    @TypeConverter
    fun longToDate(value: Long?): Date? = value?.let { Date(it) }

    /**
     * The let skips toJson entirely for a null list, so the column holds null rather than the JSON
     * text null.
     */
    @TypeConverter
    fun novaGroupTagsToString(data: List<String>?): String? = data?.let { GsonUtils.toJson(it) }

    @TypeConverter
    fun stringToNovaGroupTags(json: String?): List<String> {
        // Null or blank stored text reads back as an empty list, never null.
        if (json.isNullOrBlank()) return ArrayList()
        val type = object : TypeToken<List<String>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun ingredientListToString(list: List<FoodInfoResponse.Ingredient>?): String? = list?.let { GsonUtils.toJson(it) }

    @TypeConverter
    fun stringToIngredientList(json: String?): List<FoodInfoResponse.Ingredient> {
        if (json.isNullOrBlank()) return ArrayList()
        val type = object : TypeToken<List<FoodInfoResponse.Ingredient>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun nutrimentsToString(data: FoodInfoResponse.Nutriments?): String? = data?.let { GsonUtils.toJson(it) }

    @TypeConverter
    fun stringToNutriments(json: String?): FoodInfoResponse.Nutriments {
        // Blank text yields a Nutriments built by its no-argument constructor, so callers never
        // receive null.
        if (json.isNullOrBlank()) return FoodInfoResponse.Nutriments()
        // Nutriments has no type parameters, so its class object is enough for Gson and no
        // TypeToken is needed.
        return GsonUtils.fromJson(json, FoodInfoResponse.Nutriments::class.java)
    }

    @TypeConverter
    fun nutriscoreDataToString(data: FoodInfoResponse.NutriscoreData?): String? = data?.let { GsonUtils.toJson(it) }

    @TypeConverter
    fun stringToNutriscoreData(json: String?): FoodInfoResponse.NutriscoreData {
        if (json.isNullOrBlank()) return FoodInfoResponse.NutriscoreData()
        return GsonUtils.fromJson(json, FoodInfoResponse.NutriscoreData::class.java)
    }

    @TypeConverter
    fun novaGroupsMarkersToString(data: Map<String, List<List<String>>>?): String? = data?.let { GsonUtils.toJson(it) }

    @TypeConverter
    fun stringToNovaGroupsMarkers(json: String?): Map<String, List<List<String>>> {
        // Unlike the list readers, this returns a read-only empty map.
        if (json.isNullOrBlank()) return emptyMap()
        val type = object : TypeToken<Map<String, List<List<String>>>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun ingredientsAnalysisToString(data: Map<String, List<String>>?): String? = data?.let { GsonUtils.toJson(it) }

    @TypeConverter
    fun stringToIngredientsAnalysis(json: String?): Map<String, List<String>> {
        if (json.isNullOrBlank()) return emptyMap()
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return GsonUtils.fromJson(json, type)
    }
}
