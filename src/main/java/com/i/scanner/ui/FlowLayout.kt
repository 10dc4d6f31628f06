/*
 * Arranges its children left to right in rows, starting a new row when the next child would not
 * fit in the width left inside the padding. onMeasure measures every child, splits the visible
 * ones into rows and stores each row's views and its tallest height in two parallel lists.
 * onLayout then reads those lists to place the children, so it relies on a measure pass having
 * filled them first. The gaps between children and between rows come from two styled dimensions
 * read once at construction.
 */
package com.i.scanner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.i.scanner.R
import kotlin.math.max

class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Rows of children in display order, where index i matches lineHeights[i]; both lists are
     * cleared and rebuilt on every measure pass.
     */
    private val lines = ArrayList<MutableList<View>>()
    private val lineHeights = ArrayList<Int>()

    private var horizontalSpacing: Int = 0
    private var verticalSpacing: Int = 0

    init {
        // 获取自定义属性
        initAttributes(attrs)
    }

    /**
     * 初始化属性
     */
    private fun initAttributes(attrs: AttributeSet?) {
        // Attributes are looked up by their position within the FlowLayout styleable; when one is
        // absent, 16dp or 8dp converted to pixels is used instead.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FlowLayout,
            0,
            0
        )

        // 索引 0：水平间距
        horizontalSpacing = typedArray.getDimension(
            0,
            SizeUtils.dp2px(DEFAULT_HORIZONTAL_SPACING)
                .toFloat()
        ).toInt()

        // 索引 1：垂直间距
        verticalSpacing = typedArray.getDimension(
            1,
            SizeUtils.dp2px(DEFAULT_VERTICAL_SPACING)
                .toFloat()
        ).toInt()

        typedArray.recycle()
    }

    /**
     * 清空行记录
     */
    private fun clearLines() {
        lines.clear()
        lineHeights.clear()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val lineCount = lines.size
        var left = paddingLeft
        var top = paddingTop

        // 循环行
        for (i in 0 until lineCount) {
            // 当前行
            val lineViews = lines[i]
            // 当前行高度
            val lineHeight = lineHeights[i]
            // 当前行元素个数
            val childCount = lineViews.size
            for (j in 0 until childCount) {
                // 当前行第j个元素
                val childView = lineViews[j]
                // 元素边界
                val right = left + childView.measuredWidth
                // Each child sits at the top of its row at its own measured size, while the row's
                // tallest height, not the child's, moves top down to the next row.
                val bottom = top + childView.measuredHeight

                childView.layout(left, top, right, bottom)
                // 进行下一个元素布局
                left = right + horizontalSpacing
            }
            // 进行下一行布局
            top += lineHeight + verticalSpacing
            left = paddingLeft
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 清空行记录
        clearLines()

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)

        // 每行元素记录
        var lineViews = ArrayList<View>()
        var lineWidth = 0
        var lineHeight = 0
        var layoutWidth = 0
        var layoutHeight = 0

        // 测量子元素
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // 子元素数量
        val childCount = childCount
        for (i in 0 until childCount) {

            val child = getChildAt(i)
            // 跳过隐藏元素
            if (child.visibility == GONE) continue

            // The spacing counted in the wrap test belongs to the child being tested. For example,
            // with 300px available, 16px spacing and three 100px children, 0+100+16 fits and
            // 116+100+16=232 fits, but 232+100+16=348 does not, so the third child opens a second
            // row.
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // 换行并记录
            if (lineWidth + childWidth + horizontalSpacing > maxWidth - paddingLeft - paddingRight) {
                lines.add(lineViews)
                lineHeights.add(lineHeight)

                // Each finished row adds its height plus one vertical gap, and the widest row,
                // counted with its trailing horizontal gap, sets the content width.
                layoutHeight += lineHeight + verticalSpacing
                layoutWidth = max(layoutWidth, lineWidth + horizontalSpacing)

                lineViews = ArrayList()
                lineWidth = 0
                lineHeight = 0
            }

            lineViews.add(child)
            lineWidth += childWidth + horizontalSpacing
            lineHeight = max(lineHeight, childHeight)
        }

        // 处理最后一行
        if (lineViews.isNotEmpty()) {
            // The row still open when the loop ends is never stored inside the loop, so it is
            // committed here unless no child was visible.
            lines.add(lineViews)
            lineHeights.add(lineHeight)

            layoutHeight += lineHeight + verticalSpacing
            layoutWidth = max(layoutWidth, lineWidth + horizontalSpacing)
        }

        // 处理wrap_content
        val wrapWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
        // Any mode other than EXACTLY, including UNSPECIFIED, reports the content size plus
        // padding; EXACTLY takes the spec size unchanged.
        val wrapHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY

        setMeasuredDimension(
            if (wrapWidth) layoutWidth + paddingLeft + paddingRight else maxWidth,
            if (wrapHeight) layoutHeight + paddingTop + paddingBottom else maxHeight
        )
    }

    companion object {
        private const val TAG = "FlowLayout"
        private const val DEFAULT_HORIZONTAL_SPACING = 16f
        private const val DEFAULT_VERTICAL_SPACING = 8f
    }

}
