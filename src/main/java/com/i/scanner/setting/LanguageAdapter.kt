/*
 * Shows a list of languages in a RecyclerView, each row with a selected or unselected icon and the
 * language title. A click on a row passes that row's item and position to a listener, which
 * callers set through setOnItemClickListener or the public field. The adapter keeps no selection
 * state of its own: each bind reads isSelect from items, so a caller changing the selection
 * updates the flags and rebinds.
 */
package com.i.scanner.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syderix.skin.utils.setSkinColorFilter
import com.i.scanner.R

/**
 * Reassigning items changes no rows on screen until the adapter is notified.
 */
class LanguageAdapter(var items: List<LanguageItemBean>) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var listener: OnLanguageSelectedListener? = null

    fun interface OnLanguageSelectedListener {
        fun onLanguageSelected(item: LanguageItemBean, position: Int)
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectIcon: ImageView = itemView.findViewById(R.id.select)
        val languageText: TextView = itemView.findViewById(R.id.language_text)
    }

    fun setOnItemClickListener(listener: OnLanguageSelectedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(itemView)
    }

    private fun onItemClick(position: Int, v: View) {
        // With no listener set, a click does nothing.
        listener?.onLanguageSelected(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // Only the selected branch applies the theme tint.
        if (items[position].isSelect.not()) {
            holder.selectIcon.setImageResource(R.mipmap.qrcode_ic_language_unselected)
        } else {
            holder.selectIcon.setImageResource(R.mipmap.iscanner_ic_selected)
            // Tint the selected icon with the theme color
            holder.selectIcon.setSkinColorFilter(R.color.color_theme)
        }

        holder.languageText.text = items[position].title
        // The lambda captures the position from bind time, so rows must be rebound after items
        // change or clicks report stale indices.
        holder.itemView.setOnClickListener { v -> onItemClick(position, v) }
    }
}
