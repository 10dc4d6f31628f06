/*
 * Builds the date ranges that group history records: today, the current week, the previous week
 * and everything older. Each of the first three ranges is paired with a label from string
 * resources. Every range starts from a fresh Calendar for the current moment, with Sunday as the
 * first day of the week, so week bounds run Sunday to Saturday. filters returns the four ranges in
 * that fixed order. The last range is marked isElseDate and ends exactly where last week starts.
 */
package com.i.scanner.history

import android.content.Context

import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.R

import java.util.Calendar

import com.i.scanner.history.Bean.HistoryByDateBean as HistoryRange

object HistoryRangeProvider {

    fun today(context: Context): HistoryRange {
        val calendar = Calendar.getInstance()
        calendar.setFirstDayOfWeek(Calendar.SUNDAY)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Only the fields down to seconds are set here, so the day runs from 00:00:00 to 23:59:59
        // of the current date.
        calendar.set(year, month, day, 0, 0, 0)
        val start = calendar.time
        calendar.set(year, month, day, 23, 59, 59)
        val end = calendar.time
        return HistoryRange(
            from = start,
            to = end,
            dateTag = context.resources.getString(R.string.history_today)
        )
    }

    fun thisWeek(context: Context): HistoryRange {
        val calendar = Calendar.getInstance()
        calendar.setFirstDayOfWeek(Calendar.SUNDAY)
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )
        // This range ends at midnight at the start of today. The value is taken before the
        // calendar moves back to Sunday.
        val end = calendar.time
        // With Sunday as the first day, setting DAY_OF_WEEK moves back within the same week. On a
        // Sunday the date stays on today.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val start = calendar.time
        return HistoryRange(
            from = start,
            to = end,
            dateTag = context.resources.getString(R.string.history_this_week)
        )
    }

    fun lastWeek(context: Context): HistoryRange {
        val calendar = Calendar.getInstance()
        calendar.setFirstDayOfWeek(Calendar.SUNDAY)
        // Stepping back seven days lands in the previous week. For example, on a Wednesday it
        // reaches last Wednesday, and then that week's Sunday and Saturday give the bounds.
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val start = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val end = calendar.time
        return HistoryRange(
            from = start,
            to = end,
            dateTag = context.resources.getString(R.string.history_last_week)
        )
    }

    /**
     * Everything from the epoch up to the start of last week.
     */
    fun allRecords(): HistoryRange {
        val calendar = Calendar.getInstance()
        calendar.setFirstDayOfWeek(Calendar.SUNDAY)
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // These are the same steps as the start of lastWeek, so this end equals lastWeek's from.
        val end = calendar.time
        return HistoryRange(
            from = TimeUtils.millis2Date(0L),
            to = end,
            dateTag = "",
            isElseDate = true
        )
    }

    fun filters(context: Context): List<HistoryRange> {
        return listOf(today(context), thisWeek(context), lastWeek(context), allRecords())
    }
}
