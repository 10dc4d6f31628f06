/*
 * Builds the scan-history date buckets: today, this week up to today, last week, and everything
 * older. Each function reads the clock through a fresh Calendar and pins fields to day boundaries.
 * It then wraps the begin and end Dates, plus a label, in a HistoryByDateBean.
 */
package com.i.scanner.history

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.R
import com.i.scanner.history.Bean.HistoryByDateBean
import java.util.Calendar

object DateRanges {
    fun today(c: Context): HistoryByDateBean {
        val calendar = Calendar.getInstance().also { it.firstDayOfWeek = Calendar.SUNDAY }
        val y = calendar[Calendar.YEAR]
        val m = calendar[Calendar.MONTH]
        val d = calendar[Calendar.DAY_OF_MONTH]

        calendar[y, m, d, 0, 0] = 0
        val begin = calendar.time
        calendar[y, m, d, 23, 59] = 59
        val end = calendar.time
        return HistoryByDateBean(begin, end, c.resources.getString(R.string.history_today))
    }

    // From the start of this week (Sunday) up to the start of today
    fun thisWeek(c: Context): HistoryByDateBean {
        val calendar = Calendar.getInstance().also { it.firstDayOfWeek = Calendar.SUNDAY }
        val y = calendar[Calendar.YEAR]
        val m = calendar[Calendar.MONTH]
        val d = calendar[Calendar.DAY_OF_MONTH]

        calendar[y, m, d, 0, 0] = 0

        // On a Sunday, begin and end come out as the same instant, because both are that day's
        // midnight.
        val end = calendar.time
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val begin = calendar.time
        return HistoryByDateBean(begin, end, c.resources.getString(R.string.history_this_week))
    }

    fun lastWeek(c: Context): HistoryByDateBean {
        // A Sunday first day of week makes the DAY_OF_WEEK sets below resolve within a
        // Sunday-to-Saturday week.
        val calendar = Calendar.getInstance().also { it.firstDayOfWeek = Calendar.SUNDAY }
        // Stepping back seven days lands in the previous week. For example, Wednesday the 17th
        // becomes the 10th, so the range runs from Sunday the 7th 00:00:00 to Saturday the 13th
        // 23:59:59.
        calendar.add(Calendar.DATE, -7)
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val begin = calendar.time

        calendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val end = calendar.time
        return HistoryByDateBean(begin, end, c.resources.getString(R.string.history_last_week))
    }

    // Everything from the epoch up to the start of last week
    fun beforeLastWeek(): HistoryByDateBean {
        val cal = Calendar.getInstance().also { it.firstDayOfWeek = Calendar.SUNDAY }
        cal.add(Calendar.DATE, -7)
        cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        // This is the same instant as lastWeek's begin. The empty label and isElseDate mark this
        // catch-all bucket.
        val end = cal.time
        return HistoryByDateBean(TimeUtils.millis2Date(0L), end, "", isElseDate = true)
    }

    /**
     * The list runs newest to oldest, and each call reads the clock separately.
     */
    fun all(c: Context): List<HistoryByDateBean> = listOf(today(c), thisWeek(c), lastWeek(c), beforeLastWeek())
}
