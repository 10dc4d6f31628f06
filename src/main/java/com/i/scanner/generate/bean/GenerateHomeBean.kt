package com.i.scanner.generate.bean

import com.google.zxing.BarcodeFormat

data class GenerateHomeBean(
    var title: String = "",
    var img: Int = 0,
    var desc: String = "",
    var newTag: Boolean = false,
    var format: String = "",
    var keyForType: String = "",
    var barFormat: BarcodeFormat? = null,
    var titleInt: Int = 0
){
    /**
     * Hand-written rather than generated, so a newly added property won't appear in this text
     * unless listed here.
     */
    override fun toString(): String {
        return "GenerateHomeBean(title=$title, img=$img, desc=$desc, newTag=$newTag, format=$format, keyForType=$keyForType, barFormat=$barFormat, titleInt=$titleInt)"
    }
}
