/*
 * Holds log-report URL constants; reading baseUrl yields the default host until a non-empty value
 * is assigned.
 */
package com.bribeza.log.report.constants

import android.text.TextUtils

object LogUrls {
    private const val DEFAULT_BASE_URL = "http://203.0.113.10"
    private const val API_PREFIX = "/api"

    const val LOG_PATH = "api/anchor_log"

    var baseUrl = ""
        get() = if (!TextUtils.isEmpty(field)) {
            field
        } else {
            DEFAULT_BASE_URL
        }
}
