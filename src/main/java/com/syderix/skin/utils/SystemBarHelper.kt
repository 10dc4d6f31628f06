/*
 * Recolors an activity's status and navigation bars from the current skin by resolving the theme's
 * bar color attributes to resource ids and fetching each color through SkinResources. When the
 * theme has no status bar color resource, colorPrimaryDark is tried instead, and a bar whose
 * attribute has no resource id keeps its color.
 */
package com.syderix.skin.utils

import android.app.Activity
import android.content.Context
import com.syderix.skin.SkinResources

/**
 * 系统栏工具类
 */
object SystemBarHelper {

    // 获取主题色的属性 id
    private val primaryDarkAttrs = intArrayOf(android.R.attr.colorPrimaryDark)
    // 获取状态栏和底部导航栏颜色的属性 id
    private val statusAndNavAttrs = intArrayOf(android.R.attr.statusBarColor, android.R.attr.navigationBarColor)

    /**
     * 修改状态栏和底部导航栏颜色
     *
     * @param activity Activity
     */
    fun setSystemBarColors(activity: Activity?) {
        if (activity == null) {
            return
        }

        // 获取属性 id
        val ids = getResourceIds(activity, statusAndNavAttrs)
        val statusBarId = ids[0]
        val navBarId = ids[1]

        // A zero id means the attribute is unset or holds a literal color instead of a resource
        // reference, so the colorPrimaryDark fallback runs.
        if (statusBarId != 0) {
            // 获取状态栏颜色
            val statusColor = SkinResources.instance().getColor(statusBarId)
            // 设置状态栏
            activity.window.statusBarColor = statusColor

        } else {
            // 获取主题色 Id
            val primaryDarkId = getResourceIds(activity, primaryDarkAttrs)[0]
            if (primaryDarkId != 0) {
                // 获取主题色
                val statusColor = SkinResources.instance().getColor(primaryDarkId)
                // 设置状态栏
                activity.window.statusBarColor = statusColor
            }
        }

        if (navBarId != 0) {
            // 获取导航栏颜色
            val navColor = SkinResources.instance().getColor(navBarId)
            // 设置导航栏
            activity.window.navigationBarColor = navColor
        }
    }

    /**
     * 根据属性获取对应资源 id
     *
     * @param context 上下文
     * @param attrs   属性数组
     * @return 资源 id 数组（若无对应资源 id，返回值为 0）
     */
    fun getResourceIds(context: Context, attrs: IntArray): IntArray {
        val ids = IntArray(attrs.size)
        val array = context.obtainStyledAttributes(attrs)
        for (i in attrs.indices) {
            ids[i] = array.getResourceId(i, 0)
        }
        // Recycled only after every id is copied out, because the TypedArray can't be read once it
        // is returned.
        array.recycle()
        return ids
    }
}
