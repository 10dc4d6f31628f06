/*
 * Lays out an optional header row, then one row per element of data, then an optional footer row,
 * in a single RecyclerView list. getItemCount and getItemViewType decide from headerLayoutId,
 * footerLayoutId, showHeader and showFooter whether the first and last positions are taken by the
 * header and footer. onCreateViewHolder inflates the layout for each type, and onBindViewHolder
 * sends each row to the matching bind hook with both its adapter position and its index in data. A
 * subclass that also implements ViewTypeDelegate chooses its own view types, layouts and bindings
 * for data rows. With 3 items and both extra rows shown, there are 5 rows: position 0 is the
 * header and position 4 is the footer.
 */
package com.i.scanner.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class MultiTypeAdapter<T>(
    data: List<T> = emptyList(),
    @LayoutRes private val itemLayoutId: Int,
    @LayoutRes private val headerLayoutId: Int = NO_LAYOUT,
    @LayoutRes private val footerLayoutId: Int = NO_LAYOUT
) : RecyclerView.Adapter<MultiTypeAdapter<T>.ItemViewHolder>() {

    /**
     * Every count and bind call reads whatever list is currently assigned here, so positions
     * always follow the current list.
     */
    var data = data

    var showHeader = true
        set(value) {
            // Hiding or showing the header adds or removes a row and shifts every data position by
            // one, so each real change triggers a full rebind.
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }
    var showFooter = true
        set(value) {
            // The footer only changes the last position, but it still gets a full rebind on each
            // real change.
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    private var rebuildToken = 0

    constructor(
        data: List<T> = emptyList(),
        @LayoutRes headerLayoutId: Int = NO_LAYOUT,
        @LayoutRes footerLayoutId: Int = NO_LAYOUT
    ) : this(data, NO_LAYOUT, headerLayoutId, footerLayoutId)

    // Maps an adapter position to an index in data, skipping the header row.
    private fun dataPosition(position: Int): Int {
        // For example, with the header shown, adapter position 3 maps to data index 2.
        return if (headerLayoutId != NO_LAYOUT && showHeader) position - 1 else position
    }

    override fun getItemViewType(position: Int): Int {
        // The header is checked first, so with an empty list and both extra rows shown, position 0
        // is the header and position 1 is the footer.
        if (position == 0 && headerLayoutId != NO_LAYOUT && showHeader) {
            return TYPE_HEADER
        }
        if (position == itemCount - 1 && footerLayoutId != NO_LAYOUT && showFooter) {
            return TYPE_FOOTER
        }
        // If the delegate returns one of the TYPE constants, the fixed branches below handle that
        // row, not the delegate's layout and binder.
        if (this is ViewTypeDelegate<*>) {
            return (this as ViewTypeDelegate<T>).getViewType(
                position,
                data[dataPosition(position)]
            )
        }
        return TYPE_ITEM
    }

    override fun getItemCount(): Int {
        var count = data.size
        // The header adds one row only when it has a layout and is shown; the same rule applies to
        // the footer.
        if (headerLayoutId != NO_LAYOUT && showHeader) {
            count++
        }
        if (footerLayoutId != NO_LAYOUT && showFooter) {
            count++
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(headerLayoutId, parent, false)
                ItemViewHolder(view)
            }

            TYPE_FOOTER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(footerLayoutId, parent, false)
                ItemViewHolder(view)
            }

            TYPE_ITEM -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
                // If the subclass supplies a binding, the holder wraps the binding's root so
                // holder.binding is set; otherwise binding stays null.
                if (createBinding(view) != null) {
                    return ItemViewHolder(createBinding(view)!!)
                }
                ItemViewHolder(view)
            }

            else -> {
                // Any type other than the three fixed ones came from the delegate, which also
                // supplies its layout and optional binding.
                if (this is ViewTypeDelegate<*>) {
                    val delegate = this as ViewTypeDelegate<T>
                    val view = LayoutInflater.from(parent.context).inflate(
                        delegate.getLayoutId(viewType),
                        parent,
                        false
                    )
                    if (delegate.createBinding(view, viewType) != null) {
                        return ItemViewHolder(delegate.createBinding(view, viewType)!!)
                    }
                    ItemViewHolder(view)
                } else {
                    // When there is no delegate, an unknown type falls back to the plain item
                    // layout.
                    val view =
                        LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
                    if (createBinding(view) != null) {
                        return ItemViewHolder(createBinding(view)!!)
                    }
                    ItemViewHolder(view)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The view type is worked out again from the position, so each row is bound by the same
        // branch that created its holder.
        when (getItemViewType(position)) {
            TYPE_HEADER -> bindHeader(holder, position)
            TYPE_FOOTER -> bindFooter(holder, position)
            TYPE_ITEM -> bindItem(
                holder,
                position,
                dataPosition(position),
                data[dataPosition(position)]
            )

            else -> {
                if (this is ViewTypeDelegate<*>) {
                    (this as ViewTypeDelegate<T>).bindViewHolder(
                        holder,
                        position,
                        dataPosition(position),
                        data[dataPosition(position)],
                        getItemViewType(position)
                    )
                } else {
                    bindItem(
                        holder,
                        position,
                        dataPosition(position),
                        data[dataPosition(position)]
                    )
                }
            }
        }
    }

    /**
     * This is the hook for data rows that use TYPE_ITEM; returning null leaves the holder without
     * a binding.
     */
    open fun createBinding(itemView: View): ViewBinding? {
        return null
    }

    open fun bindHeader(holder: ItemViewHolder, position: Int) {
    }

    open fun bindItem(
        holder: ItemViewHolder,
        position: Int,
        dataIndex: Int,
        item: T
    ) {
    }

    open fun bindFooter(holder: ItemViewHolder, position: Int) {
    }

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Only the ViewBinding constructor sets this, so holders built from a bare view keep it
         * null.
         */
        var binding: ViewBinding? = null

        constructor(viewBinding: ViewBinding) : this(viewBinding.root) {
            this.binding = viewBinding
        }
    }

    /**
     * A subclass implements this alongside the adapter to get several data row types; it is
     * detected with an is check on this.
     */
    interface ViewTypeDelegate<T> {
        fun getViewType(position: Int, item: T): Int
        fun getLayoutId(viewType: Int): Int
        fun createBinding(view: View, viewType: Int): ViewBinding? {
            return null
        }

        fun bindViewHolder(
            holder: MultiTypeAdapter<T>.ItemViewHolder,
            position: Int,
            dataIndex: Int,
            item: T,
            viewType: Int
        )
    }

    companion object {
        /**
         * getItemViewType results are compared against these fixed ids, so a delegate's own types
         * must avoid them to reach the delegate branches.
         */
        const val TYPE_HEADER = 10000
        const val TYPE_ITEM = 10001
        const val TYPE_FOOTER = 10002

        /**
         * A header or footer layout equal to this value turns that row off, whatever showHeader or
         * showFooter says.
         */
        const val NO_LAYOUT = -1
    }
}
