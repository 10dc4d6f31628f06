/*
 * One row of the t_food_info Room table, holding a product's names, barcode-related text,
 * nutrition scores and levels, and ingredient details. Plain text columns sit beside fields typed
 * with FoodInfoResponse's nested classes, lists and maps. An update timestamp records when the row
 * was written, and a selection flag exists only in memory.
 */
package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.i.scanner.scanResult.bean.FoodInfoResponse
import java.util.Date

/**
 * Every property has an initializer, so the class has the no-argument constructor Room uses to
 * build instances when reading rows.
 */
@Entity(tableName = "t_food_info")
class FoodInfo {
    /**
     * Every row needs a distinct codeId; entities left at the empty default share one key.
     */
    @PrimaryKey
    var codeId: String = ""
    @ColumnInfo
    var code: String = ""
    @ColumnInfo
    var productName: String = ""
    @ColumnInfo
    var productNameEn: String = ""
    @ColumnInfo
    var genericName: String = ""
    @ColumnInfo
    var genericNameEn: String = ""
    @ColumnInfo
    var countriesImported: String = ""
    @ColumnInfo
    var nutriscoreGrade: String = ""
    @ColumnInfo
    var imageUrl: String = ""
    @ColumnInfo
    var ingredientsText: String = ""
    /**
     * From here on, the schema also declares an empty-string SQL DEFAULT, which the earlier
     * columns do not.
     */
    @ColumnInfo(defaultValue = "")
    var brands: String = ""
    @ColumnInfo(defaultValue = "")
    var novaGroups: String = ""
    @ColumnInfo(defaultValue = "")
    var fatValue: String = ""
    @ColumnInfo(defaultValue = "")
    var saturatedFatValue: String = ""
    @ColumnInfo(defaultValue = "")
    var sugarsValue: String = ""
    @ColumnInfo(defaultValue = "")
    var saltValue: String = ""
    @ColumnInfo(defaultValue = "")
    var nutriscoreDesc: String = ""
    @ColumnInfo(defaultValue = "")
    var levelFat: String = ""
    @ColumnInfo(defaultValue = "")
    var levelSalt: String = ""
    @ColumnInfo(defaultValue = "")
    var levelSaturatedFat: String = ""
    @ColumnInfo(defaultValue = "")
    var levelSugars: String = ""
    @ColumnInfo(defaultValue = "")
    var countries: String = ""
    /**
     * The structured columns below are stored as JSON text through the database's Converters.
     */
    @ColumnInfo(defaultValue = "")
    var nutriscoreData: FoodInfoResponse.NutriscoreData = FoodInfoResponse.NutriscoreData()
    @ColumnInfo(defaultValue = "")
    var servingSize: String = ""
    @ColumnInfo(defaultValue = "")
    var ingredientsNum: String = ""
    @ColumnInfo(defaultValue = "")
    var novaGroupTags: List<String> = listOf()
    @ColumnInfo(defaultValue = "")
    var ingredientList: List<FoodInfoResponse.Ingredient> = listOf()
    @ColumnInfo(defaultValue = "")
    var nutriments: FoodInfoResponse.Nutriments = FoodInfoResponse.Nutriments()
    @ColumnInfo(defaultValue = "")
    var novaGroupsMarkers: Map<String, List<List<String>>> = mapOf()
    @ColumnInfo(defaultValue = "")
    var ingredientsAnalysis: Map<String, List<String>> = mapOf()
    @ColumnInfo(defaultValue = "")
    var ingredientsAnalysisTags: List<String> = listOf()
    /**
     * The schema default is 0, while a newly constructed object takes the current time from
     * Date().
     */
    @ColumnInfo(defaultValue = "0")
    var updateTime: Date = Date()
    /**
     * Room creates no column for this flag, so it is never saved and is false again on every
     * object read from the table.
     */
    @Ignore
    var selected: Boolean = false
}
