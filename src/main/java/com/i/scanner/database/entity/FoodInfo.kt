package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "t_food_info")
class FoodInfo {
    /**
     * Every row needs a distinct id; entities left at the empty default share one key.
     */
    @PrimaryKey
    var id: String = ""
    @ColumnInfo
    var name: String = ""
    @ColumnInfo
    var category: String = ""
    @ColumnInfo
    var brand: String = ""
    @ColumnInfo
    var calories: String = ""
    @ColumnInfo
    var protein: String = ""
    @ColumnInfo
    var fat: String = ""
    @ColumnInfo
    var carbohydrate: String = ""
    @ColumnInfo
    var sodium: String = ""
    @ColumnInfo
    var imageUrl: String = ""
    @ColumnInfo(defaultValue = "")
    var unit: String = ""
    @ColumnInfo(defaultValue = "")
    var description: String = ""
    @ColumnInfo(defaultValue = "")
    var source: String = ""
    @ColumnInfo(defaultValue = "")
    var remark: String = ""
    @ColumnInfo(defaultValue = "")
    var barcode: String = ""
    @ColumnInfo(defaultValue = "")
    var servingSize: String = ""
    @ColumnInfo(defaultValue = "")
    var ingredients: String = ""
    @ColumnInfo(defaultValue = "")
    var allergens: String = ""
    @ColumnInfo(defaultValue = "")
    var storage: String = ""
    @ColumnInfo(defaultValue = "")
    var country: String = ""
    @ColumnInfo(defaultValue = "")
    var createdBy: String = ""
    /**
     * Room stores Date only through a type converter, so the "0" default must be something that
     * converter reads back.
     */
    @ColumnInfo(defaultValue = "0")
    var updateTime: Date = Date()
    /**
     * Not a column, so this is always false again after loading from the database.
     */
    @Ignore
    var selected: Boolean = false
}
