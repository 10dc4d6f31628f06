/*
 * Turns a stored scan into a one-line summary. The raw string is parsed into QRScanResultData and
 * a text is built for its type. If a search key is given, every match of it is wrapped in a
 * colored font tag.
 */
package com.i.scanner.utils

import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.bean.QRScanResultData

/**
 * 扫描结果文本工具类
 * 
 * 用于格式化扫描结果文本，支持：
 * - 根据扫描类型格式化结果文本
 * - 高亮显示文本中的关键词
 * - 支持多种扫描类型（联系人、WiFi、事件等）
 * 
 * 功能特性：
 * - 文本格式化
 * - 关键词高亮
 * - 多类型支持
 * 
 */
object ScanResultText {
    
    /**
     * 描述扫描结果文本
     * 
     * @param scanData 扫描数据
     * @param key 关键词（用于高亮）
     * @return String 格式化后的文本
     */
    fun describe(scanData: ScanResult, key: String? = null): String {
        val resultData: QRScanResultData = scanData.rawString.parseQrContent()
        // The type strings must match exactly; any other type falls back to the parsed plain text.
        val text = when(resultData.type) {
            "Contact" -> {
                resultData.contactName
            }
            "WiFi" -> {
                "WIFI: " + resultData.wifiName + " Password: " + resultData.wifiPassword
            }
            "Email" -> {
                resultData.emailAddress
            }
            "Website" -> {
                resultData.websiteUrl
            }
            "Event" -> {
                // The description is added only when it has non-whitespace content.
                if (resultData.eventDescription.isNotBlank()) {
                    "Event: " + resultData.eventTitle + " Description: " + resultData.eventDescription
                } else "Event: " + resultData.eventTitle
            }
            "SMS" -> {
                "Phone: " + resultData.smsNum + " Main: " + resultData.smsContent
            }
            "Phone" -> {
                resultData.phoneNum
            }
            else -> resultData.text
        }
        // A null or empty key skips highlighting, since an empty key would put the tag between
        // every character. Matching is case-sensitive and can also hit the added labels, such as
        // "Event: ".
        return if (key.isNullOrEmpty()) text else highlightKey(key, text)
    }

    
    /**
     * 高亮关键词
     * 
     * @param key 要高亮的关键词
     * @param text 原始文本
     * @return String 高亮后的文本
     */
    fun highlightKey(key: String, text: String) =
        text.replace(key, "<font color=#F14172>$key</font>")
}
