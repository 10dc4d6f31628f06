/*
 * Exception holding a JSON-mapped state code and error text; its base message stays null, so read
 * error().
 */
package com.bribeza.log.report.data.request

import com.google.gson.annotations.SerializedName

class ResponseErrorException constructor(
    @SerializedName("state") private val state: Int,
    @SerializedName("errorMessage") private val errorMessage: String
) : Exception() {
    fun error(): String = errorMessage

    fun state(): Int = state
}
