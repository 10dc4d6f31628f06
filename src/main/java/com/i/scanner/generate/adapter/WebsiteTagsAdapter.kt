/*
 * Shows each string in tags as a clickable row inflated from item_website_tag and reports clicks
 * through onTagClick with the row's position and text. Assigning a new tags list does not notify
 * the RecyclerView by itself.
 */
package com.i.scanner.generate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R

class WebsiteTagsAdapter(val context: Context?, var tags:List<String>):RecyclerView.Adapter<WebsiteTagsAdapter.TagViewHolder>() {
    var onTagClick: ((Int, String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_website_tag, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.textView.text = tags[position]

        holder.itemView.tag = "WebsiteTagsAdapter"

        // The listener keeps the position from bind time and reads tags again on click, so the
        // text comes from whatever list is current then.
        holder.itemView.setOnClickListener {
            onTagClick?.invoke(position, tags[position])
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class TagViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_select_item)
    }

}
