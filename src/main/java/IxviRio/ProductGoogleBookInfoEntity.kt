package IxviRio

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "t_product_google_book_info")
class ProductGoogleBookInfoEntity {
    /**
     * Barcode is the primary key, giving one row per barcode.
     */
    @PrimaryKey
    var barcode = ""
    @ColumnInfo
    var title = ""
    @ColumnInfo
    var author = ""
    @ColumnInfo
    var publisher = ""
    @ColumnInfo
    var publishedDate = ""
    @ColumnInfo
    var description = ""
    @ColumnInfo
    var isbn = ""
    @ColumnInfo
    var pageCount = ""
    @ColumnInfo
    var coverUrl = ""
    @ColumnInfo
    var thumbnailUrl = ""
    @ColumnInfo
    var previewLink = ""
    @ColumnInfo
    var rowId: Long = 0
    /**
     * Not stored, so every loaded entity starts as true.
     */
    @Ignore
    var isAvailable = true
}
