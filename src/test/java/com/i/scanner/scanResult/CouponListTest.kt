/*
 * Starts the result activity from a product bean put straight into ScanResultViewModel, without
 * any saved row. Its floating coupon entrance must open CouponListActivity, which lists nine
 * coupons. A tap on the first coupon must open BrowserToolbarActivity with the coupon's page in
 * the browser_url extra.
 */
package com.i.scanner.scanResult

import com.i.scanner.boundRow
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.drawer.BrowserToolbarActivity
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.bean.ScanResultBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Coupons: the result page's coupon entrance opens the list; a coupon opens in the in-app browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class CouponListTest {

    @Test
    fun theEntranceListsTheCouponsAndACouponOpensItsPage() {
        // The result activity takes its bean from the view model singleton, so adoptBean must come
        // before the activity is built.
        ScanResultViewModel.getInstance().adoptBean(ScanResultBean().apply { content = "4006381333931"; format = 32 })
        val result = Robolectric.buildActivity(ResultInfoActivity::class.java).setup().get()
        result.findViewById<View>(R.id.lottie_float_coupon_entrance).performClick()
        val list = shadowOf(result).nextStartedActivity
        assertEquals(CouponListActivity::class.java.name, list.component?.className)

        // The list activity is built from the intent the entrance started.
        val coupons = Robolectric.buildActivity(CouponListActivity::class.java, list).setup().get()
        val rows = coupons.findViewById<RecyclerView>(R.id.rv_coupon)
        val adapter = rows.adapter!!
        assertEquals(9, adapter.itemCount)
        // boundRow gives a bound view holder for row 0, whose coupon layout takes the tap.
        boundRow(rows, 0).itemView.findViewById<View>(R.id.coupon_layout).performClick()
        val page = shadowOf(coupons).nextStartedActivity
        assertEquals(BrowserToolbarActivity::class.java.name, page.component?.className)
        // The URL goes to the browser activity as the browser_url string extra.
        assertEquals("https://coupons.slickdeals.net/amazon/", page.getStringExtra("browser_url"))
        // The interstitial the coupon tap asked for ends (no fill) before the test leaves.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
