package com.i.scanner.generate.bean

import com.google.zxing.BarcodeFormat

data class GenerateBarCodeBean(
    var title: String = "",
    var type: BarcodeFormat,
    var keyForType: String = ""
) {
    /**
     * Hand-written, so new properties must also be added here.
     */
    override fun toString(): String {
        return "GenerateBarCodeBean(title=$title, type=$type, keyForType=$keyForType)"
    }
}
