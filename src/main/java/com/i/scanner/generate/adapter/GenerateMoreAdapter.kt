/*
 * Shows one of two lists in a single RecyclerView. When barCodes has entries, each row is a bar
 * code type with a label; otherwise the rows come from homeTypes, each with an icon and a title.
 * Item count, view type and holder creation all decide from barCodes alone, so every row shares
 * one layout and holder class. Binding tells the two apart by holder type. Taps on generate-type
 * rows report the position through onItemClick, and taps on bar code rows report the position and
 * the matching residueTimeList entry through onResidueTimeSelected.
 */
package com.i.scanner.generate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.bribeza.cache.storage.CacheStorage
import model.BarcodeType
import com.i.scanner.generate.bean.GenerateTypeBean

class GenerateMoreAdapter
constructor(val context: Context, val barCodes: ArrayList<BarcodeType>? = null, val homeTypes: ArrayList<GenerateTypeBean>? = null) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((Int) -> Unit)? = null
    // Receives the tapped bar code position and the residueTimeList value at that same index.
    var onResidueTimeSelected: ((Int, Int) -> Unit)? = null

    // Matched to bar code rows by index and read only when a row is tapped; it starts with nine
    // entries, each 3.
    var residueTimeList = arrayListOf(3, 3, 3, 3, 3, 3, 3, 3, 3)
    var isVip: Boolean = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_generate_home_type)
        var title: TextView = itemView.findViewById(R.id.tv_generate_home_type)
    }

    class BarCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeText: TextView = itemView.findViewById(R.id.tv_bar_code_type)
        var arrow: ImageView = itemView.findViewById(R.id.iv_generate_bar_code_arrow)
        var tagText: TextView = itemView.findViewById(R.id.tv_generate_bar_code_tag)
        var lock: ImageView = itemView.findViewById(R.id.iv_lock)
    }

    // showTag and showLock switch between the same two views, showing one and hiding the other, so
    // the lock icon and the tag text are never visible together.
    private fun showTag(holder: BarCodeViewHolder) {
        holder.lock.visibility = View.GONE
        holder.tagText.visibility = View.VISIBLE
    }

    private fun showLock(holder: BarCodeViewHolder) {
        holder.lock.visibility = View.VISIBLE
        holder.tagText.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        // For example, null or empty barCodes with 5 homeTypes gives 5, both null gives 0, and 4
        // barCodes gives 4 whatever homeTypes holds.
        return if (barCodes.isNullOrEmpty()) homeTypes?.size ?: 0 else barCodes.size
    }

    // Bar code items use view type 1, the other generate types use 0
    override fun getItemViewType(position: Int): Int {
        return if (barCodes.isNullOrEmpty()) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoreViewHolder) {
            // When homeTypes is null the row keeps the title and icon it had before, but the click
            // listener below is still set.
            homeTypes?.let {
                holder.title.text = homeTypes[position].title
                holder.icon.setImageResource(homeTypes[position].iconRes)
            }
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(position)
            }
        } else if (holder is BarCodeViewHolder) {
            holder.typeText.text = barCodes?.get(position)?.label
            holder.itemView.setOnClickListener {
                onResidueTimeSelected?.invoke(position, residueTimeList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This repeats the test in getItemViewType instead of reading viewType, so the holder
        // class always matches the branch that onBindViewHolder checks for.
        return if (barCodes.isNullOrEmpty()) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_generate_more, parent, false)
            MoreViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_generate_bar_code_more, parent, false)
            BarCodeViewHolder(view)
        }
    }
}
