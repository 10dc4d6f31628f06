/*
 * Turns a saved ScanResult into an image, choosing a QR renderer or a barcode renderer from the
 * stored barcode type. It also checks whether a timestamp is at least one day old.
 */
package com.i.scanner.scanResult

import com.i.scanner.database.entity.ScanResult
import android.graphics.Bitmap
import com.blankj.utilcode.util.ColorUtils
import com.google.zxing.BarcodeFormat
import com.i.scanner.utils.BarcodeFormats
import com.i.scanner.utils.ImageUtils
import com.i.scanner.utils.QrCodeUtils

object ScanResultImages {
  const val TYPE_FIRST = 0

  const val TYPE_SECOND = 1

  const val TYPE_THIRD = 2

  fun loadBitmap(scanResult: ScanResult, callBack: ((bitmap: Bitmap) -> Unit)?) {
    val format = BarcodeFormats.toBarcodeFormat(scanResult.barcodeType)
    if (format == BarcodeFormat.QR_CODE) {
      // The `?: return` inside this call exits without invoking the callback when no QR bitmap
      // could be made.
      callBack?.invoke(
        ImageUtils.createQrBitmap(
          scanResult.rawString,
          600,
          1
        ) ?: return
      )
      return
    }
    // Every format other than QR goes to the barcode renderer, and a null result skips the
    // callback in the same way.
    callBack?.invoke(ImageUtils.createBarcodeBitmap(scanResult.rawString, format) ?: return)
  }

  fun isExpired(time: Long): Boolean {
    val now = System.currentTimeMillis()
    // The threshold is 24 × 60 × 60 × 1000 = 86,400,000 ms, so a time exactly one day earlier
    // already counts as expired.
    return now - time >= 24 * 60 * 60 * 1000
  }

  fun createBitmap(scanResult: ScanResult): Bitmap? {
    val format = BarcodeFormats.toBarcodeFormat(scanResult.barcodeType)
    // This path renders the QR code at size 500 using the stored foreground and background color
    // strings.
    if (format == BarcodeFormat.QR_CODE) {
      val bitmap = QrCodeUtils.createQrBitmap(
        scanResult.rawString,
        500,
        1,
        ColorUtils.string2Int(scanResult.foregroundColor),
        ColorUtils.string2Int(scanResult.backgroundColor),
        "M",
        null,
        null
      )
      return bitmap
    }
    return ImageUtils.createBarcodeBitmap(scanResult.rawString, format)
  }

}
