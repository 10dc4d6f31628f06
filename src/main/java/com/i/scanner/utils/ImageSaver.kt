/*
 * saveAsJpg and saveAsPng only choose the compress format, extension and MIME type for save. Below
 * Android 10, save writes a file into the public Pictures folder and asks the media scanner to
 * index it. From Android 10 it inserts a pending MediaStore row, writes through the resolver and
 * then clears the pending flag. Any exception in either path ends in the failure toast; otherwise
 * the success toast shows.
 */
package com.i.scanner.utils

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.i.scanner.R
import com.i.scanner.ui.ToastHelper
import java.io.File

/**
 * Saves a code picture into the gallery's Pictures folder as JPG or PNG (the save-picture page's
 * two choices); a toast tells whether it worked.
 */
object ImageSaver {

    fun saveAsJpg(activity: Activity, bitmap: Bitmap) =
        save(activity, bitmap, Bitmap.CompressFormat.JPEG, "jpg", "image/jpeg")

    fun saveAsPng(activity: Activity, bitmap: Bitmap) =
        save(activity, bitmap, Bitmap.CompressFormat.PNG, "png", "image/png")

    private fun save(activity: Activity, bitmap: Bitmap, format: Bitmap.CompressFormat, extension: String, mimeType: String) {
        // Named by the current time in milliseconds, so two saves in the same millisecond would
        // share a name.
        val name = "IMG_${System.currentTimeMillis()}.$extension"
        runCatching {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                val file = File(dir, name)
                file.outputStream().use { bitmap.compress(format, 100, it) }
                MediaScannerConnection.scanFile(activity, arrayOf(file.path), arrayOf(mimeType), null)
            } else {
                val resolver = activity.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    // hidden from other apps until the picture is written
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                // A null uri or stream throws here, and runCatching turns that into the failure
                // toast.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                resolver.openOutputStream(uri)!!.use { bitmap.compress(format, 100, it) }
                // Cleared so that the update below changes only IS_PENDING.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
        }.onFailure {
            it.printStackTrace()
            ToastHelper.show(false, activity.getString(R.string.toast_failed))
        }.onSuccess {
            // Runs only when no step threw.
            ToastHelper.show(true, activity.getString(R.string.result_activity_saved))
        }
    }
}
