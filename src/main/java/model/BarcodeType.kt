/*
 * Mutable value pairing a display label and a type string with a ZXing barcode format.
 */
package model

import com.google.zxing.BarcodeFormat

data class BarcodeType(
    var label: String = "",
    var format: BarcodeFormat,
    var type: String = ""
) {
    /**
     * Hand-written, so new properties must also be added here.
     */
    override fun toString(): String {
        return "BarcodeType(label=$label, format=$format, type=$type)"
    }
}
