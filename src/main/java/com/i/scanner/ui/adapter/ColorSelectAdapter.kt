/*
 * Shows colour swatches, each tinted from its theme's colour string, and tracks one selected
 * swatch. bindItem sizes each swatch and shows the indicator only on the row matching
 * selectedPosition; clicking another row calls onItemClick and refreshes the old and new rows.
 */
package com.i.scanner.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.i.scanner.R
import com.i.scanner.databinding.ItemColorSelectBinding

class ColorSelectAdapter(
    colorList: List<ColorTheme>,
) : MultiTypeAdapter<ColorSelectAdapter.ColorTheme>(colorList, itemLayoutId = R.layout.item_color_select) {
    data class ColorTheme(val themeName: String, val colorString: String, val skinApkName: String?)

    /**
     * Compared with the adapter position, not dataIndex; starting at 0 marks the first row
     * selected.
     */
    var selectedPosition: Int = 0

    var onItemClick: (ColorTheme) -> Unit = {}

    override fun createBinding(itemView: View): ViewBinding {
        return ItemColorSelectBinding.bind(itemView)
    }

    override fun bindItem(
        holder: ItemViewHolder,
        position: Int,
        dataIndex: Int,
        item: ColorTheme,
    ) {
        with(holder.binding as ItemColorSelectBinding) {
            root.backgroundTintList =
                ColorStateList.valueOf(ColorUtils.string2Int(item.colorString))
            if (position == selectedPosition) {
                selectedIndicator.visibility = View.VISIBLE
            } else {
                selectedIndicator.visibility = View.GONE
            }
            // Square item: a fifth of the width left after 110 dp
            val params = root.layoutParams
            // Integer division: a 1080 px screen at density 3 gives (1080 - 330) / 5 = 150 px per
            // side.
            val rw = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(110F)) / 5
            params.height = rw
            params.width = rw
            root.layoutParams = params
            root.setOnClickListener {
                // Re-clicking the current selection fires no callback and no refresh.
                if (position == selectedPosition) return@setOnClickListener
                onItemClick(item)
                // Both rows rebind after selectedPosition is reassigned below, so they read the
                // new value.
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedPosition = position
            }
        }
    }
}
