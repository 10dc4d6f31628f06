/*
 * Gathers OkHttp logging lines for one request or response into a buffer and emits them as a
 * single debug entry when the end line arrives. Lines that contain no ": " and no arrow are tried
 * as Base64 and decrypted by the subclass, using the most recent auth header value as the key.
 */
package com.bribeza.log.report.util

import android.text.TextUtils
import android.util.Base64
import com.bribeza.base.util.LogUtil
import java.util.Locale
import okhttp3.logging.HttpLoggingInterceptor

abstract class HttpLogCollector : HttpLoggingInterceptor.Logger {
    private var lastHeaderValue: String = ""
    private var buffer = StringBuffer()
    override fun log(message: String) {
        if (TextUtils.isEmpty(message)) return

        val splitMessage = message.split(": ")
        if (message.lowercase(Locale.ROOT).contains(
                HttpLogMatcher.yoloAuthHeader.lowercase(
                    Locale.ROOT
                )
            )
        ) {
            // Keeps the text after the last ": ", so "X-Yolo-Auth: k1" stores "k1"; the header
            // name is matched without regard to case.
            lastHeaderValue = splitMessage[splitMessage.size - 1]
        }
        if (HttpLogMatcher.isStart(message)) {
            //--> POST ... (链接请求体)
            buffer.setLength(0)
            //标记 请求开始
            buffer.append("↓\n")
        }
        val text = if (message.contains(": ") ||
            message.contains("-->") ||
            message.contains("<--")
        )
            message
        else
            try {
                val array = Base64.decode(message, Base64.DEFAULT)
                val unit = decrypt(lastHeaderValue, array)
                // On success the buffer gets the raw Base64 line and then the "decrypt->" result
                // on the next line; on any failure the line is kept unchanged.
                buffer.append(message)
                if (buffer.lastIndexOf("\n") != buffer.length - 1) {
                    buffer.append("\n")
                }
                "decrypt->$unit"
            } catch (t: Throwable) {
                //不处理异常
                message
            }

        //append日志
        buffer.append(text).append("\n")
        if (HttpLogMatcher.isEnd(message)) {
            //到最后一个log 删除末尾的"\n"
            try {
                // Removes only the final newline, so the emitted entry does not end with a blank
                // line.
                buffer.deleteCharAt(buffer.lastIndexOf("\n"))
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            LogUtil.d(HttpLogMatcher.httpTagKey, buffer.toString())
        }
    }

    abstract fun decrypt(key: String, data: ByteArray): String
}
