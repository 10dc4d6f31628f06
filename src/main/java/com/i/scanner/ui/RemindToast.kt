/*
 * Shows one custom toast at a time, with a success or failure icon and a message, placed above the
 * screen centre. The object keeps the last toast, so each new call, or cancel, dismisses the
 * previous one first. If building or showing the custom view throws, a plain short system toast
 * with the same text appears instead.
 */
package com.i.scanner.ui

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.i.scanner.R
import com.i.scanner.base.util.DensityUtils
import com.bribeza.base.app.BaseApplication
import me.drakeet.support.toast.ToastCompat

object RemindToast {

    /**
     * Shared by showToast and cancel, and replaced on every showToast call.
     */
    private var toast: Toast? = null

    fun showToast(success: Boolean = false, content: String, isLong: Boolean = false) {
        try {
            // Dismiss the earlier toast so new messages do not wait behind it.
            toast?.cancel()
            // On API 25 ToastCompat is used; bad token errors are ignored
            toast = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                // This short duration is overwritten by setDuration below.
                ToastCompat.makeText(BaseApplication.app, content, Toast.LENGTH_SHORT)
                    .setBadTokenListener {
                    }
            } else {
                Toast(BaseApplication.app)
            }
            val toastView =
                LayoutInflater.from(BaseApplication.app).inflate(R.layout.toast_remind, null)
            val ivToast = toastView.findViewById<ImageView>(R.id.iv_toast)
            ivToast.setImageResource(
                if (success) R.mipmap.qrcode_ic_toast_success else R.mipmap.qrcode_ic_toast_fail
            )
            val tvToastContent = toastView.findViewById<TextView>(R.id.tv_toast_content)
            tvToastContent.text = content
            toast?.setGravity(
                Gravity.CENTER,
                0,
                DensityUtils.dpToPx(BaseApplication.app, -100f)
            )
            if (isLong) {
                toast?.setDuration(Toast.LENGTH_LONG)
            } else {
                toast?.setDuration(Toast.LENGTH_SHORT)
            }
            toast?.setView(toastView)
            toast?.show()
        } catch (e: Throwable) {
            e.printStackTrace()
            // The fallback uses the stock layout and is always short, ignoring isLong and success.
            Toast.makeText(BaseApplication.app, content, Toast.LENGTH_SHORT).show()
        }
    }

    fun cancel() {
        toast?.cancel()
    }
}
