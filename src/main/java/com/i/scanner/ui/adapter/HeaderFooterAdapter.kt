/*
 * Maps a data list onto RecyclerView rows, optionally with one header row before it and one footer
 * row after it. A header or footer exists only when its layout id is not NONE and its visibility
 * flag is on. getItemCount, getItemViewType and toDataPosition all test that same pair, so adapter
 * positions and data indices stay in step. onCreateViewHolder inflates the layout for a row type
 * and wraps it in an ItemHolder, and onBindViewHolder sends each row to an open bind hook. A
 * subclass that also implements ItemTypeDelegate supplies its own view types, layouts, bindings
 * and binding logic for data rows.
 */
package com.i.scanner.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Simple adapter for Header / List / Footer style RecyclerView
 */
abstract class HeaderFooterAdapter<T>(
    data: List<T> = emptyList(),
    @LayoutRes bodyId: Int,
    @LayoutRes headId: Int = View.NO_ID,
    @LayoutRes tailId: Int = View.NO_ID
) : RecyclerView.Adapter<HeaderFooterAdapter<T>.ItemHolder>() {

    @LayoutRes
    private val itemLayoutId: Int = bodyId
    @LayoutRes
    private val headerLayoutId: Int = headId
    @LayoutRes
    private val footerLayoutId: Int = tailId
    private var dataItems: List<T> = data
    private var headerVisible = true
    private var footerVisible = true
    private var lastPosition = 0

    constructor(
        data: List<T> = emptyList(),
        @LayoutRes headId: Int = View.NO_ID,
        @LayoutRes tailId: Int = View.NO_ID
    ) : this(data, View.NO_ID, headId, tailId)

    companion object {
        // Delegate view types should differ from these three values, because onCreateViewHolder
        // and onBindViewHolder match them first.
        const val TYPE_HEADER = 10000
        const val TYPE_ITEM = 10001
        const val TYPE_FOOTER = 10002
        const val NONE = View.NO_ID
    }

    val items: List<T>
        @Suppress("UNCHECKED_CAST")
        get() = dataItems as List<T>

    /**
     * Swaps the backing list without notifying the RecyclerView, so the caller must trigger any
     * refresh.
     */
    fun setItems(data: List<T>) {
        dataItems = data
    }

    /**
     * Does a full refresh only when the flag really changes, because showing or hiding the header
     * shifts every following position by one.
     */
    fun setHeaderVisible(visible: Boolean) {
        if (visible != headerVisible) {
            headerVisible = visible
            notifyDataSetChanged()
        }
    }

    fun setFooterVisible(visible: Boolean) {
        if (visible != footerVisible) {
            footerVisible = visible
            notifyDataSetChanged()
        }
    }



    /**
     * Converts an adapter position to a data index, for example position 3 becomes index 2 while
     * the header is shown, and stays 3 when the header is hidden or has no layout.
     */
    private fun toDataPosition(position: Int): Int {
        return if (headerLayoutId == NONE || !headerVisible) {
            position
        } else {
            position - 1
        }
    }

    /**
     * For example, 5 items with both header and footer shown gives 7 rows, and 0 items with both
     * shown gives 2.
     */
    override fun getItemCount(): Int {
        var count = dataItems.size
        if (headerLayoutId != NONE && headerVisible) {
            count++
        }
        if (footerLayoutId != NONE && footerVisible) {
            count++
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && headerLayoutId != NONE && headerVisible) {
            return TYPE_HEADER
        }
        // The header is tested first, so with an empty list and both shown, position 0 is the
        // header and position 1 is the footer.
        if (position == itemCount - 1 && footerLayoutId != NONE && footerVisible) {
            return TYPE_FOOTER
        }
        // Data rows reach this point, and a delegate picks their type from the item at the
        // converted index.
        return if (this is ItemTypeDelegate<*>) {
            @Suppress("UNCHECKED_CAST")
            val delegate = this as ItemTypeDelegate<T>
            delegate.getItemViewType(position, dataItems[toDataPosition(position)])
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        when (viewType) {
            TYPE_HEADER -> {
                val itemView = LayoutInflater.from(parent.context).inflate(headerLayoutId, parent, false)
                return ItemHolder(itemView)
            }
            TYPE_ITEM -> {
                val itemView = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
                val binding = createItemBinding(itemView)
                // Uses the ViewBinding when the subclass gives one, or else a holder around the
                // plain view.
                return if (binding != null) ItemHolder(binding) else ItemHolder(itemView)
            }
            TYPE_FOOTER -> {
                val itemView = LayoutInflater.from(parent.context).inflate(footerLayoutId, parent, false)
                return ItemHolder(itemView)
            }
        }
        // Only view types outside the three fixed ones get here, and for a delegate the layout
        // comes from getLayoutId.
        return if (this is ItemTypeDelegate<*>) {
            val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
            val binding = this.createBinding(itemView, viewType)
            if (binding != null) ItemHolder(binding) else ItemHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
            val binding = createItemBinding(itemView)
            if (binding != null) ItemHolder(binding) else ItemHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> onBindHeader(holder, position)
            TYPE_FOOTER -> onBindFooter(holder, position)
            // The data index is found by the same conversion as in getItemViewType, so the item
            // bound matches the item that chose the type.
            TYPE_ITEM -> onBindItem(holder, position, toDataPosition(position), dataItems[toDataPosition(position)])
            else -> {
                // Without a delegate, an unknown type falls back to the generic item hook.
                if (this is ItemTypeDelegate<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val delegate = this as ItemTypeDelegate<T>
                    delegate.bindItem(holder, position, toDataPosition(position), dataItems[toDataPosition(position)], getItemViewType(position))
                } else {
                    onBindItem(holder, position, toDataPosition(position), dataItems[toDataPosition(position)])
                }
            }
        }
    }

    open fun onBindHeader(holder: ItemHolder, position: Int) {}

    open fun onBindFooter(holder: ItemHolder, position: Int) {}

    open fun onBindItem(holder: ItemHolder, position: Int, dataPosition: Int, item: T) {}

    /**
     * Create a view binding for the item. Default implementation returns null which means
     * `onCreateViewHolder` will inflate the item layout and wrap it with a simple ItemHolder.
     * Subclasses can override this to provide a generated ViewBinding.
     */
    open fun createItemBinding(itemView: View): ViewBinding? = null

    interface ItemTypeDelegate<T> {
        fun getItemViewType(position: Int, item: T): Int
        @LayoutRes
        fun getLayoutId(itemViewType: Int): Int
        /**
         * Create a binding for the given item view and view type. Return null to fall back to a plain ItemHolder.
         */
        fun createBinding(itemView: View, itemViewType: Int): ViewBinding? = null
        fun bindItem(holder: HeaderFooterAdapter<T>.ItemHolder, position: Int, dataPosition: Int, item: T, itemViewType: Int)
    }

    /**
     * Holds the optional ViewBinding, which stays null when the holder is built from a plain view.
     */
    inner class ItemHolder : RecyclerView.ViewHolder {
        var binding: ViewBinding? = null

        constructor(itemView: View) : super(itemView)

        constructor(viewBinding: ViewBinding) : super(viewBinding.root) {
            this.binding = viewBinding
        }
    }
}
