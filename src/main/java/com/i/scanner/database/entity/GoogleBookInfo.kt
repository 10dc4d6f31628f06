/*
 * Caches one Google Books result per scanned code in t_product_google_book_info, which
 * ScanResultWithInfo joins to a scan by codeId.
 */
package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "t_product_google_book_info")
class GoogleBookInfo {
    /**
     * The scanned code is the primary key, giving one row per code.
     */
    @PrimaryKey
    var codeId = ""
    /**
     * updateTime is the only numeric column; ratings, rating and price are all stored as text.
     */
    @ColumnInfo
    var updateTime: Long = 0
    @ColumnInfo
    var thumbnail = ""
    @ColumnInfo
    var title = ""
    @ColumnInfo
    var authors = ""
    @ColumnInfo
    var ratings = ""
    @ColumnInfo
    var language = ""
    @ColumnInfo
    var publisher = ""
    @ColumnInfo
    var publishedDate = ""
    @ColumnInfo
    var type = ""
    @ColumnInfo
    var rating = ""
    @ColumnInfo
    var price = ""
    /**
     * Not stored, so every loaded entity starts as true.
     */
    @Ignore
    var isAvailable = true
}
