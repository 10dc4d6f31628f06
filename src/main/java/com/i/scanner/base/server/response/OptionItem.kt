/*
 * Gson maps the JSON keys site_name and action onto siteName and browserAction, and browserAction
 * alone can be reassigned.
 */
package com.i.scanner.base.server.response

import com.google.gson.annotations.SerializedName

data class OptionItem(
    @SerializedName("site_name")
    val siteName: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("action")
    var browserAction: String,
    @SerializedName("mode")
    val mode: String
): java.io.Serializable
