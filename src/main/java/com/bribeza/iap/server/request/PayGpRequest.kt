package com.bribeza.iap.server.request

import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Body of pay/gp: a Google Play purchase for the server to verify and record.
 */
class PayGpRequest(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("purchase_time")
    val purchaseTime: Long
) : BaseRequest()
