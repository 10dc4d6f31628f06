/*
 * Colors an activity's status and navigation bars from the active skin. It reads the theme's
 * resource ids for both bars and resolves each one through SkinResources.getColor. When the theme
 * gives no status bar resource, it falls back to colorPrimaryDark.
 */
package com.syderix.skin.utils

import android.app.Activity
import android.content.Context
import com.syderix.skin.SkinResources

object SkinStatusBarUtils {
    private val primaryDarkAttrs = intArrayOf(android.R.attr.colorPrimaryDark)
    private val statusAndNavAttrs = intArrayOf(android.R.attr.statusBarColor, android.R.attr.navigationBarColor)

    /**
     * 动态设置状态栏的颜色
     */
    fun applyColors(activity: Activity?) {
        if (activity == null) {
            return
        }

        // ids[0] is the status bar and ids[1] is the navigation bar, following the order of
        // statusAndNavAttrs.
        val ids: IntArray = getResourceIds(activity, statusAndNavAttrs)

        val statusBarRes = ids[0]
        val navBarRes: Int = ids[1]

        // 0 is the default passed to getResourceId, meaning the theme sets no resource for the
        // attribute.
        if (statusBarRes != 0) {
            val statusColor = SkinResources.instance().getColor(statusBarRes)
            activity.window.statusBarColor = statusColor
        } else {
            val primaryDarkRes: Int = getResourceIds(activity, primaryDarkAttrs)[0]
            if (primaryDarkRes != 0) {
                val primaryDarkColor: Int =
                    SkinResources.instance().getColor(primaryDarkRes)
                activity.window.statusBarColor = primaryDarkColor
            }
        }

        if (navBarRes != 0) {
            val navColor: Int = SkinResources.instance().getColor(navBarRes)
            activity.window.navigationBarColor = navColor
        }
    }

    fun getResourceIds(context: Context, attrs: IntArray): IntArray {
        val ids = IntArray(attrs.size)
        val a = context.obtainStyledAttributes(attrs)
        for (i in attrs.indices) {
            // Index i of the TypedArray matches attrs[i], because the attributes are read back in
            // the order they were requested.
            ids[i] = a.getResourceId(i, 0)
        }
        // Recycle only after every value has been read.
        a.recycle()
        return ids
    }
}
