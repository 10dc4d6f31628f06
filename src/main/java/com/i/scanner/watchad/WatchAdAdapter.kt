/*
 * Binds WatchAdBean rows into a RecyclerView, with type choosing one row layout for the whole
 * list. Each row shows the bean's icon and title plus a label picked from hasWatchedTime, and
 * clicks go to onItemClick with the position and bean.
 */
package com.i.scanner.watchad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.i.scanner.R

/**
 * type 0: the advance features list; 1: bar code list; any other: QR code list.
 */
class WatchAdAdapter(
    var items: List<WatchAdBean>, val type: Int = 0,
) : RecyclerView.Adapter<WatchAdAdapter.ViewHolder>() {
    /**
     * View ids depend on type: type 0 looks up the feature ids, and every other type looks up the
     * watch-ad ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(if (type == 0) R.id.icon_feature_item_imageView else R.id.icon_watcher_ad_item_imageView)
        val text: TextView = itemView.findViewById(if (type == 0) R.id.text_feature_item_textView else R.id.text_watch_ad_item_textView)
        val residue: ImageView = itemView.findViewById(if (type == 0) R.id.iv_residue_time else R.id.iv_label)
        // Only the advance features rows have a divider.
        val line: View? = itemView.findViewById(R.id.v_line)
    }

    var onItemClick: ((position: Int, item: WatchAdBean) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(when (type) {
                0 -> R.layout.item_watch_ad_advance_features
                1 -> R.layout.item_watch_ad_bar_code
                else -> R.layout.item_watch_ad_qr_code
            }, parent, false)
        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.setImageResource(items[position].icon)
        holder.text.setText(items[position].title)
        val residueTime = items[position].hasWatchedTime
        // Example: hasWatchedTime 1 gives 0 and the unblocked label; 0 gives 1 and label1; any
        // other value sets no image, so a recycled holder keeps its previous label.
        when (1- residueTime) {
            /*剩余次数为0*/
            0 -> {
                holder.residue.setImageResource(R.mipmap.qrcode_ic_video_unblocked_label)
            }
            /*剩余次数为1*/
            1 -> {
                holder.residue.setImageResource(R.mipmap.qrcode_ic_video_unblock_label1)
            }
        }
        // The last row hides its divider; line is null when the inflated layout has none, so the
        // ?. calls do nothing.
        if (position == (items.size - 1)) {
            holder.line?.visibility = View.GONE
        } else {
            holder.line?.visibility = View.VISIBLE
        }
        // The listener keeps the position value from bind time.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position, items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
