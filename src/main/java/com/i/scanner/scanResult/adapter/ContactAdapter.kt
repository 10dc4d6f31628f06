/*
 * Lists contact result lines, each row showing the icon resource and text of one ContactResult,
 * inflated from item_contact_result through the given context.
 */
package com.i.scanner.scanResult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.scanResult.bean.ContactResult

class ContactAdapter(val context: Context?) : RecyclerView.Adapter<ContactAdapter.ViewHolder>() {
    /**
     * Plain property: assigning a new list does not notify the adapter, so the caller has to
     * trigger a refresh itself.
     */
    var items: List<ContactResult> = mutableListOf()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView: ImageView? = itemView.findViewById(R.id.iv_contact_result)
        var contentView: TextView? = itemView.findViewById(R.id.tv_result_contact_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_contact_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe calls skip a view the layout did not provide.
        holder.iconView?.setImageResource(items[position].iconRes)
        holder.contentView?.text = items[position].text
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
