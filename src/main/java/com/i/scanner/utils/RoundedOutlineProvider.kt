package com.i.scanner.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角轮廓提供者
 * 
 * 用于为View提供圆角轮廓效果，支持：
 * - 自定义圆角半径
 * - 自动获取View尺寸
 * - 轮廓裁剪支持
 * 
 * 功能特性：
 * - 继承ViewOutlineProvider
 * - 支持圆角轮廓
 * - 支持自定义半径
 * - 通过构造函数或View.setRoundedOutline()使用
 * 
 */
class RoundedOutlineProvider(private val radius: Int = 0) : ViewOutlineProvider() {

    /** 无参构造函数，使用默认半径 */
    constructor() : this(0)

    /**
     * 获取轮廓
     * 
     * @param view 目标View
     * @param outline 轮廓对象
     */
    override fun getOutline(view: View?, outline: Outline?) {
        // A null view gives a 0×0 outline. Size is read on each call, so the outline follows the
        // view's current size.
        val (width, height) = (view?.width ?: 0) to (view?.height ?: 0)
        // The default radius of 0 gives square corners.
        outline?.setRoundRect(
            0,
            0,
            width,
            height,
            radius.toFloat(),
        )
    }
}
