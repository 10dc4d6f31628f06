/*
 * Adds spacing around RecyclerView items: every item gets right and bottom offsets, and only the
 * item at adapter position 0 or below also gets top and start-side offsets. The layout direction
 * is read once, when the decoration is built, so a later direction change is not picked up.
 */
package com.i.scanner.generate.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.base.util.isLayoutRtl

/**
 * 可以设置上下左右间距
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration {

    private var rtl = false
    private var startSpacing = 0  // 左或右
    private var topSpacing = 0
    private var endSpacing = 0	// 右
    private var bottomSpacing = 0

    /**
     * Uses one value for both sides and one for top and bottom; for example, (8, 4) gives 8 on
     * each side and 4 on top and bottom.
     */
    constructor(horizontalSpacing: Int, verticalSpacing: Int) {
        rtl = isLayoutRtl()
        this.startSpacing = horizontalSpacing
        this.topSpacing = verticalSpacing
        this.endSpacing = horizontalSpacing
        this.bottomSpacing = verticalSpacing
    }

    constructor(leftSpace: Int, topSpace: Int, rightSpace: Int, bottomSpace: Int) {
        rtl = isLayoutRtl()
        this.startSpacing = leftSpace
        this.topSpacing = topSpace
        this.endSpacing = rightSpace
        this.bottomSpacing = bottomSpace
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // 第一个item额外添加起始和顶部间距
        if (parent.getChildAdapterPosition(view) <= 0) {
            if (rtl) {
                outRect.right = startSpacing
            } else {
                outRect.left = startSpacing
            }
            outRect.top = topSpacing
        }

        outRect.right = endSpacing
        outRect.bottom = bottomSpacing
    }
}
