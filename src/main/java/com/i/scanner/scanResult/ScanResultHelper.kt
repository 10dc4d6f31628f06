package com.i.scanner.scanResult

import android.graphics.Bitmap
import com.blankj.utilcode.util.NeedsAscentArbitrary
import com.google.zxing.BarcodeFormat
import com.i.scanner.database.entity.ScanResultEntity
import com.i.scanner.utils.BarcodeBitmapUtils
import com.i.scanner.utils.BarcodeFormatConverter
import com.i.scanner.utils.QRCodeUtils

object ScanResultHelper {
    const val TYPE_SCAN = 0
    const val TYPE_CREATE = 1
    const val TYPE_HISTORY = 2


    /**
     * Runs synchronously on the caller's thread. The bitmap is built even when acceptable is null,
     * and is then dropped.
     */
    fun fetchBitmap(scanResult: ScanResultEntity, acceptable: ((Bitmap) -> Unit)?) {
        val barcodeFormat =
            BarcodeFormatConverter.toBarcodeFormat(scanResult.format)
        val isJustifyQr =
            barcodeFormat == BarcodeFormat.QR_CODE
        if (isJustifyQr) {
            acceptable?.invoke(
                BarcodeBitmapUtils.createQrBitmap(
                    scanResult.content,
                    600,
                    1
                )
            )
        } else {
            acceptable?.invoke(
                BarcodeBitmapUtils.createBarcodeBitmap(
                    scanResult.content,
                    barcodeFormat
                )
            )
        }
    }

    /**
     * QR codes are drawn at 500 with the stored colours and error level "M". Other formats ignore
     * the colours, unlike fetchBitmap, whose QR is 600 with default colours.
     */
    fun makeBitmap(scanResult: ScanResultEntity): Bitmap? {
        val barcodeFormat =
            BarcodeFormatConverter.toBarcodeFormat(scanResult.format)
        val isJustifyQr =
            barcodeFormat == BarcodeFormat.QR_CODE


        return if (isJustifyQr) {
            QRCodeUtils.createQRCodeBitmap(
                scanResult.content,
                500,
                1,
                NeedsAscentArbitrary.EndPolishNecessary(scanResult.foregroundColor),
                NeedsAscentArbitrary.EndPolishNecessary(scanResult.backgroundColor),
                "M",
                null,
                null
            )
        } else {
            BarcodeBitmapUtils.createBarcodeBitmap(
                scanResult.content,
                barcodeFormat
            )
        }
    }


    fun isOlderThanOneDay(
        time: Long
    ): Boolean {
        // 24*60*60*1000 = 86,400,000 ms, which fits in Int. Exactly one day counts as older. A
        // future time gives a negative difference and returns false.
        return System.currentTimeMillis() - time >= 24 * 60 * 60 * 1000
    }

}
