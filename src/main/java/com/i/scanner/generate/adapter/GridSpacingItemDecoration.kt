/*
 * getItemOffsets works out each item's column from its adapter position. It splits
 * horizontalSpacing into a start share and an end share for that column, and swaps the two in
 * right-to-left layouts. Only the first spanCount items get a top gap.
 */
package com.i.scanner.generate.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.base.util.isLayoutRtl

/**
 * Even gaps in a grid of [spanCount] columns: [horizontalSpacing] between columns and at both
 * sides, [verticalSpacing] above the first row and below every row. Each column's share of the
 * side gaps is computed so that all columns stay the same width.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    // Direction is read once here, as in SpacingItemDecoration.
    private val rtl = isLayoutRtl()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // RecyclerView gives -1 for a view with no adapter position, and no offsets are set here
        // for such a view.
        if (position < 0) return
        val column = position % spanCount
        // With spanCount 3 and spacing 30, the three columns get start/end 30/10, 20/20 and 10/30.
        // Every column loses 40 in total, and each inner gap adds up to 30.
        val start = horizontalSpacing - column * horizontalSpacing / spanCount
        val end = (column + 1) * horizontalSpacing / spanCount
        if (rtl) {
            outRect.right = start
            outRect.left = end
        } else {
            outRect.left = start
            outRect.right = end
        }
        if (position < spanCount) {
            outRect.top = verticalSpacing
        }
        outRect.bottom = verticalSpacing
    }
}
