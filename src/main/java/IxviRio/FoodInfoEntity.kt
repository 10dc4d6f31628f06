/*
 * Maps one product, keyed by its code, to a row of the Room table t_food_info, holding text
 * details, nested nutrition and ingredient objects, tag lists and maps, and a modification time.
 * Room fills instances through the no-argument constructor and the var setters, so every field
 * needs an initial value.
 */
package IxviRio

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.i.scanner.scanResult.bean.FoodInfoResponse
import java.util.Date

@Entity(tableName = "t_food_info")
class FoodInfoEntity{
    /**
     * The code alone is the key, so a second row with the same code conflicts with the first.
     */
    @PrimaryKey
    var code: String = ""
    @ColumnInfo
    var genericName = ""
    @ColumnInfo
    var brands = ""
    @ColumnInfo
    var quantity = ""
    @ColumnInfo
    var packaging = ""
    @ColumnInfo
    var imageUrl = ""
    @ColumnInfo
    var imageSmallUrl = ""
    @ColumnInfo
    var ingredientsText = ""
    @ColumnInfo
    var countries = ""
    @ColumnInfo
    var categories = ""
    /**
     * From here on, columns declare an empty-string SQL default, which fills rows that lack the
     * value.
     */
    @ColumnInfo(defaultValue = "")
    var allergens = ""
    @ColumnInfo(defaultValue = "")
    var traces = ""
    @ColumnInfo(defaultValue = "")
    var labels = ""
    @ColumnInfo(defaultValue = "")
    var stores = ""
    @ColumnInfo(defaultValue = "")
    var nutritionGrade = ""
    @ColumnInfo(defaultValue = "")
    var novaGroup = ""
    @ColumnInfo(defaultValue = "")
    var ecoscore = ""
    @ColumnInfo(defaultValue = "")
    var servingSize = ""
    @ColumnInfo(defaultValue = "")
    var additives = ""
    @ColumnInfo(defaultValue = "")
    var origins = ""
    @ColumnInfo(defaultValue = "")
    var packagingTags = ""
    @ColumnInfo(defaultValue = "")
    var manufacturer = ""
    /**
     * Room stores only simple types directly, so this object and the lists, maps and Date below
     * need registered type converters.
     */
    @ColumnInfo(defaultValue = "")
    var nutriscore: FoodInfoResponse.NutriscoreData = FoodInfoResponse.NutriscoreData()
    @ColumnInfo(defaultValue = "")
    var updatedAt: String = ""
    @ColumnInfo(defaultValue = "")
    var language: String = ""
    @ColumnInfo(defaultValue = "")
    var tags: List<String> = listOf()
    @ColumnInfo(defaultValue = "")
    var ingredients: List<FoodInfoResponse.Ingredient> = listOf()
    @ColumnInfo(defaultValue = "")
    var nutriments: FoodInfoResponse.Nutriments = FoodInfoResponse.Nutriments()

    @ColumnInfo(defaultValue = "")
    var localizedTags: Map<String, List<List<String>>> = mapOf()
    @ColumnInfo(defaultValue = "")
    var localizedNames: Map<String, List<String>> = mapOf()

    @ColumnInfo(defaultValue = "")
    var extraTags: List<String> = listOf()
    /**
     * A new instance starts at the current time.
     */
    @ColumnInfo(defaultValue = "0")
    var lastModified: Date = Date()
    /**
     * Not persisted, so every row read back has this set to false.
     */
    @Ignore
    var isDirty: Boolean = false
}
