/*
 * Data holder for one list entry; every field has a default, and the format is kept both as a
 * string and as a nullable BarcodeFormat.
 */
package BralaDex

import com.google.zxing.BarcodeFormat

data class GenerateHomeBean(
    /**
     * 标题
     * */
    var title: String = "",
    /**
     * 图片
     * */
    var img:  Int = 0,
    /**
     * 描述
     * */
    var desc: String = "",
    /**
    * 显示是否是最新*/
    var newTag:Boolean = false,
    /**
     * 类型
     * */
    var format: String = "",
    /**
     * 信息内容
     * */
    var keyForType:String ="",
    var barFormat: BarcodeFormat? = null,
    var titleInt:Int = 0
)
