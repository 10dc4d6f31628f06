package com.i.scanner.scanResult.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J14: a product barcode's offers from the local server's find_item give the price-history chart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PriceHistoryTest {

    @After
    fun stopServer() {
        LocalServer.stopCurrent()
    }

    @Test
    fun amazonOffersGiveLowestAndRegularPrice() {
        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        val lookup = ScanResultViewModel()
        lookup.getFoodInfo("0012345678905")
        val deadline = System.currentTimeMillis() + 10_000
        while (lookup.productInfoData.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertNotNull("no answer from the look-up", lookup.productInfoData.value)

        val layout = HistoryPriceLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        layout.setHistoryPriceData(lookup.productInfoData.value)
        // locked until an ad is watched: prices hidden, the unlock button shown
        assertEquals("$ ???", layout.findViewById<TextView>(R.id.tv_lowest_price_value).text.toString())
        assertEquals(View.VISIBLE, layout.findViewById<View>(R.id.tv_unlock_btn).visibility)
        layout.updateChart()
        // four monthly offers 31.50 / 29.99 / 24.99 / 27.49
        assertEquals("$ 24.99", layout.findViewById<TextView>(R.id.tv_lowest_price_value).text.toString())
        assertEquals("$ 31.5", layout.findViewById<TextView>(R.id.tv_regular_price_value).text.toString())
        assertEquals(View.GONE, layout.findViewById<View>(R.id.tv_unlock_btn).visibility)
        assertEquals(true, layout.havePrice)
    }
}
