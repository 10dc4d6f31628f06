/*
 * Shows each ResultOption as an icon with a text label in a RecyclerView. Primary options get the
 * theme colour filter and the others have their filter cleared. Tapping a row passes its position
 * to onItemClick. Items are assigned directly, with no change notification.
 */
package com.i.scanner.ui.adapter

import model.ResultOption
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syderix.skin.utils.setSkinColorFilter
import com.i.scanner.R

/**
 * When context is null, the label text resolves to null.
 */
class ResultOptionAdapter(
    private val context: Context?
) : RecyclerView.Adapter<ResultOptionAdapter.ResultOptionViewHolder>() {
    /**
     * Count and bind read this list directly.
     */
    var items: List<ResultOption> = emptyList()
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultOptionViewHolder {
        return ResultOptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_result_option_view,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ResultOptionViewHolder, position: Int) {
        holder.optionView.setImageResource(
            items[position].icon
        )
        holder.nameView.text = context?.getText(items[position].text)
        // Holders are recycled, so the filter must be cleared explicitly; otherwise a holder that
        // last showed a primary option would keep its tint.
        if (items[position].isPrimary) {
            holder.optionView.setSkinColorFilter(
                R.color.color_theme
            )
        } else {
            holder.optionView.clearColorFilter()
        }
        // The listener captures the position at bind time and reports it, not the item itself.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position)
        }
    }

    override fun getItemCount() = items.size

    inner class ResultOptionViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        val optionView: ImageView = itemView.findViewById(R.id.iv_result_option_view_option)
        val nameView: TextView = itemView.findViewById(R.id.tv_result_option_view_name)
    }
}
