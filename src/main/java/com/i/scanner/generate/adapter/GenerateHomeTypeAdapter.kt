/*
 * Shows the generate types as rows with an icon, a title and an optional description, and reports
 * taps to a callback set by the owner. The holder looks up its three views once. Binding fills
 * them from the bean at that position and sets a click listener. That listener drops taps the
 * debouncer flags as too fast and passes the row position and the title text as shown.
 */
package com.i.scanner.generate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.base.widget.RtlImageView
import com.i.scanner.ui.YoloTextView
import com.i.scanner.generate.bean.GenerateTypeBean
import com.i.scanner.utils.ClickDebouncer
import com.bribeza.cache.storage.CacheStorage

class GenerateHomeTypeAdapter(val context: Context?, val dataList: List<GenerateTypeBean> = ArrayList()) :
        RecyclerView.Adapter<GenerateHomeTypeAdapter.TypeViewHolder>() {

    /**
     * Read from cache storage once, when the adapter is built, so a later change to the stored
     * flag is seen only if this field is set again.
     */
    var isVip: Boolean = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)

    /**
     * Receives the bound position and the title text as displayed, whether that text came from the
     * plain title or a resource; it gets an empty string when the text is null.
     */
    var onItemClick: ((Int, String) -> Unit)? = null

    class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeDesc: YoloTextView = itemView.findViewById(R.id.tv_generate_home_type_desc)
        val typeText: YoloTextView = itemView.findViewById(R.id.tv_generate_home_type)
        val typeIcon: RtlImageView = itemView.findViewById(R.id.iv_generate_home_type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_generate_home_v2, parent, false)
        return TypeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val data = dataList[position]
        holder.typeDesc.text = data.content
        // A description that is empty or only whitespace removes its view from the layout, so the
        // row takes no space for it.
        holder.typeDesc.visibility = if (data.content.isBlank()) View.GONE else View.VISIBLE
        holder.typeIcon.setImageResource(data.iconRes)
        // A title resource id of 0 means the plain title string is used
        if (data.titleRes == 0) {
            holder.typeText.text = data.title
        } else {
            // With a null context the title is set to null, and a tap then reports an empty string
            // as the title.
            holder.typeText.text = context?.resources?.getString(data.titleRes)
        }
        holder.itemView.setOnClickListener {
            // A repeat tap that the debouncer flags as too fast returns here without reaching the
            // callback.
            if (ClickDebouncer.isFastClick(it)) {
                return@setOnClickListener
            }
            onItemClick?.invoke(position, holder.typeText.text?.toString() ?: "")
        }
    }

}
