/*
 * Rebuilds a barcode image from a saved ScanResult and checks whether a timestamp is a day old.
 * Both image methods map the stored type to a ZXing format, then use a QR renderer for QR_CODE and
 * a generic barcode renderer for anything else. fetchBitmap hands the image to a callback, while
 * makeBitmap returns it and applies the record's stored colours.
 */
package com.i.scanner.scanResult

import android.graphics.Bitmap
import com.blankj.utilcode.util.ColorUtils
import com.google.zxing.BarcodeFormat
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.utils.ImageUtils
import com.i.scanner.utils.BarcodeFormats
import com.i.scanner.utils.QrCodeUtils

object ScanResultHelper {
    const val TYPE_SCAN = 0
    const val TYPE_CREATE = 1
    const val TYPE_HISTORY = 2


    fun fetchBitmap(scanResult: ScanResult, acceptable: ((Bitmap) -> Unit)?) {
        val barcodeFormat =
            BarcodeFormats.toBarcodeFormat(scanResult.barcodeType)
        val isJustifyQr =
            barcodeFormat == BarcodeFormat.QR_CODE
        if (isJustifyQr) {
            // With a safe call, nothing is rendered when the callback is null, and the elvis
            // return skips the callback when rendering yields null.
            acceptable?.invoke(
                ImageUtils.createQrBitmap(
                    scanResult.rawString,
                    600,
                    1
                ) ?: return
            )
        } else {
            acceptable?.invoke(
                ImageUtils.createBarcodeBitmap(
                    scanResult.rawString,
                    barcodeFormat
                ) ?: return
            )
        }
    }

    fun makeBitmap(scanResult: ScanResult): Bitmap? {
        val barcodeFormat =
            BarcodeFormats.toBarcodeFormat(scanResult.barcodeType)
        val isJustifyQr =
            barcodeFormat == BarcodeFormat.QR_CODE


        return if (isJustifyQr) {
            // Colours are parsed from the record's stored strings.
            QrCodeUtils.createQrBitmap(
                scanResult.rawString,
                500,
                1,
                ColorUtils.string2Int(scanResult.foregroundColor),
                ColorUtils.string2Int(scanResult.backgroundColor),
                "M",
                null,
                null
            )
        } else {
            ImageUtils.createBarcodeBitmap(
                scanResult.rawString,
                barcodeFormat
            )
        }
    }


    fun isOlderThanOneDay(
        time: Long
    ): Boolean {
        // The threshold is 86,400,000 ms, so exactly one day elapsed counts as older, and a future
        // time gives a negative difference and returns false.
        return System.currentTimeMillis() - time >= 24 * 60 * 60 * 1000
    }

}
