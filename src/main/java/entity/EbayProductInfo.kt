package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.i.scanner.scanResult.bean.ProductInfoResponse

import java.util.Date

@Entity(tableName = "t_product_ebay_info")
class EbayProductInfo {
    @PrimaryKey()
    var id: String = ""

    @ColumnInfo()
    var itemId: String = ""

    @ColumnInfo()
    var title: String = ""

    /**
     * Set to construction time; rows read from the table replace it with the stored value.
     */
    @ColumnInfo()
    var createdAt: Date = Date()

    @ColumnInfo()
    var price: String = ""

    @ColumnInfo()
    var currency: String = ""

    @ColumnInfo()
    var condition: String = ""

    @ColumnInfo()
    var sellerName: String = ""

    @ColumnInfo()
    var sellerUrl: String = ""

    @ColumnInfo()
    var imageUrl: String = ""
    @ColumnInfo()
    var category: String = ""

    @ColumnInfo()
    var brand: String = ""

    @ColumnInfo()
    var model: String = ""

    @ColumnInfo()
    var color: String = ""

    @ColumnInfo()
    var size: String = ""

    @ColumnInfo()
    var weight: String = ""

    @ColumnInfo()
    var shipping: String = ""

    @ColumnInfo()
    var returnPolicy: String = ""

    @ColumnInfo()
    var location: String = ""

    @ColumnInfo()
    var quantity: String = ""

    @ColumnInfo()
    var sold: String = ""

    @ColumnInfo()
    var rating: String = ""

    @ColumnInfo()
    var description: String = ""

    /**
     * Room stores a List only through a TypeConverter registered on the database, and the build
     * fails without one.
     */
    @ColumnInfo(defaultValue = "")
    var localizedAspects: List<ProductInfoResponse.Ebay.LocalizedAspects> = emptyList()

    @ColumnInfo(defaultValue = "")
    var remark: String = ""

    /**
     * Not stored; every object, including one read from the table, starts as true.
     */
    @Ignore
    var selected: Boolean = true

}
