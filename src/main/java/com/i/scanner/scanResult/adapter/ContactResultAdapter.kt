/*
 * Shows a list of ContactResult items in a RecyclerView. Each row is inflated from
 * item_contact_result, and ViewHolder finds its icon and text views once. onBindViewHolder then
 * fills them from the item's iconRes and text.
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

class ContactResultAdapter(val context: Context?) :
    RecyclerView.Adapter<ContactResultAdapter.ViewHolder>() {
    /**
     * Assigning a new list here calls no notify method, so the view shows it only after the
     * adapter is told of the change.
     */
    var items: List<ContactResult> = arrayListOf()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.iconView?.setImageResource(items[position].iconRes)
        holder.contentView?.text = items[position].text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // RecyclerView itself attaches it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_contact_result,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These are nullable, so if the layout lacks either id the view stays null and the safe
         * calls in onBindViewHolder skip it.
         */
        var iconView: ImageView? = itemView.findViewById<ImageView?>(R.id.iv_contact_result)
        var contentView: TextView? = itemView.findViewById<TextView?>(R.id.tv_result_contact_content)
    }
}
