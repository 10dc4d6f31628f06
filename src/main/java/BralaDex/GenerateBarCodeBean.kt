/*
 * Data holder pairing a barcode format, which has no default, with its label and the content to
 * encode.
 */
package BralaDex

import com.google.zxing.BarcodeFormat

data class GenerateBarCodeBean
(
    /**
     * 条形码，二维码的信息key
     * */
    var title:String = "",
    /**
     * 条形码类型
     * */
    var type: BarcodeFormat ,
    /**
     * 信息内容
     * */
    var keyForType:String = ""
)
