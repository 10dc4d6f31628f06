/*
 * Shows history type options as tappable text rows, with at most one row highlighted. A tap moves
 * the highlight through selectPosition, which rebinds every row. The tapped position is then
 * reported to the listener set by setOnItemSelectedListener.
 */
package com.i.scanner.history.adapter

import com.i.scanner.history.Bean.HistoryFilterItemBean as HistoryTypeItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syderix.skin.utils.SkinResourceHelper as SkinResources
import com.syderix.skin.utils.setSkinTextColor
import com.i.scanner.R
import com.bribeza.base.app.BaseApplication

class SelectItemAdapter(private val typeList: List<HistoryTypeItem>) :
    RecyclerView.Adapter<SelectItemAdapter.ItemHolder>() {

    /**
     * -1 means no row is highlighted. In that case the click handler skips clearing an old item's
     * flag.
     */
    private var selectedPosition = -1
    private var itemSelectedListener: ((position: Int) -> Unit)? = null
    fun setOnItemSelectedListener(listener: (position: Int) -> Unit) {
        this.itemSelectedListener = listener
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_select_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.select_item, parent, false)
        return ItemHolder(view)
    }

    fun selectPosition(position: Int) {
        this.selectedPosition = position
        // Rebinding the whole range lets the previously highlighted row repaint in normal colors
        // along with the new one. With four items, rows 0 to 3 are rebound.
        notifyItemRangeChanged(0, typeList.size)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The selected row takes the skin's theme color and drawable, so it follows the active
        // skin. Other rows get fixed dark text on a white background.
        if (position == selectedPosition) {
            holder.textView.setSkinTextColor(R.color.color_theme)
            holder.textView.background =
                SkinResources.getDrawable(R.drawable.bg_btn_09c28a_radius_5)
        } else {
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.text_color_222222
                )
            )
            holder.textView.setBackgroundColor(
                ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.white
                )
            )
        }
        holder.textView.text = typeList[position].title
        // position is captured when the row is bound. The old item's isSelect flag is cleared
        // before the highlight moves, and the listener runs last.
        holder.itemView.setOnClickListener {
            if (selectedPosition != -1) {
                typeList[selectedPosition].isSelect = false
            }
            selectPosition(position)
            itemSelectedListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int = typeList.size
}
