package com.i.scanner.database

import androidx.room.TypeConverter

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.i.scanner.scanResult.bean.ProductInfoResponse

import java.util.ArrayList
import java.util.Date

/**
 * Room converters, in pairs that must round-trip each other.
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value : Long?) : Date? {
        // Null passes through both ways, so a null column stays null instead of becoming time
        // zero.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        // Stored as milliseconds since the epoch.
        return date?.time
    }

    @TypeConverter
    fun ebayListToJson(list : ArrayList<ProductInfoResponse.Ebay.LocalizedAspects>) : String {
        return GsonUtils.toJson(list)
    }

    @TypeConverter
    fun ebayListFromJson(json : String) : ArrayList<ProductInfoResponse.Ebay.LocalizedAspects> {
        // The anonymous TypeToken keeps the element type, so Gson builds the listed class rather
        // than generic maps.
        val token = object : TypeToken<ArrayList<ProductInfoResponse.Ebay.LocalizedAspects>>() {}.type
        val result : ArrayList<ProductInfoResponse.Ebay.LocalizedAspects> = GsonUtils.fromJson(json, token)
        return result
    }

    @TypeConverter
    fun amazonListToJson(list : ArrayList<ProductInfoResponse.Amazon.PriceList>) : String {
        return GsonUtils.toJson(list)
    }


    @TypeConverter
    fun amazonListFromJson(json : String) : ArrayList<ProductInfoResponse.Amazon.PriceList> {
        val token = object : TypeToken<ArrayList<ProductInfoResponse.Amazon.PriceList>>() {}.type
        val result : ArrayList<ProductInfoResponse.Amazon.PriceList> = GsonUtils.fromJson(json, token)
        return result
    }


}
