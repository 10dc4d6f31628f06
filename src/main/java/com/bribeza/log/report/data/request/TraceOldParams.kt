/*
 * Same events payload as TraceParams, but extending the network library's BaseRequest type.
 */
package com.bribeza.log.report.data.request

import com.google.gson.annotations.SerializedName
import com.bribeza.networklibrary.http.librequest.BaseRequest

data class TraceOldParams(
    @SerializedName("events") val events: List<TrackData>? = null
) : BaseRequest()
