/*
 * onCreate wires the list, reports the page view and asks IapManager for products, whose answer
 * fills the adapter unless the page is already closing. Tapping a row reports the selected
 * product. Continue hands the selected item to launchPurchase. On success the page refreshes
 * purchases and closes; otherwise it shows a toast.
 */
package com.i.scanner.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.blankj.utilcode.util.ToastUtils
import com.bribeza.iap.IapManager
import com.bribeza.iap.listener.IapResultListener
import com.bribeza.iap.report.PurchaseReport
import com.i.scanner.R
import com.i.scanner.baseui.CommonActivity

/**
 * The subscription page: the server's products in a list, the selected one bought through the
 * store. The VIP status changes only when the store reports a purchase.
 */
class PurchaseActivity : CommonActivity() {

    private val adapter = SubscriptionAdapter()
    private var source = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        source = intent?.getStringExtra(KEY_SOURCE) ?: ""
        val list = findViewById<RecyclerView>(R.id.rv_subscription)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.onItemClick = {
            selectedItem()?.let { PurchaseReport.reportProductSelected(this, it.productType, it.productId) }
        }
        findViewById<View>(R.id.iv_close).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_continue).setOnClickListener { buy() }
        PurchaseReport.reportPurchasePageShow(this, BillingClient.ProductType.SUBS, null)
        IapManager.queryProducts { items ->
            if (isFinishing || isDestroyed) return@queryProducts
            val beans = ArrayList<PurchaseBean>()
            items.forEachIndexed { i, item ->
                beans.add(PurchaseBean(i == adapter.selectedPosition).apply { purchaseItem = item })
            }
            adapter.submitList(beans)
        }
    }

    /**
     * Null while the list is empty or selectedPosition falls outside it, so neither the selection
     * report nor buy does anything then.
     */
    private fun selectedItem() = adapter.getDataList().getOrNull(adapter.selectedPosition)?.purchaseItem

    private fun buy() {
        val item = selectedItem() ?: return
        PurchaseReport.reportPurchaseClick(this, item.productType, item.productId)
        IapManager.launchPurchase(this, item, IapResultListener { args ->
            if (args[0]) {
                // application is passed rather than this activity, which finishes on the next
                // line.
                IapManager.queryPurchases(application, false)
                finish()
            } else {
                ToastUtils.showShort(R.string.purchase_not_completed)
            }
        })
    }

    companion object {
        private const val KEY_SOURCE = "key_source"

        fun start(activity: Activity, source: String) {
            // A failed start is printed and swallowed, never thrown to the caller.
            runCatching {
                activity.startActivity(
                    Intent(activity, PurchaseActivity::class.java).putExtra(KEY_SOURCE, source)
                )
            }.onFailure { it.printStackTrace() }
        }
    }
}
