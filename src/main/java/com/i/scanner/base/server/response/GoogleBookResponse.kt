/*
 * Top-level book search result: a list of Item entries and the reported total count.
 */
package com.i.scanner.base.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoogleBookResponse(
        @SerializedName("items")
        val items: List<Item>,
        @SerializedName("totalItems")
        val totalItems: Int
) : Serializable
