/*
 * onCreateViewHolder inflates itemLayoutId without attaching it and wraps the subclass's binding
 * in the inner ViewHolder. onBindViewHolder passes convert the position, its view type and the
 * item at that position. The item count is the size of whatever list was passed last.
 */
package com.i.scanner.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * One row layout for every item: the subclass binds the inflated row and fills it per item.
 * Replacing the data does not notify the adapter, so the caller must refresh afterwards.
 */
abstract class BaseAdapter<T>(
    private var data: List<T>,
    @LayoutRes private val itemLayoutId: Int
) : RecyclerView.Adapter<BaseAdapter<T>.ViewHolder>() {

    /**
     * Keeps the given list itself, not a copy.
     */
    fun setData(data: List<T>) {
        this.data = data
    }

    abstract fun createHolder(itemView: View): ViewBinding

    abstract fun convert(holder: ViewHolder, position: Int, viewType: Int, item: T)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
        return ViewHolder(createHolder(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemViewType is not overridden here, so it is 0 unless a subclass overrides it.
        convert(holder, position, getItemViewType(position), data[position])
    }

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
