/*
 * Data holder grouping scan results under a date tag, with an optional from/to date range and an
 * isElseDate flag.
 */
package com.i.scanner.history.Bean

import com.i.scanner.database.entity.ScanResult
import java.util.Date

data class HistoryByDateBean(

    var from: Date? = null,
    var to: Date? = null,
    var dateTag: String = "" ,
    var resultList: List<ScanResult> = emptyList(),
    var isElseDate: Boolean = false

)
