/*
 * Recognises OkHttp log lines that open or close a request or response block.
 */
package com.bribeza.log.report.util

object HttpLogMatcher {
    private const val requestMethodPattern =
        "(GET|POST|HEAD|DELETE|PUT|PATCH|MOVE|REPORT|PROPPATCH)"
    private const val digitsPattern =
        "[0-9]+"

    const val authorizationHeader = "Authorization"
    const val yoloAuthHeader = "X-Yolo-Auth"

    const val tokenHeader = "x-token"

    const val httpTagKey = "yolo_http_tag"
    const val httpKeyName = "yolo_http_key"

    fun isStart(message: String): Boolean {
        // Both "--> POST" and a status line such as "<-- 200 OK" count as a start, so the request
        // and the response are buffered as separate blocks.
        return message.contains("--> $requestMethodPattern".toRegex()) ||
                message.contains("<-- $digitsPattern".toRegex())
    }

    fun isEnd(message: String): Boolean {
        return message.contains("--> END $requestMethodPattern".toRegex()) ||
                message.contains("<-- END HTTP")
    }
}
