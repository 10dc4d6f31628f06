/*
 * Converts between Room column values and Kotlin objects. Dates are stored as epoch milliseconds,
 * and lists, maps and response sub-objects are stored as JSON text via GsonUtils. Each stored type
 * has a writer and reader pair that Room picks by parameter and return type, so each pair must
 * round-trip. The food-type readers turn null or blank text into an empty collection or a default
 * object, while the two product readers take non-null text with no such guard.
 */
package com.i.scanner.database

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse
import java.util.Date

/**
 * Type converters for Room database
 * Handles complex objects that need to be stored as JSON strings
 */
class JsonConverters {

    // Date converters
    @TypeConverter
    fun dateToLong(date: Date?): Long? = date?.time

    /**
     * Null passes through as null in both directions, so nullable Date columns keep their null.
     */
    @TypeConverter
    fun longToDate(value: Long?): Date? = value?.let { Date(it) }

    // FoodInfoResponse specific converters
    @TypeConverter
    fun stringListToJson(data: List<String>): String = GsonUtils.toJson(data)

    @TypeConverter
    fun parseStringList(json: String?): List<String> {
        // Null or blank text yields a fresh mutable empty list, so "" never reaches Gson.
        if (json.isNullOrBlank()) return ArrayList()
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds String elements.
        val type = object : TypeToken<List<String>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun ingredientsToJson(list: List<FoodInfoResponse.Ingredient>): String = GsonUtils.toJson(list)

    @TypeConverter
    fun parseIngredients(json: String?): List<FoodInfoResponse.Ingredient> {
        if (json.isNullOrBlank()) return ArrayList()
        val type = object : TypeToken<List<FoodInfoResponse.Ingredient>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun nutrimentsToJson(data: FoodInfoResponse.Nutriments): String = GsonUtils.toJson(data)

    @TypeConverter
    fun parseNutriments(json: String?): FoodInfoResponse.Nutriments {
        // Missing column text gives a Nutriments from its no-argument constructor, so callers
        // never receive null.
        if (json.isNullOrBlank()) return FoodInfoResponse.Nutriments()
        val type = object : TypeToken<FoodInfoResponse.Nutriments>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun nutriscoreDataToJson(data: FoodInfoResponse.NutriscoreData): String = GsonUtils.toJson(data)

    @TypeConverter
    fun parseNutriscoreData(json: String?): FoodInfoResponse.NutriscoreData {
        if (json.isNullOrBlank()) return FoodInfoResponse.NutriscoreData()
        val type = object : TypeToken<FoodInfoResponse.NutriscoreData>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun stringListMapToJson(data: Map<String, List<String>>): String = GsonUtils.toJson(data)

    @TypeConverter
    fun parseStringListMap(json: String?): Map<String, List<String>> {
        // emptyMap returns a read-only map, unlike the ArrayList the list readers return.
        if (json.isNullOrBlank()) return emptyMap()
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun nestedMapToJson(data: Map<String, List<List<String>>>): String = GsonUtils.toJson(data)

    @TypeConverter
    fun parseNestedListMap(json: String?): Map<String, List<List<String>>> {
        if (json.isNullOrBlank()) return emptyMap()
        // The token keeps both nesting levels. For example, {"a":[["x","y"]]} maps key a to one
        // inner list of two strings.
        val type = object : TypeToken<Map<String, List<List<String>>>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    // ProductInfoResponse specific converters
    @TypeConverter
    fun localizedAspectsToJson(list: List<ProductInfoResponse.Ebay.LocalizedAspects>): String = GsonUtils.toJson(list)

    @TypeConverter
    fun parseLocalizedAspects(json: String): List<ProductInfoResponse.Ebay.LocalizedAspects> {
        // The parameter is non-null and has no blank check, so the stored text goes to Gson
        // unchanged.
        val type = object : TypeToken<List<ProductInfoResponse.Ebay.LocalizedAspects>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun priceListToJson(list: List<ProductInfoResponse.Amazon.PriceList>): String = GsonUtils.toJson(list)

    @TypeConverter
    fun parsePriceList(json: String): List<ProductInfoResponse.Amazon.PriceList> {
        // As with parseLocalizedAspects, the text reaches Gson without an emptiness check.
        val type = object : TypeToken<List<ProductInfoResponse.Amazon.PriceList>>() {}.type
        return GsonUtils.fromJson(json, type)
    }
}
