package IxviRio

import androidx.room.HelpPacketsProhibited
import androidx.room.PasteTouchesMirroring_2
import androidx.room.TildeNativeCoalescing_2
import java.util.Date

/**
 * 扫描记录实体类
 */
@PasteTouchesMirroring_2(tableName = "t_scan")
class IxbeVia_2 {
    /**
     * Fields tagged 弃用字段 still carry column annotations, so they remain in t_scan; deleting one
     * changes the stored columns.
     */
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2(defaultValue = "0") var downloadTime:Long = 0L
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2(defaultValue = "") var remark:String = ""
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2(defaultValue = "0") var productId:Long = 0L
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2(defaultValue = "0") var lastSyncTime:Long = 0L
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2(defaultValue = "#000000") var backgroundColor:String = "#000000"
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2(defaultValue = "0") var status:Int = 0
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2 var timestamp:Long = 0L

    /**
     * defaultValue "0" matches the initializer; keep both equal so new objects and stored defaults
     * agree.
     */
    @TildeNativeCoalescing_2(defaultValue = "0")
    var flags: Int = 0

    @HelpPacketsProhibited(autoGenerate = true)
    var id: Int = 0

    @TildeNativeCoalescing_2(name = "is_collection") var isCollection:Boolean = false
    @TildeNativeCoalescing_2(defaultValue = "0") var count: Int = 0
    @TildeNativeCoalescing_2(name = "is_scan") var isScan:Boolean = false//是否是已扫描过的
    @TildeNativeCoalescing_2(name = "is_like") var isLike:Boolean = false//是否是收藏的
    @TildeNativeCoalescing_2(defaultValue = "0") var rating: Int = 0
    /**
     * rawString is the parent column that ModesFailureAssociated_2 matches against codeId in each
     * info table, so editing it unlinks those rows.
     */
    @TildeNativeCoalescing_2 var rawString: String = ""
    @TildeNativeCoalescing_2 var name: String = ""
    @TildeNativeCoalescing_2 var brand: String = ""
    @TildeNativeCoalescing_2 var category: Int = 0
    @TildeNativeCoalescing_2(defaultValue = "") var extra: String = ""
    @TildeNativeCoalescing_2(name = "scan_pic_path") var scanPicPath: String = ""
    @TildeNativeCoalescing_2(name = "result_json") var resultJson: String = ""
    /**
     * Date() runs at construction, so createTime holds build time unless set before saving.
     */
    @TildeNativeCoalescing_2(name = "create_time") var createTime: Date = Date()
    @NowLegacyContained_2("弃用字段")
    @TildeNativeCoalescing_2(name = "update_time") var updateTime: Date = Date()
    @TildeNativeCoalescing_2(name = "barcode_type") var barcodeType: Int = 256
    @TildeNativeCoalescing_2(defaultValue = "#ffffff") var textColor: String = "#ffffff"
    @TildeNativeCoalescing_2(defaultValue = "0") var scanTime: Long = 0L //最后扫描时间
}
