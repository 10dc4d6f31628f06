/*
 * Thin front for code pictures. Saving and sharing forward to the Activity gallery extensions, and
 * the two builders forward to QrCodeGenerator, so any null result from the generator reaches the
 * caller unchanged.
 */
package com.i.scanner.utils

import android.app.Activity
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat

/**
 * Code pictures for the result and about pages: draws QR codes and 1-D barcodes, and saves or
 * shares a picture through the gallery helpers in ActionUtils.
 */
object ImageUtils {

    /** Saves [bitmap] into the gallery; a toast tells whether it worked. */
    fun saveBitmap(activity: Activity, bitmap: Bitmap?) {
        // The bitmap is passed on as given, null included; the extension decides what a null leads
        // to.
        activity.saveBitmapToGallery(bitmap)
    }

    /** Hands [bitmap] to another app through the share chooser. */
    fun shareBitmap(activity: Activity, bitmap: Bitmap?) {
        activity.shareBitmap(bitmap)
    }

    /** A square QR code of [content], [size] pixels wide with a quiet zone of [margin] modules. */
    fun createQrBitmap(content: String, size: Int, margin: Int): Bitmap? =
        QrCodeGenerator.createQrCodeWithMargin(content, size, margin)

    /** A 1-D barcode (or any other [format]) of [content]; null when the content does not fit the format. */
    fun createBarcodeBitmap(content: String, format: BarcodeFormat): Bitmap? =
        QrCodeGenerator.createBarcode(content, format)
}
