package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default, so Room can use the no-argument constructor.
 */
@Entity(tableName = "t_product_custom_info")
class CustomProductInfo {

    @PrimaryKey()
    var id: String = ""

    /**
     * Changing a defaultValue changes the table schema and needs a migration.
     */
    @ColumnInfo(defaultValue = "")
    var title: String = ""

    @ColumnInfo(defaultValue = "")
    var price: String = ""

    @ColumnInfo(defaultValue = "")
    var currency: String = ""

    @ColumnInfo(defaultValue = "")
    var imageUrl: String = ""

    @ColumnInfo(defaultValue = "")
    var brand: String = ""

    @ColumnInfo(defaultValue = "")
    var description: String = ""

    @ColumnInfo(defaultValue = "")
    var remark: String = ""

}
