/*
 * Pairs a purchase item with a selection flag, which Gson maps to the JSON keys select and
 * purchaseItem.
 */
package com.i.scanner.purchase

import com.google.gson.annotations.SerializedName
import com.bribeza.iap.server.response.purchase.PurchaseItem
import java.io.Serializable

data class PurchaseBean(
    @SerializedName("select")
    var isSelect: Boolean = false
) : Serializable {

    @SerializedName("purchaseItem")
    var purchaseItem: PurchaseItem? = null

}
