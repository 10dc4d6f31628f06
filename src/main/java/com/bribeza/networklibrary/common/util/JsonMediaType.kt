/*
 * Parses the JSON content type string once, when the object is first used, so every caller shares
 * the same OkHttp MediaType.
 */
package com.bribeza.networklibrary.common.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object JsonMediaType {
    // JSON 请求体使用的媒体类型
    val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
}
