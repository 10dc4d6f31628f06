/*
 * Shows scanning tips in a RecyclerView, each as an image, a title and a right-or-wrong mark.
 * onCreateViewHolder inflates one row layout, and ViewHolder looks up its three views once.
 * onBindViewHolder then fills those views from the HelpItem at that position.
 */
package com.i.scanner.scan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.ui.YoloTextView

/**
 * Rows are read straight from config on each bind, so the row count is always config.size.
 */
class ScanHelpAdapter(val context: Context?, private var config: List<HelpItem>) :
    RecyclerView.Adapter<ScanHelpAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = config[position]
        holder.tvScanHelpTitle.text = item.title
        // image is passed as a resource id, so it must name a drawable.
        holder.ivScanHelp.setImageResource(item.image)
        // The mark tells a good way to hold the code from a bad one.
        holder.ivScanHelpStatus.setImageResource(
            if (item.isCorrect) R.drawable.scan_help_status_right else R.drawable.scan_help_status_wrong
        )
    }

    override fun getItemCount(): Int {
        return config.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_scan_help, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivScanHelp: ImageView = itemView.findViewById(R.id.iv_scan_help)
        var ivScanHelpStatus: ImageView = itemView.findViewById(R.id.iv_scan_help_status)
        var tvScanHelpTitle: YoloTextView = itemView.findViewById(R.id.tv_scan_help_title)
    }

    /**
     * The isCorrect flag picks between the right and wrong status drawables.
     */
    data class HelpItem(var title: String, var image: Int, var isCorrect: Boolean)
}
