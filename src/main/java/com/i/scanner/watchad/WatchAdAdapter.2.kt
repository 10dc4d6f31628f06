package com.i.scanner.watchad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R

class WatchAdAdapter(var items: List<WatchAdItem>, val type: Int) :
    RecyclerView.Adapter<WatchAdAdapter.ViewHolder>() {
    var onItemClick: ((Int, WatchAdItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (type == 1) R.layout.item_watch_ad_bar_code else R.layout.item_watch_ad_qr_code, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.iconView.setImageResource(items[position].iconRes())
        holder.titleView.text = items[position].title()
        // Only 0 and 1 set a label. Any other value leaves the recycled holder showing the
        // previous row's label.
        when (items[position].unlocked()) {
            0 -> holder.labelView.setImageResource(R.mipmap.qrcode_ic_video_unblock_label1)
            1 -> holder.labelView.setImageResource(R.mipmap.qrcode_ic_video_unblocked_label)
        }
        holder.itemView.setOnClickListener {
            // Uses the position captured when this row was bound.
            onItemClick?.invoke(position, items[position])
        }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView =
            itemView.findViewById(R.id.icon_watcher_ad_item_imageView)
        val titleView: TextView =
            itemView.findViewById(R.id.text_watch_ad_item_textView)
        val labelView: ImageView =
            itemView.findViewById(R.id.iv_label)
    }
}
