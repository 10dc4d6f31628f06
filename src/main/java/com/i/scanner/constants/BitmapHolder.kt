/*
 * A single process-wide slot for one bitmap, shared by whoever puts and reads it.
 */
package com.i.scanner.constants

import android.graphics.Bitmap

/**
 * Hands a code picture from the result page to the save-picture page (ResultSaveImgActivity)
 * within the process; a bitmap is too big for an intent extra.
 */
object BitmapHolder {

    /**
     * Holds one picture at a time. putBitmap replaces the previous one and getBitmap leaves it in
     * place, so every read returns the same picture until the next put.
     */
    private var bitmap: Bitmap? = null

    fun putBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    /** The last picture put here, or null when none was. */
    fun getBitmap(): Bitmap? = bitmap
}
