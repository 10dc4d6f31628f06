package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of chat/pay/resource: the user's VIP status and how many chats were used.
 */
data class PurchaseResourceResponse(
    @SerializedName("is_vip")
    val isVip: Boolean = false,
    @SerializedName("chat_count")
    val chatCount: Int = 0
)
