/*
 * Fills coupon rows for BaseAdapter, which is given the item_coupon layout. createHolder binds
 * each row view to ItemCouponBinding, and convert sets the title, a discount label and a click
 * handler from one CouponBean.
 */
package com.i.scanner.scanResult.adapter

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.databinding.ItemCouponBinding
import com.i.scanner.drawer.BrowserToolbarActivity
import com.i.scanner.scanResult.bean.CouponBean
import com.i.scanner.ui.adapter.BaseAdapter
import kotlin.random.Random

class CouponAdapter(couponList:List<CouponBean>) : BaseAdapter<CouponBean>(couponList, R.layout.item_coupon) {
    override fun createHolder(itemView: View): ViewBinding {
        return ItemCouponBinding.bind(itemView)
    }

    override fun convert(holder: ViewHolder, position: Int, viewType: Int, item: CouponBean) {
        var context = holder.itemView.context
        // nextFloat lies in [0,1), so the sum runs from 30 to 59, and integer division then
        // multiplication gives 30, 40 or 50. For example, 0.7 gives 21, then 51, then 50. The
        // value is redrawn on every bind.
        val rate = (30 + (30 * Random.nextFloat()).toInt()).toInt() / 10 * 10
        val itemCouponBinding = holder.binding as ItemCouponBinding
        // The click opens BrowserToolbarActivity and shows an ad only when the row's context is an
        // Activity.
        itemCouponBinding.couponLayout.setOnClickListener {
            if(context is Activity){
                BrowserToolbarActivity.start(context,item.name,  item.url, true)
                AdShowManager.showAd(context, "ad_scenes_open_coupon_with_result")
            }
        }
        itemCouponBinding.couponTitle.text = item.name
        itemCouponBinding.couponDiscount.text = "$rate%\noff"
    }

}
