/*
 * Serializes a nullable list of tracked events under the events key.
 */
package com.bribeza.log.report.data.request

import com.google.gson.annotations.SerializedName

data class TraceParams(
    @SerializedName("events") val events: List<TrackData>? = null
)
