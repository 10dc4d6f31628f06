/*
 * Binds each OptionItem to an item_search_option row. The icon is looked up from
 * SearchOptionManager by site name, and the detail text stacks URL, browser action and mode on
 * three lines. Row taps are passed to onItemClick.
 */
package com.i.scanner.drawer.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.i.scanner.R
import com.i.scanner.base.server.response.OptionItem
import com.i.scanner.databinding.ItemSearchOptionBinding
import com.i.scanner.ui.adapter.BaseAdapter as BaseListAdapter

class SearchOptionAdapter(
    var optionList: List<OptionItem>
) : BaseListAdapter<OptionItem>(
    optionList,
    R.layout.item_search_option
) {
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onItemClick: (OptionItem) -> Unit = {}

    override fun convert(
        holder: BaseListAdapter<OptionItem>.ViewHolder,
        position: Int,
        viewType: Int,
        item: OptionItem
    ) {
        val vb = holder.binding as ItemSearchOptionBinding
        vb.root.setOnClickListener { onItemClick(item) }

        vb.ivIcon.setImageResource(SearchOptionManager.siteIconRes(item.siteName))
        vb.tvName.text = item.siteName
        vb.tvDetail.text = "${item.url}\n${item.browserAction}\n${item.mode}"
    }

    override fun createHolder(itemView: View): ViewBinding {
        return ItemSearchOptionBinding.bind(itemView)
    }
}
