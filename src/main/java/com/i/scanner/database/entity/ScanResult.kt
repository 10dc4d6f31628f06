package com.i.scanner.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 扫描记录实体类
 */
@Entity(tableName = "t_scan")
class ScanResult : java.io.Serializable {
    /**
     * Fields tagged 弃用字段 have no column in t_scan (schema version 12): they are not stored.
     */
    @Deprecated("弃用字段")
    @Ignore var downloadTime:Long = 0L
    @Deprecated("弃用字段")
    @Ignore var remark:String = ""
    @Deprecated("弃用字段")
    @Ignore var productId:Long = 0L
    @Deprecated("弃用字段")
    @Ignore var lastSyncTime:Long = 0L
    @Deprecated("弃用字段")
    @Ignore var status:Int = 0
    @Deprecated("弃用字段")
    @Ignore var timestamp:Long = 0L

    @Ignore
    var flags: Int = 0

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "is_collection") var isCollection:Boolean = false
    @Ignore var count: Int = 0
    @ColumnInfo(name = "is_scan") var isScan:Boolean = false//是否是已扫描过的
    @ColumnInfo(name = "is_like") var isLike:Boolean = false//是否是收藏的
    @Ignore var rating: Int = 0
    /**
     * rawString is the parent column that ScanResultWithInfo matches against codeId in each
     * info table, so editing it unlinks those rows.
     */
    @ColumnInfo var rawString: String = ""
    @Ignore var name: String = ""
    @Ignore var brand: String = ""
    @Ignore var category: Int = 0
    @Ignore var extra: String = ""
    @ColumnInfo(name = "scan_pic_path") var scanPicPath: String = ""
    @ColumnInfo(name = "result_json") var resultJson: String = ""
    /**
     * Date() runs at construction, so createTime holds build time unless set before saving.
     */
    @ColumnInfo(name = "create_time") var createTime: Date = Date()
    @Deprecated("弃用字段")
    @ColumnInfo(name = "update_time") var updateTime: Date = Date()
    @ColumnInfo(name = "barcode_type") var barcodeType: Int = 256
    @Ignore var textColor: String = "#ffffff"
    @Ignore var scanTime: Long = 0L //最后扫描时间
    @ColumnInfo var format: String = ""
    @ColumnInfo var note: String = ""
    @ColumnInfo(defaultValue = "#000000") var foregroundColor: String = "#000000"
    @ColumnInfo(defaultValue = "#ffffff") var backgroundColor: String = "#ffffff"
    @ColumnInfo(defaultValue = "") var productName: String = ""
    @ColumnInfo(defaultValue = "") var thumbnail: String = ""
    @ColumnInfo(defaultValue = "0") var requestProductInfoTimestamp: Long = 0L
    @ColumnInfo(defaultValue = "0") var requestProductInfoStatus: Int = 0
    @ColumnInfo var requestFoodInfoTimestamps: Long = 0L
    @ColumnInfo var requestFoodInfoStatus: Int = 0
    @ColumnInfo(defaultValue = "0") var requestGoogleBookTimestamps: Long = 0L
    @ColumnInfo(defaultValue = "0") var requestGoogleBookStatus: Int = 0
    @ColumnInfo(defaultValue = "0") var requestProductEBayStatus: Int = 0
    @ColumnInfo(defaultValue = "0") var requestProductAmazonTimestamp: Long = 0L
    @ColumnInfo(defaultValue = "0") var requestProductEBayTimestamp: Long = 0L
    @ColumnInfo(defaultValue = "0") var requestProductAmazonStatus: Int = 0

    /**
     * A code whose content has a type of its own (product, book or food) rather than plain text
     * or a bare barcode: the result pages name it by that type instead of its format. No column.
     */
    val isStructured: Boolean
        get() = format == "Product" || format == "Book" || format == "Food"
}
