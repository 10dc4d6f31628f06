/*
 * Creates and binds one list row directly through its adapter, so a test can read that row's views
 * without RecyclerView laying them out.
 */
package com.i.scanner

import androidx.recyclerview.widget.RecyclerView

/** Row [position] of [list], created and bound by the list's own adapter without a layout pass. */
fun boundRow(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
}
