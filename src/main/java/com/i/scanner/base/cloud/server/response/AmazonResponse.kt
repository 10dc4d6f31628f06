/*
 * Holds one product lookup result that Gson fills from JSON keys prefixed amazon_keepa.
 */
package com.i.scanner.base.cloud.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from the JSON leave blank strings, isSuccessful
 * false and isEmpty true.
 */
data class AmazonResponse(
    @SerializedName("amazon_keepa_title")var amazonTitle : String = "" ,
    @SerializedName("amazon_keepa_url")var amazonUrl : String = "" ,
    @SerializedName("amazon_keepa_price")var amazonPrice : String = "" ,
    @SerializedName("amazon_keepa_price_unit_symbol")var amazonPriceUnitSymbol : String = "" ,
    @SerializedName("amazon_keepa_date")var amazonDate : String = "" ,
    @SerializedName("amazon_keepa_keyword")var code : String = "",
    var isSuccessful: Boolean  = false,
    var isEmpty: Boolean = true
): Serializable {
}
