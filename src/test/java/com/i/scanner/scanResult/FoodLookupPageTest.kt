/*
 * Checks the food path against a local server that answers the product lookup. The first test
 * saves a barcode as a product and waits for the result page to become a food page. The stored
 * format must change to Food, and the nutrition summary must show six tabs whose pages are read
 * one at a time. The second test waits for the visible Open Food Facts summary among the product
 * option rows and checks that the food details page opens with the saved row's id.
 */
package com.i.scanner.scanResult

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.drawer.search.SearchOptionManager
import com.i.scanner.scanResult.fragment.FoodResultFragment
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.waitFor
import entity.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A scanned food barcode's result page gets the Open Food Facts product from the local server,
 * turns into a food page, and its tap opens the nutrition summary, whose pages the answer fills.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class FoodLookupPageTest {

    @After
    fun stopServer() = LocalServer.stopCurrent()

    @Test
    fun foodCodeShowsTheFoodPageAndItsTapOpensTheNutritionPages() {
        // Only the API base is redirected; the product answer comes from this server.
        ApiUrls.apiBaseUrl = LocalServer.start().url()
        runBlocking { DBRepository().apply { deleteAll(true); deleteAll(false) } }
        // an EAN-13 is saved as a product by the scan screen; the answer makes it food
        val (activity, id) = openSavedResult("5901234123457", "Product", 32)

        // Looked up again on each call, because the food fragment only replaces the first fragment
        // once the answer arrives.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fl_scan_result_container) as? FoodResultFragment
        waitFor { shown()?.view?.findViewById<View>(R.id.cl_top_food_info)?.visibility == View.VISIBLE }
        val view = shown()!!.requireView()
        assertEquals("Oat & Honey Granola", view.findViewById<TextView>(R.id.tv_food_title).text.toString())
        // The activity title also switches to the food title.
        assertEquals(activity.getString(R.string.result_activity_food), activity.findViewById<TextView>(R.id.tv_result_title).text.toString())
        // The stored row's format is rewritten to Food; the cast throws if loading the row fails.
        waitFor { (runBlocking { DBRepository().loadResultById(id) } as Result.Success).data.format == "Food" }

        view.findViewById<View>(R.id.cl_top_food_info).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NutritionSummaryActivity::class.java.name, intent.component!!.className)
        // visible() gives the pager a window so its pages are created when it moves.
        val summary = Robolectric.buildActivity(NutritionSummaryActivity::class.java, intent).setup().visible().get()
        val tabs = summary.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(6, tabs.tabCount)
        // Tab 1's custom view shows the grade text.
        assertEquals("Nutri-Score C", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.title).text.toString())
        val pager = summary.findViewById<ViewPager2>(R.id.view_pager)
        // each page is read while it is the current one (the pager keeps no other page's view)
        fun page(i: Int): View {
            // The move is made without smooth scrolling, and the idle that follows commits the
            // page fragment.
            pager.setCurrentItem(i, false)
            ShadowLooper.idleMainLooper()
            // f followed by the position is the tag FragmentStateAdapter gives a page fragment
            // when item ids are positions; the lookup throws if that page is not attached.
            return summary.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
        }

        // Each call moves the pager again, so each call reads only one page.
        fun text(page: Int, id: Int) = page(page).findViewById<TextView>(id).text.toString()
        // basic info: name, brand, the level of fat
        assertEquals("Oat & Honey Granola", text(0, R.id.name))
        assertEquals("Morgenfeld", text(0, R.id.company_value))
        assertTrue(text(0, R.id.fat_desc).contains("14.2"))
        // Nutri-Score: grade C; proteins and fiber score, energy and sugars count against
        assertEquals("Nutri-Score C", text(1, R.id.nutri_score_text))
        // The positive and negative point rows are child views added per nutrient, so their counts
        // are what gets checked.
        assertEquals(2, page(1).findViewById<ViewGroup>(R.id.positive_points_value).childCount)
        assertEquals(3, page(1).findViewById<ViewGroup>(R.id.negative_points_value).childCount)
        // nutrition facts: nine rows; ingredients and processing
        assertEquals(9, page(2).findViewById<RecyclerView>(R.id.rv_nutrition_facts).adapter!!.itemCount)
        assertTrue(text(3, R.id.ingredients_num).contains("5"))
        // The processing page adds one tag view per tag.
        assertEquals(3, page(4).findViewById<ViewGroup>(R.id.tags_container).childCount)
        // analysis: palm-oil free, non-vegan (honey)
        assertTrue(page(5).findViewById<TextView>(R.id.vegan_desc).text.contains("Honey"))
    }

    @Test
    fun theOpenFoodFactsSummaryOpensTheFoodDetailsPage() {
        ApiUrls.apiBaseUrl = LocalServer.start().url()
        // the default site list, which carries Open Food Facts (earlier tests may have picked a country)
        SearchOptionManager.saveSelectedCountry("*")
        // Only the id from the returned pair is used, and it is compared with the extra the
        // summary tap sends.
        val (activity, id) = openSavedResult("5901234123457", "Product", 32)
        val rows = activity.findViewById<View>(R.id.v_result_product_option_btn).findViewById<RecyclerView>(R.id.rv_result_option)
        fun summary(): View? {
            // The rows are measured and laid out with fixed bounds on each call so that the
            // RecyclerView creates its children before they are searched.
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 3000)
            // Each row's summary view is checked, and the first visible one is returned, or null
            // while none is visible yet.
            return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.open_food_summary) }
                .firstOrNull { it.visibility == View.VISIBLE }
        }
        waitFor { summary() != null }
        summary()!!.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FoodResultDetailsActivity::class.java.name, intent.component!!.className)
        // The details page gets the saved row's id as an int extra; 0 is the fallback when the
        // extra is missing.
        assertEquals(id, intent.getIntExtra(FoodResultDetailsActivity.EXTRA_SCAN_RESULT_ID, 0))
        val details = Robolectric.buildActivity(FoodResultDetailsActivity::class.java, intent).setup().get()
        // The details page shows the scanned code itself.
        assertEquals("5901234123457", details.findViewById<TextView>(R.id.tv_food_result_code).text.toString())
    }
}
