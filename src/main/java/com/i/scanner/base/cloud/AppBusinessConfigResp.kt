/*
 * Gson-mapped business config holding aspect-ratio presets and a list of country codes, with both
 * filled by defaults when built without arguments.
 */
package com.i.scanner.base.cloud

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppBusinessConfigResp(

    @SerializedName("aspect_ratio")
    val aspectRatio: AspectRatio = AspectRatio(),
    @SerializedName("authorized_countries")
    val county: MutableList<String> = arrayListOf("US","MX","DE","GB","CA","AU","TH","SE","FR","AT")
    ): Serializable
