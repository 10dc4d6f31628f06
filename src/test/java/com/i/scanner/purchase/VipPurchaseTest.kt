package com.i.scanner.purchase

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.iap.IapManager
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class VipPurchaseTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CacheStorage.init(app)
        ApiUrls.apiBaseUrl = LocalServer.start().url()
    }

    @After
    fun tearDown() {
        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, null)
        LocalServer.stopCurrent()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun userIsUnpaidUntilTheStoreHoldsAPurchase() {
        VipInfoManager.instance.initIap(app)
        Thread.sleep(500)
        waitFor { false }
        assertFalse(VipInfoManager.instance.isVip)

        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, "iscanner_vip_weekly")
        IapManager.queryPurchases(app, false)
        waitFor { VipInfoManager.instance.isVip }
        assertTrue(VipInfoManager.instance.isVip)
        assertTrue(CacheStorage.getBoolean("sp_key_iap_is_vip", false))
    }

    @Test
    fun purchasePageListsTheProductsAndABuyTapLeavesTheUserUnpaid() {
        val intent = Intent(app, PurchaseActivity::class.java).putExtra("key_source", "home_scan_page")
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_subscription)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.tv_continue).performClick()
        Thread.sleep(300)
        waitFor { false }
        assertFalse(VipInfoManager.instance.isVip)
        assertFalse(activity.isFinishing)
    }
}
