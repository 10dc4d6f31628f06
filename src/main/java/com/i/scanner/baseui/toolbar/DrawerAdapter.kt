/*
 * RecyclerView adapter that shows DrawerLayoutBean entries as icon-and-title rows inflated from
 * item_drawer. Taps go to an optional listener with the bound position. Only the row at position 2
 * shows its divider line.
 */
package com.i.scanner.baseui.toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.bribeza.base.util.hide
import com.bribeza.base.util.show

class DrawerAdapter(var list: List<DrawerLayoutBean>) :
    RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {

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
        val line: View = itemView.findViewById(R.id.line)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.setImageResource(list[position].icon)
        holder.title.setText(list[position].title)
        // The listener is read when the click happens, so one set after binding still receives it.
        // The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(it, position)
        }
        // Both branches are needed because holders are recycled. A holder that showed the line at
        // position 2 must hide it when it is rebound to another row.
        if (position == 2) {
            holder.line.show()
        } else {
            holder.line.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_drawer, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
