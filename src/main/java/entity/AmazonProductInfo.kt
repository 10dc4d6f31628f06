package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.i.scanner.scanResult.bean.ProductInfoResponse

@Entity(tableName = "t_product_amazon_info")
class AmazonProductInfo {
    /**
     * Room does not generate String keys, so callers set id before inserting.
     */
    @PrimaryKey()
    var id: String = ""

    @ColumnInfo()
    var asin: String = ""

    @ColumnInfo()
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
    var rating: String = ""

    @ColumnInfo(defaultValue = "")
    var description: String = ""

    /**
     * Room persists this List only through a registered TypeConverter.
     */
    @ColumnInfo(defaultValue = "")
    var priceList: List<ProductInfoResponse.Amazon.PriceList> = emptyList()

}
