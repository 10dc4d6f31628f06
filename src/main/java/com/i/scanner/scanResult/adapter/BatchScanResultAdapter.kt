/*
 * Shows saved scan results as rows with a type icon and label taken from each result, the raw
 * text, and the creation time. Data arrives through `updateItems`, which swaps the whole list and
 * redraws everything. Taps report only the row position through `onItemClick`.
 */
package com.i.scanner.scanResult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.utils.typeIconRes
import com.i.scanner.utils.typeLabelRes

class BatchScanResultAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ScanResult> = mutableListOf()

    /**
     * Gets the adapter position, so the caller must look the item up in its own copy of the list.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_batch_scan_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast cannot fail, because `onCreateViewHolder` only creates this `ViewHolder` type.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        viewHolder.icon.setImageResource(item.typeIconRes())
        viewHolder.typeText.text = context.resources.getString(item.typeLabelRes())
        viewHolder.rawText.text = item.rawString
        viewHolder.timeText.text =
            TimeUtils.date2String(item.createTime, "yyyy-MM-dd HH:mm")

        holder.itemView.setOnClickListener {
            // `position` is fixed when the row is bound and is not the live adapter position.
            onItemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list is ignored, so the old rows stay on screen. An empty list clears them.
     */
    fun updateItems(list: List<ScanResult>?) {
        list?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_batch_scan_result_type)
        var typeText: TextView = itemView.findViewById(R.id.tv_batch_scan_result_type)
        var timeText: TextView = itemView.findViewById(R.id.tv_batch_scan_result_time)
        var rawText: TextView = itemView.findViewById(R.id.tv_batch_scan_result_raw)
    }
}
