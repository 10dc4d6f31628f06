/*
 * Shows colour options in a RecyclerView and moves one selection mark between them. setItems
 * stores the list and finds the flagged bean, and onBindViewHolder draws each bean through
 * bindViewHolder and attaches a click handler. A click runs selectPosition, which clears isSelect
 * on the old bean and sets it on the new one. It then redraws only those two rows and passes the
 * whole list to the callback from setListener. selectedPosition must keep pointing at the bean
 * whose flag is set.
 */
package com.i.scanner.scanResult.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.scanResult.bean.BarcodeColorStylizeBean

/**
 * Single-choice colour list; the check mark shown comes from each option's isSelect.
 */
class ColorAdapter(val context: Context?) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {
    private var items: List<BarcodeColorStylizeBean> = mutableListOf()
    /**
     * Index of the marked bean; selectPosition indexes items with it before changing it, so it
     * must stay within the list.
     */
    private var selectedPosition = 0
    private var listener: ((List<BarcodeColorStylizeBean>) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorView: View? = itemView.findViewById(R.id.v_barcode_stylize_color)
        var checkView: ImageView? = itemView.findViewById(R.id.iv_barcode_stylize_select)
    }

    private fun bindViewHolder(holder: ViewHolder, item: BarcodeColorStylizeBean) {
        context?.let { holder.colorView?.background = ContextCompat.getDrawable(it, item.colorIcon) }
        if (!item.isWhiteSelectIcon) {
            holder.checkView?.setImageResource(R.mipmap.qrcode_ic_selected)
        } else {
            holder.checkView?.setImageResource(R.mipmap.qrcode_ic_selected_white)
        }
        // INVISIBLE rather than GONE keeps the check mark's space reserved in the row.
        holder.checkView?.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectPosition(position: Int) {
        if (position == selectedPosition) {
            return
        }
        items[selectedPosition].isSelect = false
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        items[selectedPosition].isSelect = true
        notifyItemChanged(selectedPosition)
    }

    fun setListener(listener: (List<BarcodeColorStylizeBean>) -> Unit) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<BarcodeColorStylizeBean>) {
        items = list

        // When no bean is flagged, the index falls back to 0 while that bean's isSelect stays
        // false.
        var i = items.indexOfFirst { it.isSelect }

        selectedPosition = i
        if (i == -1) {
            selectedPosition = 0
        }

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_barcode_stylize_color, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        bindViewHolder(holder, item)

        // The handler captures the position it was bound with. The callback fires on every click,
        // even when the same row is tapped again and selectPosition returns early.
        holder.itemView.setOnClickListener {
            selectPosition(position)
            listener?.invoke(items)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
