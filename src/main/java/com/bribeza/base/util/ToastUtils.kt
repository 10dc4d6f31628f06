/*
 * Shows short toasts from any thread through the application context; show is a second name for
 * showToast.
 */
package com.bribeza.base.util

import android.os.Looper
import android.widget.Toast
import com.bribeza.base.app.BaseApplication

/**
 * Short toasts on the application context. Callers on a background thread (a repository's catch
 * block) are moved to the main thread, since a toast can only be shown from a looper thread.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(text: CharSequence) {
        // Only the main thread shows the toast at once; any other thread, even one with its own
        // looper, posts it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.appContext, text, Toast.LENGTH_SHORT).show()
        } else {
            HandlerUtils.getMainHandler().post {
                Toast.makeText(BaseApplication.appContext, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JvmStatic
    fun show(text: CharSequence) {
        showToast(text)
    }
}
