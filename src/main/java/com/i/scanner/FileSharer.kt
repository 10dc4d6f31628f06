/*
 * Shares a file with another app through the system share chooser. shareFile first resets the VM
 * policy. It then turns the file into a content URI from the app's FileProvider and attaches it to
 * a send intent with read and write grants. Any failure is only printed.
 */
package com.i.scanner

import android.content.Context
import android.content.Intent
import android.os.StrictMode
import androidx.core.content.FileProvider
import java.io.File

object FileSharer {

    // Installs a fresh VM policy; detectFileUriExposure() is called after build() and so is not part of it
    private fun resetVmPolicy() {
        val policy = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(policy.build())
        policy.detectFileUriExposure()
    }

    fun shareFile(mContext: Context, picFile: File) {
        resetVmPolicy()
        val intent = Intent(Intent.ACTION_SEND).apply {
            // Assigning flags replaces any earlier ones, so the grant flags must be added after
            // this line.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        try {
            val scheme =
                mContext.applicationContext.packageName + ".fileProvider"
            // This throws if the authority or the file's directory does not match the provider's
            // configuration, which leads to the catch below.
            val fileUri = FileProvider.getUriForFile(mContext, scheme, picFile)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.type = "*/*"
            mContext.startActivity(
                Intent.createChooser(
                    intent,
                    mContext.getString(R.string.generate_qrcode_share)
                )
            )
        } catch (e: Exception) {
            // The caller is not told of any failure.
            e.printStackTrace()
        }
    }
}
