/*
 * Caches one Walmart lookup per scanned code in t_product_walmart_info; WalmartInfoDao_Impl writes
 * and reads these rows.
 */
package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Walmart商品信息实体类
 */
@Entity(tableName = "t_product_walmart_info")
class ProductWalmartInfo {
    /**
     * codeId has no autoGenerate, so the caller must supply it (the scanned code).
     */
    @PrimaryKey var codeId: String = ""
    /**
     * code is a separate column from codeId, and the DAO's getByCode looks rows up by codeId only.
     */
    @ColumnInfo var code: String = ""
    @ColumnInfo var type: String = ""
    @ColumnInfo var title: String = ""
    @ColumnInfo var thumbnail: String = ""
    @ColumnInfo var description: String = ""
    @ColumnInfo var productId: String = ""
    @ColumnInfo var productPageUrl: String = ""
    /**
     * rating, reviews, minPrice and price are numbers rather than text, so the DAO binds and reads
     * them without null checks, and a value that was never set stays 0.
     */
    @ColumnInfo var rating: Double = 0.0
    @ColumnInfo var reviews: Int = 0
    @ColumnInfo var sellerName: String = ""
    @ColumnInfo var minPrice: Double = 0.0
    @ColumnInfo var price: Double = 0.0
    @ColumnInfo var priceUnit: String = ""
}
