package com.i.scanner.base.cloud.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Use to present the analysis result.
 *
 */
data class EBayResponse(
    @SerializedName("gallery")
    var gallery: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("view_item_url")
    var viewItemUrl: String = "",
    @SerializedName("primary_category_id")
    var primaryCategoryId: String = "",
    @SerializedName("primary_category_name")
    var primaryCategoryName: String = "",
    @SerializedName("site_id")
    var siteId: String = "",
    @SerializedName("price")
    var price: String = "",
    @SerializedName("price_unit")
    var priceUnit: String = "",
    @SerializedName("price_unit_symbol")
    var priceUnitSymbol: String = "",
    @SerializedName("location")
    var location: String = "",
    @SerializedName("manufacturer")
    var manufacturer: String = "",
    @SerializedName("specifications")
    var specifications: String = "",
    @SerializedName("language")
    var language: String = "",
    @SerializedName("author")
    var author: String = "",
    @SerializedName("Publisher")
    var publisher: String = "",
    @SerializedName("published")
    var published: String = "",
    @SerializedName("Rating")
    var rating: String = "",
    @SerializedName("Studio")
    var studio: String = "",
    @SerializedName("brand")
    var brand: String = "",
    @SerializedName("keyword")
    var code: String = "",

    /**
     * The status of the analysis operation
     */
    var isSuccessful: Boolean = false,

    /**
     * No valid data returned
     */
    var isEmpty: Boolean = true
) : Serializable
