/*
 * Saves a picture given as a URL or a path into the device's public Pictures folder, under an
 * album subfolder. It uses MediaStore on Android 10 and later and a plain file write before that.
 * The result tells whether the JPEG was written, and every exception is turned into false.
 */
package com.bribeza.chat.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bribeza.base.app.BaseApplication
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Saves chat pictures to the phone's gallery (Pictures folder).
 */
object PictureSaveUtil {

    /**
     * Name of the subfolder of Pictures that every saved picture goes into.
     */
    private const val ALBUM = "QRScanner"

    /**
     * Loads the picture (a URL or a file path) and writes it as a JPEG into the gallery. Returns
     * false when it cannot be loaded or written.
     */
    suspend fun saveImage(picture: String): Boolean = withContext(Dispatchers.IO) {
        val context = BaseApplication.appContext
        try {
            // Glide's get blocks until the bitmap has loaded, which is why the whole save runs on
            // the IO dispatcher.
            val bitmap = Glide.with(context).asBitmap().load(picture).submit().get()
            val name = "chat_${System.currentTimeMillis()}.jpg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM)
                }
                val resolver = context.contentResolver
                // A null URI or a null output stream gives false; otherwise the result is whatever
                // compress returns.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM)
                // Older versions write the file directly, so the folder has to exist first.
                if (!dir.exists() && !dir.mkdirs()) return@withContext false
                FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            }
        } catch (e: Exception) {
            false
        }
    }
}
