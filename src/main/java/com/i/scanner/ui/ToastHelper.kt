/*
 * Shows a custom toast with a success or failure icon and a line of text. One shared instance is
 * kept, so each new call cancels the toast still on screen. On API 25 the toast is built through
 * ToastCompat with a bad-token listener, and other versions use a plain Toast. Any exception falls
 * back to a standard short text toast.
 */
package com.i.scanner.ui

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.i.scanner.R
import com.i.scanner.base.util.DimensionUtils
import com.bribeza.base.app.BaseApplication
import me.drakeet.support.toast.ToastCompat

object ToastHelper {

    /**
     * The most recent toast; cancel() and every show() call act on it.
     */
    private var toast: Toast? = null

    fun cancel() {
        toast?.cancel()
    }

    fun show(success: Boolean = false, content: String, longDuration: Boolean = false) {
        try {
            toast?.cancel()

            // Either branch replaces the shared toast before the custom view is attached, so the
            // null-safe calls below all refer to the new instance.
            toast = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(BaseApplication.app, content, Toast.LENGTH_SHORT)
                    .setBadTokenListener { badToast -> onBadToken(badToast) }
            } else {
                Toast(BaseApplication.app)
            }

            // 制定布局
            val view = LayoutInflater.from(BaseApplication.app)
                .inflate(R.layout.toast_remind, null)
            view.findViewById<ImageView>(R.id.iv_toast).setImageResource(if (success) R.mipmap.qrcode_ic_toast_success else R.mipmap.qrcode_ic_toast_fail)
            view.findViewById<TextView>(R.id.tv_toast_content).text = content

            // 设置坐标
            toast?.setGravity(Gravity.CENTER, 0, DimensionUtils.dp2px(BaseApplication.app, -100f))
            // 设置时长
            toast?.duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

            // The content view is attached last, after its icon and text are filled in; the
            // gravity set above places the toast 100dp above the screen centre.
            toast?.view = view
            toast?.show()

        } catch (e: Throwable) {
            e.printStackTrace()
            // 降级
            Toast.makeText(BaseApplication.app, content, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onBadToken(toast: Toast) {
        // 无需处理
    }

}
