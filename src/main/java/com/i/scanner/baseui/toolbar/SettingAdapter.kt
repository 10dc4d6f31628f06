/*
 * RecyclerView adapter for the settings list that inflates item_setting rows showing each
 * DrawerLayoutBean's icon and title. It works like DrawerAdapter but has no divider line, so rows
 * need no position-specific binding. Taps go to an optional listener.
 */
package com.i.scanner.baseui.toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R

class SettingAdapter(var list: List<DrawerLayoutBean>) :
    RecyclerView.Adapter<SettingAdapter.ViewHolder>() {

    /**
     * While this is null, taps do nothing. It can be set directly or through
     * setOnItemClickListener.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon_drawer_item_imageView)
        val title: TextView = itemView.findViewById(R.id.text_drawer_item_textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.setImageResource(list[position].icon)
        holder.title.setText(list[position].title)
        // The listener is read when the click happens and receives the clicked view with the
        // position captured at bind time.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_setting, parent, false)
        )
    }

    /**
     * Row count follows the current list, which is a var and can be replaced.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
