/*
 * Shows a list of colour swatches where one can be selected, and reports every tap. `updateItems`
 * stores the caller's list and finds the checked entry. `selectItem` then clears the old entry's
 * `isSelect` flag and sets the tapped one, so the beans themselves carry the selection.
 * `selectedPosition` must keep pointing at the entry whose flag is true.
 */
package com.i.scanner.scanResult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.scanResult.bean.BarcodeColorStylizeBean

class BarcodeStylizeColorAdapter(val context: Context?) :
    RecyclerView.Adapter<BarcodeStylizeColorAdapter.ViewHolder>() {

    /**
     * The caller's list is held by reference, so `selectItem` changes `isSelect` on the caller's
     * own bean objects.
     */
    private var items: List<BarcodeColorStylizeBean> = mutableListOf()
    /**
     * Index of the checked entry: if entry 2 of four is checked, this is 2.
     */
    private var selectedPosition: Int = 0
    /**
     * Receives the whole list, not one item, so the caller finds the chosen colour by its
     * `isSelect` flag.
     */
    private var selectedListener: ((List<BarcodeColorStylizeBean>) -> Unit)? = null

    fun setOnSelectedListener(listener: (List<BarcodeColorStylizeBean>) -> Unit) {
        selectedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_barcode_stylize_color, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, items[position])

        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time.
            selectItem(position)
            // Runs on every tap, even when the tapped swatch was already selected and `selectItem`
            // returned early.
            selectedListener?.invoke(items)
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(list: List<BarcodeColorStylizeBean>) {
        this.items = list
        // 找到当前选中的item
        selectedPosition = items.indexOfFirst { it.isSelect }
        // If no item is checked, this falls back to 0, but that item's isSelect stays false.
        if (selectedPosition == -1) {
            selectedPosition = 0
        }
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorView: View? = itemView.findViewById(R.id.v_barcode_stylize_color)
        var selectIcon: ImageView? = itemView.findViewById(R.id.iv_barcode_stylize_select)
    }

    private fun bindItem(holder: ViewHolder, item: BarcodeColorStylizeBean) {
        context?.let { ctx ->
            holder.colorView?.background = ContextCompat.getDrawable(ctx, item.colorIcon)
        }

        // The flag picks which tick image to use, probably so it stays visible against light
        // swatches.
        if (!item.isWhiteSelectIcon) {
            holder.selectIcon?.setImageResource(R.mipmap.qrcode_ic_selected)
        } else {
            holder.selectIcon?.setImageResource(R.mipmap.qrcode_ic_selected_white)
        }

        if (item.isSelect) {
            holder.selectIcon?.visibility = View.VISIBLE
        } else {
            // `INVISIBLE` keeps the icon's space, so the row layout does not shift when selection
            // changes.
            holder.selectIcon?.visibility = View.INVISIBLE
        }
    }

    private fun selectItem(position: Int) {
        // Tapping the current selection changes nothing and redraws nothing.
        if (position == selectedPosition) return

        // 取消之前选中的
        items[selectedPosition].isSelect = false
        // Redraws the old row so its tick is hidden.
        notifyItemChanged(selectedPosition)

        // 选中当前点击的
        selectedPosition = position
        items[selectedPosition].isSelect = true
        // Redraws the new row so its tick is shown.
        notifyItemChanged(selectedPosition)
    }
}
