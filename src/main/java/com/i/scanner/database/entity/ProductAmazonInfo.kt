/*
 * Caches one Amazon lookup per scanned code in t_product_amazon_info, which ScanResultWithInfo
 * joins to a scan through codeId.
 */
package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.i.scanner.scanResult.bean.ProductInfoResponse

@Entity(tableName = "t_product_amazon_info")
class ProductAmazonInfo {
    /**
     * Room does not generate String keys, so callers set codeId before inserting.
     */
    @PrimaryKey()
    var codeId: String = ""

    @ColumnInfo()
    var code: String = ""

    @ColumnInfo()
    var type: String = ""

    /**
     * defaultValue sets the SQL DEFAULT used when an insert gives no value for the column. code
     * and type have no default, so such an insert must supply them.
     */
    @ColumnInfo(defaultValue = "")
    var amazonDate: String = ""

    @ColumnInfo(defaultValue = "")
    var amazonPrice: String = ""

    @ColumnInfo(defaultValue = "")
    var amazonUrl: String = ""

    @ColumnInfo(defaultValue = "")
    var imageUrl: String = ""

    @ColumnInfo(defaultValue = "")
    var amazonPriceUnitSymbol: String = ""

    @ColumnInfo(defaultValue = "")
    var amazonTitle: String = ""

    /**
     * Room persists this List only through a registered TypeConverter.
     */
    @ColumnInfo(defaultValue = "")
    var priceList: List<ProductInfoResponse.Amazon.PriceList> = emptyList()

}
