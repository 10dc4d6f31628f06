/*
 * Holds one nutrition facts row that Gson fills from JSON keys matching the field names, with
 * every value and unit kept as a string.
 */
package com.i.scanner.scanResult.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys stay
 * empty.
 */
data class NutritionFactsBean(

    @SerializedName("title")
    var title: String = "",

    @SerializedName("info100")
    var info100: String = "",

    @SerializedName("infoUnit")
    var infoUnit: String = "",

    @SerializedName("nameServe")
    var nameServe: String = "",

    @SerializedName("serveUnit")
    var serveUnit: String = "",

    @SerializedName("kcal100")
    var kcal100: String = "",

    @SerializedName("kcalUnit")
    var kcalUnit: String = "",

    @SerializedName("kcalServe")
    var kcalServe: String = "",

    @SerializedName("kcalServeUnit")
    var kcalServeUnit: String = ""
)
