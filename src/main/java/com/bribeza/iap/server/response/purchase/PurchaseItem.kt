package com.bribeza.iap.server.response.purchase

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One product of the server's pay/products list, as the purchase page shows it.
 */
data class PurchaseItem(
    @SerializedName("product_id")
    var productId: String = "",
    // BillingClient.ProductType: "subs" or "inapp"
    @SerializedName("type")
    var productType: String = "",
    @SerializedName("period_days")
    var periodDays: Int = 0,
    @SerializedName("price")
    var price: String = "",
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("client_product_title")
    var clientProductTitle: String = "",
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("strike_through_price")
    var strikeThroughPrice: String = "",
    @SerializedName("promote_description")
    var promoteDescription: String = ""
) : Serializable

/**
 * Answer of pay/products.
 */
data class PurchaseListResponse(
    @SerializedName("products")
    var products: List<PurchaseItem> = emptyList()
)
