/*
 * Covers the VIP state that IapManager derives from billing purchases, with ads used as its
 * visible sign. setPurchaseForTest decides what the billing client reports, and queryPurchases
 * makes the app read it again. AdManager.isAdEnabled turns false once a subscription is reported.
 * A local server started per test serves the purchase page's products. tearDown clears the
 * purchase and waits until ads are back on, so each test starts from an unpaid user.
 */
package com.i.scanner.purchase

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.bribeza.iap.IapManager
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.home.HomeActivity
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.waitFor
import com.telsavio.telsavio.AdManager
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
import org.robolectric.shadows.ShadowToast

/**
 * The user is unpaid (sees ads) until the store (billing stand-in) holds a purchase, then VIP
 * (ads off). The purchase page that batch scan opens lists the server's products, and a buy tap
 * (the store sells nothing here) leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    /**
     * A getter, so the application is read on each use rather than captured when the class is
     * built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A fresh server per test, stopped again in tearDown.
        ApiUrls.apiBaseUrl = LocalServer.start().url()
    }

    @After
    fun tearDown() {
        // The purchase goes again, and with it the VIP state, so later tests start unpaid.
        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, null)
        // Querying after the purchase is cleared is what makes IapManager drop the VIP state; the
        // waitFor then blocks until ads are enabled again.
        IapManager.queryPurchases(app, false)
        waitFor { AdManager.isAdEnabled() }
        // The VIP state the app posts reaches its observers before the test leaves.
        shadowOf(Looper.getMainLooper()).idle()
        LocalServer.stopCurrent()
    }

    /**
     * Collects the text of every TextView under the view, depth first; a null view or a view that
     * is neither a TextView nor a ViewGroup gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun userIsUnpaidUntilTheStoreHoldsAPurchase() {
        // With no purchase set, the query must leave the user unpaid; the idle delivers its result
        // on the main thread before the check.
        IapManager.queryPurchases(app, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("an unpaid user gets ads", AdManager.isAdEnabled())

        // A weekly subscription product is put in the billing client, so the next query reports
        // it.
        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, "iscanner_vip_weekly")
        // The store is asked again until its answer lands: a late answer of the start's own VIP
        // request (made before the purchase) may still turn the user back once.
        waitFor {
            IapManager.queryPurchases(app, false)
            !AdManager.isAdEnabled()
        }
    }

    @Test
    fun purchasePageListsTheProductsAndABuyTapLeavesTheUserUnpaid() {
        // Toasts show as system toasts once notifications are allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        // Camera and notifications are granted up front so no permission popup stands between Home
        // and the batch tap.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home opens on the scan page, whose batch button sends an unpaid user to the purchase
        // page.
        home.currentFragment!!.requireView().findViewById<View>(R.id.ll_scan_batch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, intent.component?.className)
        // The purchase activity is built from the started intent, so it gets the same extras Home
        // sent.
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_subscription)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The three rows are the products served by the local server.
        assertEquals(3, list.adapter!!.itemCount)

        // The billing client holds no purchase, so the continue tap must end in the not-completed
        // toast.
        activity.findViewById<View>(R.id.tv_continue).performClick()
        // The toast's text is read from its view, which waits until a toast with that message is
        // the latest one.
        waitFor { texts(ShadowToast.getLatestToast()?.view).contains(activity.getString(R.string.purchase_not_completed)) }
        assertTrue(AdManager.isAdEnabled())
        // The user stays unpaid and the purchase page stays open after the failed buy.
        assertFalse(activity.isFinishing)
    }
}
