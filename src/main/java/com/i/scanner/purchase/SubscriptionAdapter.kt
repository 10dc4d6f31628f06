/*
 * Shows subscription offers in a RecyclerView and marks only the tapped offer as selected. Callers
 * fill the list through submitList. Each bind copies the item's title, discount, price and
 * promotion text into the row, then picks the background and badges from the bean's isSelect flag.
 * A tap rebuilds the list with the flag moved to the tapped row, swaps it in, redraws every row
 * and then runs onItemClick.
 */
package com.i.scanner.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.ui.YoloTextView

class SubscriptionAdapter : RecyclerView.Adapter<SubscriptionAdapter.SubscriptionHolder>() {

    /**
     * Only a tap changes this field; rows take their selected look from each bean's isSelect, not
     * from this value.
     */
    var selectedPosition = 0
    var onItemClick: () -> Unit = {}
    private var dataList = ArrayList<PurchaseBean>()

    /**
     * Returns the current list object, which submitList replaces rather than modifies, so callers
     * must call this again after a change.
     */
    fun getDataList() = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_subscription_item, parent, false)
        return SubscriptionHolder(view)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: SubscriptionHolder, position: Int) {
        val context = holder.itemView.context
        val data = dataList[position]
        val purchaseItem = data.purchaseItem
        if (purchaseItem != null) {
            holder.titleText.text = purchaseItem.clientProductTitle
            holder.rightDiscountText.text = purchaseItem.discount
            holder.descText.text = "$${purchaseItem.price}"
            holder.descText.visibility =
                if (purchaseItem.price.toString().isNotEmpty()) View.VISIBLE else View.GONE
            holder.priceLineText.visibility =
                if (purchaseItem.strikeThroughPrice.isNotEmpty()) View.VISIBLE else View.GONE
            holder.topTimeText.text = purchaseItem.promoteDescription
            // The promotion banner appears only on the selected row, and only when it has a
            // description.
            holder.topTimeText.visibility =
                if (data.isSelect && purchaseItem.promoteDescription.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (data.isSelect) {
            holder.hotBgView.background =
                ContextCompat.getDrawable(context, R.mipmap.iscan_bg_continue_combo)
            // The badge image and its label follow the same test on the label text set above, so
            // both are shown or both are hidden.
            holder.rightDiscountText.visibility =
                if (holder.rightDiscountText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.rightDiscountImage.visibility =
                if (holder.rightDiscountText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            holder.hotBgView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_purchase_poppular)
            holder.rightDiscountImage.visibility = View.GONE
            holder.rightDiscountText.visibility = View.GONE
        }
        // The captured position stays valid because each tap rebinds every row through
        // notifyDataSetChanged.
        holder.itemView.setOnClickListener { selectPosition(position, it) }
    }

    // Rebuilds the list so that only the clicked item is marked as selected
    private fun selectPosition(position: Int, view: View) {
        // This is set before the loop because the loop compares each index against it.
        selectedPosition = position
        val list = arrayListOf<PurchaseBean>()
        list.clear()
        for (i in dataList.indices) {
            // New beans are built instead of changing the old ones; for example, tapping index 1
            // of three rows gives the flags false, true, false.
            val dataBean = PurchaseBean(selectedPosition == i)
            dataBean.purchaseItem = dataList[i].purchaseItem
            list.add(dataBean)
        }
        submitList(list)
        // This runs after the swap, so the callback sees the new list and selectedPosition.
        onItemClick.invoke()
    }

    fun submitList(list: ArrayList<PurchaseBean>) {
        dataList = list
        // A full refresh is needed because a tap changes two rows, the newly selected one and the
        // one that was selected before.
        notifyDataSetChanged()
    }

    inner class SubscriptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var hotBgView: AppCompatImageView = itemView.findViewById(R.id.view_hot_bg)
        var priceText: TextView = itemView.findViewById(R.id.tv_price)
        var titleText: TextView = itemView.findViewById(R.id.tv_title)
        var descText: TextView = itemView.findViewById(R.id.tv_desc_info)
        var topTimeText: YoloTextView = itemView.findViewById(R.id.tv_top_time)
        var rightDiscountImage: ImageView = itemView.findViewById(R.id.img_right_discount)
        var rightDiscountText: YoloTextView = itemView.findViewById(R.id.tv_right_discount)
        var rightOffText: YoloTextView = itemView.findViewById(R.id.tv_right_off)
        var priceLineText: YoloTextView = itemView.findViewById(R.id.tv_price_line)
    }
}
