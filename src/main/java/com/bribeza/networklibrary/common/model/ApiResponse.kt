package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every API answer: a business code (0, 7 and 8 mean success), a message and the data.
 */
data class ApiResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: T? = null
)
