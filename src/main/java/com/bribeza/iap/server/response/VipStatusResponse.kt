package com.bribeza.iap.server.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the server's vip/status (and of pay/gp, which answers the status after a purchase).
 */
data class VipStatusResponse(
    @SerializedName("is_vip")
    var isVip: Boolean = false,
    @SerializedName("product_id")
    var productId: String = "",
    // 0 = lifetime or none
    @SerializedName("expire_time")
    var expireTime: Long = 0
)
