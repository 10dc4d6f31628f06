/*
 * Holds website preview data that Gson fills from JSON keys matching the field names, each
 * defaulting to an empty string.
 */
package com.i.scanner.scanResult.bean

import com.google.gson.annotations.SerializedName

data class WebsiteInfo(

    @SerializedName("thumb")
    var thumb: String = "",

    @SerializedName("siteName")
    var siteName: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("image")
    var image: String = ""
)
