/*
 * Shares a file through the system chooser and exposes it as a content URI from the app's
 * FileProvider rather than as a raw file path.
 */
package com.i.scanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import androidx.core.content.FileProvider
import java.io.File

object ShareHelper {
    private fun setupStrictMode() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    fun shareFile(mContext: Context, picFile: File) {
        setupStrictMode()
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The read and write grants travel with the intent, so the receiving app can open the
        // content URI without a storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            // The authority is the package name plus ".fileProvider", e.g.
            // com.i.scanner.fileProvider; if no provider has that authority, getUriForFile throws
            // and nothing is shared.
            val imageUri: Uri =
                FileProvider.getUriForFile(
                    mContext,
                    mContext.applicationContext.packageName + ".fileProvider",
                    picFile
                )
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            // A wildcard type lets every app that accepts a send appear in the chooser, whatever
            // kind of file this is.
            intent.type = "*/*"
            val chooserIntent =
                Intent.createChooser(intent, mContext.getString(R.string.generate_qrcode_share))
            mContext.startActivity(chooserIntent)
        } catch (e: Exception) {
            // Failures are only printed, and the caller gets no result or signal.
            e.printStackTrace()
        }
    }

}
