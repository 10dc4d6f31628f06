/*
 * Drives ResultInfoActivity against LocalServer through openSavedResult. Each test saves a scanned
 * code, opens the page, and waits for ProductResultFragment in fl_scan_result_container to show
 * the server's answer. pointAtServer must run before any page opens, because the page's lookup
 * uses ApiUrls.apiBaseUrl. It also empties the repository so rows from one test never reach the
 * next. Lookups finish asynchronously, so waitFor polls for them. Every navigation (details,
 * export, browser search) is checked through the shadowed activity's nextStartedActivity instead
 * of starting real screens.
 */
package com.i.scanner.scanResult

import com.i.scanner.boundRow
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.drawer.search.SearchOptionManager
import com.i.scanner.drawer.search.UserOptionItem
import com.i.scanner.scanResult.fragment.ProductResultFragment
import com.i.scanner.scanResult.widget.HistoryPriceLayout
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.tap
import com.i.scanner.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A scanned product barcode's result page looks it up on the local server's find_item, shows
 * the product, its price history, and stores the answer that the details page reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class ProductLookupPageTest {

    @Before
    fun pointAtServer() {
        // A fresh server is started and the base URL is pointed at it before each test, since a
        // page built earlier would query the old address.
        ApiUrls.apiBaseUrl = LocalServer.start().url()
        // deleteAll runs with both flag values so neither group of stored rows survives.
        // runBlocking holds setup until the deletes finish, before a test inserts its own row.
        runBlocking { DBRepository().apply { deleteAll(true); deleteAll(false) } }
    }

    @After
    fun stopServer() = LocalServer.stopCurrent()

    /** Saves the scanned EAN-13 and opens its result page, the way the scan screen does. */
    private fun openScanned(code: String): ResultInfoActivity = openSavedResult(code, "Product", 32).first

    /**
     * Null until a ProductResultFragment sits in the result container. The safe cast also gives
     * null for any other fragment type, so waitFor keeps polling instead of throwing.
     */
    private fun productFragment(activity: ResultInfoActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fl_scan_result_container) as? ProductResultFragment

    @Test
    fun productFoundShowsTitleAndPricesAndItsDetailsReadTheStoredAnswer() {
        val activity = openScanned("0012345678905")
        // Waits until the product block is shown, the point at which the asserted texts are
        // expected to be filled.
        waitFor { productFragment(activity)?.view?.findViewById<View>(R.id.cl_product_info)?.visibility == View.VISIBLE }
        val view = productFragment(activity)!!.requireView()
        assertEquals("Nordvik Trackball Mouse M2, wireless", view.findViewById<TextView>(R.id.tv_title).text.toString())
        // The content line joins the raw code and its format label with a comma, so 0012345678905
        // gives "0012345678905, EAN 13".
        assertEquals("0012345678905, EAN 13", view.findViewById<TextView>(R.id.tv_result_content).text.toString())

        // price history: locked until an ad is watched, then the four monthly offers
        val prices = activity.findViewById<HistoryPriceLayout>(R.id.history_price_layout)
        assertEquals("$ ???", prices.findViewById<TextView>(R.id.tv_lowest_price_value).text.toString())
        // Calling updateChart directly reveals the prices without any ad. The lowest and regular
        // values, 24.99 and 31.5, then come from the server's offers.
        prices.updateChart()
        assertEquals("$ 24.99", prices.findViewById<TextView>(R.id.tv_lowest_price_value).text.toString())
        assertEquals("$ 31.5", prices.findViewById<TextView>(R.id.tv_regular_price_value).text.toString())

        // a tap opens the details page, which reads the answer the result page stored
        view.findViewById<View>(R.id.cl_product_info).performClick()
        // nextStartedActivity pops the intent the click recorded. The details page is built from
        // exactly that intent, so it sees only what the result page sent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProductResultDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(ProductResultDetailsActivity::class.java, intent).setup().get()
        val name = details.findViewById<TextView>(R.id.tv_product_result_details_title)
        // The details title fills in asynchronously from the stored answer, so it is polled rather
        // than asserted at once.
        waitFor { name.text.toString() == "Nordvik Trackball Mouse M2, wireless" }
    }

    @Test
    fun theUnlockTapWithNoAdKeepsThePricesLockedAndTellsTheUser() {
        val activity = openScanned("0012345678905")
        val prices = activity.findViewById<HistoryPriceLayout>(R.id.history_price_layout)
        // The masked price appearing shows the price layout has been bound before the unlock
        // button is tapped.
        waitFor { prices.findViewById<TextView>(R.id.tv_lowest_price_value).text.toString() == "$ ???" }
        prices.findViewById<View>(R.id.tv_unlock_btn).performClick()
        // Idling the main looper lets the toast posted by the failed unlock appear.
        shadowOf(Looper.getMainLooper()).idle()
        // The toast uses a custom view, so its text is read from tv_toast_content.
        val told = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_content).text.toString()
        assertEquals(activity.getString(R.string.watchad_actvity_no_reward_cache_ad), told)
        // The still masked price and the still visible unlock button together show nothing was
        // revealed.
        assertEquals("$ ???", prices.findViewById<TextView>(R.id.tv_lowest_price_value).text.toString())
        assertEquals(View.VISIBLE, prices.findViewById<View>(R.id.tv_unlock_btn).visibility)
    }

    @Test
    fun aTapOnTheExportButtonAwayFromItsWordOpensTheExportPageForTheShownRecord() {
        // openSavedResult is used directly here because the row id is needed to check the export
        // intent.
        val (activity, id) = openSavedResult("0012345678905", "Product", 32)
        val button = activity.findViewById<View>(R.id.space_export)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // The tap point is 4 pixels in from the button's right edge, at its vertical middle, in
        // window coordinates. A 200 by 60 button at (0, 100) gives x 196 and y 130.
        val x = at[0] + button.width - 4f
        val y = at[1] + button.height / 2f
        // tap sends a touch through the decor view, so the page's own hit testing picks the
        // receiving view, unlike performClick on a chosen view.
        tap(activity.window.decorView, x, y)
        val export = shadowOf(activity).nextStartedActivity
        assertEquals(ResultExportActivity::class.java.name, export?.component?.className)
        // -1 is the fallback when the extra is missing, which can never equal the inserted id.
        assertEquals(id, export.getIntExtra(ResultExportActivity.EXTRA_DB_ID, -1))
        assertEquals("Product", export.getStringExtra(ResultExportActivity.EXTRA_RESULT_TYPE))
    }

    @Test
    fun codeTheServerDoesNotHoldShowsTheNotFoundState() {
        // This is a code the server holds no product for.
        val activity = openScanned("4000000000006")
        waitFor { productFragment(activity)?.view?.findViewById<View>(R.id.cl_product_info)?.visibility == View.VISIBLE }
        val view = productFragment(activity)!!.requireView()
        // The not-found state still shows the product block, but with the placeholder gone, the
        // generic product title, no "more" arrow, and an area line starting with the area label.
        assertEquals(View.GONE, view.findViewById<View>(R.id.cl_loading_placeholder).visibility)
        assertEquals(activity.getString(R.string.result_activity_product), view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_food_result_more).visibility)
        assertTrue(view.findViewById<TextView>(R.id.tv_result_area).text.startsWith(activity.getString(R.string.result_activity_area)))
        // no prices: the price history is hidden, and a tap opens nothing
        assertEquals(View.GONE, activity.findViewById<View>(R.id.history_price_layout).visibility)
        view.findViewById<View>(R.id.cl_product_info).performClick()
        // With no product, the click records no started activity, so nextStartedActivity is null.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aStoreRowSearchesTheCodeInTheBrowserChosenForThatSite() {
        // The option is saved before the page opens, so the store list already reflects it when
        // built. The row looked up below carries the same name as this option's key.
        SearchOptionManager.saveUserOption("Amazon", UserOptionItem(true, "org.example.browser"))
        val activity = openScanned("0012345678905")
        // The store list lives inside the product option view, not the general option bar.
        val stores = activity.findViewById<View>(R.id.v_result_product_option_btn).findViewById<RecyclerView>(R.id.rv_result_option)
        // Rows are gathered by adapter position, so finding the store by name does not depend on
        // list order.
        val rows = (0 until stores.adapter!!.itemCount).map { boundRow(stores, it) }
        val amazon = rows.first { it.itemView.findViewById<TextView>(R.id.tv_result_option_view_name).text == "Amazon" }
        amazon.itemView.performClick()
        val search = shadowOf(activity).nextStartedActivity
        // The search URL carries the scanned code as its query, and the intent is bound to the
        // browser package saved for that store.
        assertEquals("https://www.amazon.com/s?k=0012345678905", search.dataString)
        assertEquals("org.example.browser", search.`package`)
    }
}
