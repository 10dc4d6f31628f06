package com.i.scanner.utils

import com.google.zxing.BarcodeFormat

/**
 * Converts integer format codes to ZXing [BarcodeFormat] values or
 * human-readable format names.
 */
object BarcodeFormats {

    /**
     * Maps an integer format code to ZXing's [BarcodeFormat].
     * Returns [BarcodeFormat.CODE_128] for unknown codes.
     */
    fun toBarcodeFormat(format: Int): BarcodeFormat = when (format) {
        // Codes are single bits from 1 to 4096. A combined value such as 3 (1 or 2), or 0, matches
        // no branch and becomes CODE_128, which a caller cannot tell apart from a real code 1.
        1    -> BarcodeFormat.CODE_128
        2    -> BarcodeFormat.CODE_39
        4    -> BarcodeFormat.CODE_93
        8    -> BarcodeFormat.CODABAR
        16   -> BarcodeFormat.DATA_MATRIX
        32   -> BarcodeFormat.EAN_13
        64   -> BarcodeFormat.EAN_8
        128  -> BarcodeFormat.ITF
        256  -> BarcodeFormat.QR_CODE
        512  -> BarcodeFormat.UPC_A
        1024 -> BarcodeFormat.UPC_E
        2048 -> BarcodeFormat.PDF_417
        4096 -> BarcodeFormat.AZTEC
        else -> BarcodeFormat.CODE_128
    }

    /**
     * Maps an integer format code to a human-readable format name.
     * Returns "Code 128" for unknown codes.
     */
    fun toFormatName(format: Int): String = when (format) {
        // Must stay aligned with toBarcodeFormat's table. Unknown or combined codes read as "Code
        // 128" here too.
        1    -> "Code 128"
        2    -> "Code 39"
        4    -> "Code 93"
        8    -> "Codabar"
        16   -> "DATA MATRIX"
        32   -> "EAN 13"
        64   -> "EAN 8"
        128  -> "ITF"
        256  -> "QR Code"
        512  -> "UPC A"
        1024 -> "UPC E"
        2048 -> "PDF417"
        4096 -> "AZTEC"
        else -> "Code 128"
    }
}
