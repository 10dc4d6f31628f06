package com.i.scanner.utils

import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.constants.CacheKeys
import com.bribeza.cache.storage.CacheStorage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日期时间工具函数
 * 
 * 用于处理日期时间相关操作，支持：
 * - 时区偏移计算
 * - 时间戳记录检查
 * - ICS日期解析和格式化
 * - 时间格式化显示
 * 
 */

/** UI日期时间格式 */
const val UI_DATE_TIME_PATTERN = "yyyy.MM.dd  HH:mm"

/** ICS日期格式 */
const val ICS_DATE_PATTERN = "yyyyMMdd'T'HHmmss'Z'"

/**
 * 获取时区偏移（毫秒）
 * 
 * @return Long 时区偏移毫秒数
 */
fun timeZoneOffset(): Long {
    val zone = Calendar.getInstance()
    // Shifting back by ZONE_OFFSET plus DST_OFFSET makes the difference below equal the current
    // total offset, e.g. 28,800,000 ms at UTC+8. The daylight-saving offset is included.
    zone.add(Calendar.MILLISECOND, -(zone.get(Calendar.ZONE_OFFSET) + zone.get(Calendar.DST_OFFSET)))
    val time = zone.timeInMillis
    return Date().time - time
}


/**
 * 检查已记录的时间戳，不满足条件时记录当前时间
 * 
 * @return Boolean 是否记录了新的时间戳
 */
fun tryClaim(): Boolean {
    // When the check on the stored time passes, nothing is written and false is returned. A
    // missing key reads as 0.
    return if (TimeUtils.isToday(CacheStorage.getLong(CacheKeys.KEY_LAST_CLAIM_TIME, 0L))) {
        false
    } else {
        CacheStorage.putLong(CacheKeys.KEY_LAST_CLAIM_TIME, System.currentTimeMillis())
        true
    }
}

/**
 * 解析ICS日期时间字符串为毫秒时间戳
 * 
 * @param time ICS格式时间字符串
 * @return Long 毫秒时间戳，解析失败返回0
 */
fun parseToMillis(time: String?): Long {
    // Null or blank input returns 0.
    if (time.isNullOrBlank()) return 0
    // The quoted 'Z' is a literal, so the text parses as local wall time. Adding the offset turns
    // it into the UTC instant.
    val sdf = SimpleDateFormat(ICS_DATE_PATTERN, Locale.getDefault())
    try {
        return sdf.parse(time)!!.time + timeZoneOffset()
    } catch (e: Exception) {
        // Parse failures fall through to 0.
        print(e)
    }
    return 0
}

/**
 * 解析ICS日期时间字符串为UI格式
 * 
 * @param time ICS格式时间字符串
 * @return String UI格式时间字符串
 */
public fun formatDateTime(time: String): String {
    val sdf = SimpleDateFormat(ICS_DATE_PATTERN, Locale.getDefault())
    val display = SimpleDateFormat(UI_DATE_TIME_PATTERN, Locale.getDefault())
    try {
        return display.format(Date(sdf.parse(time)!!.time + timeZoneOffset()))
    } catch (e: Exception) {
        print(e)
    }
    // Parse failures return an empty string.
    return ""
}

/**
 * 将Date对象转换为ICS格式字符串
 * 
 * @param date Date对象
 * @return String ICS格式时间字符串
 */
fun toIcsString(date: Date): String {
    val sdf = SimpleDateFormat(ICS_DATE_PATTERN, Locale.US)
    // Formats in UTC to match the literal 'Z' suffix, mirroring parseToMillis.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(date)
}

/**
 * 将ICS格式时间字符串转换为时间显示
 * 
 * @param time ICS格式时间字符串
 * @return String 时间显示字符串
 */
public fun formatTime(time: String): String {
    val sdf = SimpleDateFormat(ICS_DATE_PATTERN, Locale.getDefault())
    val display = SimpleDateFormat("HH:mm", Locale.getDefault())
    try {
        return display.format(Date(sdf.parse(time)!!.time + timeZoneOffset()))
    } catch (e: Exception) {
        print(e)
    }
    return ""
}
