/*
 * Lists saved scan results in a RecyclerView, one row per ScanResult showing a type icon, a type
 * label, the raw scanned text and the creation time. setItems swaps in a new list and redraws
 * every row, and a null list is ignored so the current rows stay. Each bind attaches a click
 * listener that passes the row position to onItemClick when one is set.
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

class ScanResultAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ScanResult> = ArrayList()
    
    /**
     * 条目点击回调
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    fun setItems(scanResults: List<ScanResult>?) {
        scanResults?.let {
            items = it
        
            // The whole list is replaced, so every row is rebound rather than compared item by
            // item.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val scanResult = items[position]
        viewHolder.typeIcon.setImageResource(scanResult.typeIconRes())
        viewHolder.typeText.text = context.resources.getString(scanResult.typeLabelRes())
        viewHolder.rawText.text = scanResult.rawString
        // The time is shown to the minute on a 24-hour clock, so seconds are dropped.
        viewHolder.timeText.text = TimeUtils.date2String(scanResult.createTime, "yyyy-MM-dd HH:mm")
        holder.itemView.setOnClickListener {
            // The position captured at bind time stays correct because the list only changes
            // through setItems, which rebinds every row.
            onItemClick?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_batch_scan_result, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeIcon: ImageView
        var typeText: TextView
        var timeText: TextView
        var rawText: TextView

        init {
            typeIcon = itemView.findViewById(R.id.iv_batch_scan_result_type)
            typeText = itemView.findViewById(R.id.tv_batch_scan_result_type)
            timeText = itemView.findViewById(R.id.tv_batch_scan_result_time)
            rawText = itemView.findViewById(R.id.tv_batch_scan_result_raw)
        }
    }
}
