/*
 * One tracked event with time, name and params string; the @JvmOverloads no-arg constructor lets
 * Gson keep these defaults.
 */
package com.bribeza.log.report.data.request

import com.google.gson.annotations.SerializedName

data class TrackData @JvmOverloads constructor(
    @SerializedName("event_time") var time: Long = 0,
    @SerializedName("event_name") var eventName: String = "",
    @SerializedName("event_params") var eventData: String = "",
)
