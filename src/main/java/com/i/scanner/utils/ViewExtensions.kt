package com.i.scanner.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

/**
 * View扩展函数文件
 * 
 * 提供View相关的扩展函数，用于：
 * - 设置圆角轮廓
 * - 防抖处理
 * - 带图标的文本设置
 * - 批量设置监听器
 * - 批量设置可见性
 * 
 */

/** 默认防抖间隔（毫秒） */
private const val DEFAULT_DEBOUNCE_MS = 500
/** 防抖标签键 */
private const val DEBOUNCE_TAG_KEY = -2076695469

/**
 * 设置View为圆角轮廓
 * 
 * @param radius 圆角半径
 */
fun View.setRoundedOutline(radius: Int = 0) {
    // Without clipToOutline the outline only shapes the shadow, not the drawn content.
    clipToOutline = true
    outlineProvider = RoundedOutlineProvider(radius)
}

/**
 * 防抖处理（自定义间隔）
 * 
 * @param interval 防抖间隔（毫秒）
 * @return Boolean true表示被防抖，false表示可以执行
 */
fun View.isDebounced(interval: Long): Boolean {
    // An interval of 0 means 500 ms. A negative interval never debounces.
    val debounceTime = if (interval == 0L) DEFAULT_DEBOUNCE_MS.toLong() else interval
    val currentTime = System.currentTimeMillis()
    
    // The last accepted time is stored as a view tag. A missing tag reads as 0, so the first call
    // always passes.
    var lastTime: Long = if (getTag(DEBOUNCE_TAG_KEY) != null) {
        getTag(DEBOUNCE_TAG_KEY) as Long
    } else {
        0
    }
    
    // 防止时间倒流
    if (lastTime > currentTime) {
        setTag(DEBOUNCE_TAG_KEY, 0L)
        return false
    }
    
    if (currentTime - lastTime < debounceTime) {
        return true
    }
    
    // Only accepted calls update the timestamp, so rapid taps do not extend the window.
    setTag(DEBOUNCE_TAG_KEY, currentTime)
    return false
}

/**
 * 防抖处理（默认间隔500毫秒）
 * 
 * @return Boolean true表示被防抖，false表示可以执行
 */
fun View.isDebounced() = isDebounced(0L)

/**
 * 设置带尾部图标的文本
 * 
 * @param str 文本内容
 * @param targetView 目标TextView
 * @param drawable 图标Drawable
 * @param width 图标宽度
 * @param height 图标高度
 */
fun setTextWithTrailingIcon(
    str: String,
    targetView: TextView,
    drawable: Drawable?,
    width: Int, height: Int
) {
    // A null drawable leaves the text untouched.
    if (drawable == null) return
    // Two trailing spaces serve as the placeholder; the span over the last two characters replaces
    // them with the icon.
    val oldString = "$str  "
    val end = oldString.length
    val ssb = SpannableStringBuilder(oldString)
    // Bounds must be set, or the icon draws with the drawable's current, possibly empty, bounds.
    drawable.setBounds(0, 0, width, height)
    ssb.setSpan(ImageSpan(drawable), end - 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    targetView.text = (ssb)
}

/**
 * 批量设置长按监听器
 * 
 * @param v View数组
 * @param block 监听器处理函数
 */
fun setOnLongClickListeners(
    vararg v: View?,
    block: (View) -> Boolean
) {
    // One listener is shared by all views, and null entries are skipped.
    val listener = View.OnLongClickListener {
        block(it)
    }
    for (view in v) {
        view?.setOnLongClickListener(listener)
    }
}

/**
 * 批量设置点击监听器
 * 
 * @param v View数组
 * @param block 点击处理函数
 */
fun setOnClickListeners(
    vararg v: View?,
    block: (View) -> Unit,
) {
    val listener = View.OnClickListener {
        block(it)
    }
    for (view in v) {
        view?.setOnClickListener(listener)
    }
}

/**
 * 批量设置可见性
 * 
 * @param visibility 可见性（View.VISIBLE、View.GONE、View.INVISIBLE）
 * @param v View可变参数列
 */
fun setVisibilityAll(visibility: Int, vararg v: View?) {
    for (view in v) {
        view?.visibility = visibility
    }
}
