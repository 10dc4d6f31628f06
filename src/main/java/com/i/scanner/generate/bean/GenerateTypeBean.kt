/*
 * A mutable record of one code type: title text and resource, icon resource, a content string, a
 * selected flag, a category, a code name and an optional ZXing format.
 */
package com.i.scanner.generate.bean

import com.google.zxing.BarcodeFormat

/**
 * equals and hashCode cover all eight properties, including content and isSelect, so changing
 * either one changes equality.
 */
data class GenerateTypeBean(
    var title: String = "",
    var iconRes: Int = 0,
    var content: String = "",
    var isSelect: Boolean = false,
    var category: String = "",
    var codeName: String = "",
    var barcodeFormat: BarcodeFormat? = null,
    var titleRes: Int = 0
){
    fun updateContent(text: String) {
        content = text
    }

    /**
     * Hand-written rather than generated, so a newly added property won't appear in this text
     * unless listed here.
     */
    override fun toString(): String {
        return "GenerateTypeBean(title=$title, iconRes=$iconRes, content=$content, isSelect=$isSelect, category=$category, codeName=$codeName, barcodeFormat=$barcodeFormat, titleRes=$titleRes)"
    }
}
