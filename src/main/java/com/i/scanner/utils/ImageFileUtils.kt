/*
 * The two functions are independent: addMargin returns a new bitmap and leaves its source
 * untouched, and saveBitmap writes any bitmap it is given.
 */
package com.i.scanner.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import java.io.File

/**
 * Picture files of created codes: a copy of the code with a white border, kept in the app's
 * pictures folder so a record can point at it (t_scan scan_pic_path).
 */
object ImageFileUtils {

    /** Writes [bitmap] as a JPEG named [name]; returns its path, or "" when it could not be written. */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): String {
        // getExternalFilesDir gives null when shared storage is unavailable, and the app's
        // internal files folder is used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return runCatching {
            dir.mkdirs()
            val file = File(dir, name)
            // Quality 100; a file with the same name is overwritten.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.absolutePath
        }.getOrDefault("")
    }

    /** [bitmap] on a white canvas with [horizontal] pixels left and right and [vertical] above and below. */
    fun addMargin(bitmap: Bitmap, horizontal: Int, vertical: Int): Bitmap {
        // A 300 by 300 code with horizontal 20 and vertical 10 gives a 340 by 320 result.
        val result = Bitmap.createBitmap(
            bitmap.width + 2 * horizontal,
            bitmap.height + 2 * vertical,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, horizontal.toFloat(), vertical.toFloat(), null)
        return result
    }
}
