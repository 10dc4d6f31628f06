/*
 * Holds one user-entered product record per scanned code in t_product_custom_info, with every
 * field stored as text.
 */
package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default, so Room can use the no-argument constructor.
 */
@Entity(tableName = "t_product_custom_info")
class CustomInfo {

    @PrimaryKey()
    var codeId: String = ""

    /**
     * Changing a defaultValue changes the table schema and needs a migration.
     */
    @ColumnInfo(defaultValue = "")
    var productName: String = ""

    @ColumnInfo(defaultValue = "")
    var brandName: String = ""

    /**
     * Prices are text, so SQL compares them as strings: for example, "9" sorts after "10".
     */
    @ColumnInfo(defaultValue = "")
    var minPrice: String = ""

    @ColumnInfo(defaultValue = "")
    var maxPrice: String = ""

    @ColumnInfo(defaultValue = "")
    var currency: String = ""

    @ColumnInfo(defaultValue = "")
    var image: String = ""

    @ColumnInfo(defaultValue = "")
    var sourceLink: String = ""

}
