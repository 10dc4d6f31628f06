/*
 * Caches one eBay lookup per scanned code in t_product_ebay_info; ScanResultWithInfo attaches it
 * to the scan whose rawString equals codeId. Nearly every field is text, updateTime is the only
 * number, and the list of localized aspects is kept in a single column.
 */
package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.i.scanner.scanResult.bean.ProductInfoResponse

@Entity(tableName = "t_product_ebay_info")
class ProductEBayInfo {
    @PrimaryKey()
    var codeId: String = ""

    @ColumnInfo()
    var code: String = ""

    @ColumnInfo()
    var type: String = ""

    /**
     * Stays 0 until set, so a row saved without setting it holds 0 rather than a real time.
     */
    @ColumnInfo()
    var updateTime: Long = 0

    @ColumnInfo()
    var gallery: String = ""

    @ColumnInfo()
    var title: String = ""

    @ColumnInfo()
    var viewItemUrl: String = ""

    @ColumnInfo()
    var primaryCategoryId: String = ""

    @ColumnInfo()
    var primaryCategoryName: String = ""

    @ColumnInfo()
    var siteId: String = ""

    /**
     * price, priceUnit and priceUnitSymbol are separate text columns, so SQL cannot compare prices
     * as numbers.
     */
    @ColumnInfo()
    var price: String = ""

    @ColumnInfo()
    var priceUnit: String = ""

    @ColumnInfo()
    var priceUnitSymbol: String = ""

    @ColumnInfo()
    var location: String = ""

    @ColumnInfo()
    var manufacturer: String = ""

    @ColumnInfo()
    var specifications: String = ""

    @ColumnInfo()
    var language: String = ""

    @ColumnInfo()
    var author: String = ""

    @ColumnInfo()
    var publisher: String = ""

    @ColumnInfo()
    var published: String = ""

    @ColumnInfo()
    var rating: String = ""

    @ColumnInfo()
    var studio: String = ""

    @ColumnInfo()
    var brand: String = ""

    /**
     * Room stores a List only through a TypeConverter registered on the database, and the build
     * fails without one.
     */
    @ColumnInfo(defaultValue = "")
    var localizedAspects: List<ProductInfoResponse.Ebay.LocalizedAspects> = emptyList()

    /**
     * Only this column and localizedAspects carry an SQL default. The other columns are NOT NULL
     * without one, so an SQL insert that omits any of them fails.
     */
    @ColumnInfo(defaultValue = "")
    var ratings: String = ""

    /**
     * Not stored; every object, including one read from the table, starts as true.
     */
    @Ignore
    var selected: Boolean = true

}
