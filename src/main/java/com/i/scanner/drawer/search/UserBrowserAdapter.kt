/*
 * Shows a list of BrowserItem rows and puts a check mark on the row whose pkg equals
 * selectBrowserPkg. Tapping a row moves that selection: convert binds each row and wires its click
 * to onBrowserClicked, which stores the new pkg, reports the item through onItemClick and redraws
 * the list.
 */
package com.i.scanner.drawer.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.i.scanner.R
import com.i.scanner.databinding.ItemBrowserBinding
import com.i.scanner.ui.adapter.BaseAdapter

class UserBrowserAdapter(
    var selectBrowserPkg: String = "",
    browserList: ArrayList<BrowserItem>
) : BaseAdapter<BrowserItem>(
    browserList,
    R.layout.item_browser
) {

    private fun onBrowserClicked(item: BrowserItem, view: View) {
        // Tapping the row that is already selected does nothing, so onItemClick fires only when
        // the selection changes.
        if (selectBrowserPkg == item.pkg) {
            return
        }
        selectBrowserPkg = item.pkg
        onItemClick.invoke(item)
        // Both the old and the new selected rows must change their check view, so every row is
        // rebound.
        notifyDataSetChanged()
    }

    var onItemClick: (BrowserItem) -> Unit = { }

    override fun createHolder(itemView: View): ViewBinding {
        return ItemBrowserBinding.bind(itemView)
    }

    override fun convert(holder: ViewHolder, position: Int, viewType: Int, item: BrowserItem) {
        val viewBinding = holder.binding as ItemBrowserBinding
        viewBinding.root.setOnClickListener {
            onBrowserClicked(item, it)
        }
        if (item.pkg == selectBrowserPkg) {
            viewBinding.checkView.visibility = View.VISIBLE
        } else {
            viewBinding.checkView.visibility = View.GONE
        }
        viewBinding.titleText.text = item.label
    }
}
