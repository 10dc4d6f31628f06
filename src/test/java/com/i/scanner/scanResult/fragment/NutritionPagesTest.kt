package com.i.scanner.scanResult.fragment

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.i.scanner.scanResult.NutritionSummaryActivity
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J16: a food barcode's Open Food Facts answer from the local server fills the nutrition summary's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NutritionPagesTest {

    @After
    fun stopServer() {
        LocalServer.stopCurrent()
    }

    @Test
    fun foodAnswerFillsTheNutritionPages() {
        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        val lookup = ScanResultViewModel()
        lookup.getFoodInfo("5901234123457")
        val deadline = System.currentTimeMillis() + 10_000
        while (lookup.productInfoData.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val answer = lookup.productInfoData.value
        assertNotNull("no answer from the look-up", answer)

        // the food result opens the summary page with the answer
        val app = RuntimeEnvironment.getApplication()
        NutritionSummaryActivity.start(app, answer!!, NutritionSummaryActivity.FOOD_DETAIL)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(NutritionSummaryActivity::class.java, intent).setup().visible().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(6, tabs.tabCount)
        assertEquals("Nutri-Score C", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.title).text.toString())
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // each page is read while it is the current one (the pager keeps no other page's view)
        fun page(i: Int): View {
            pager.setCurrentItem(i, false)
            ShadowLooper.idleMainLooper()
            return activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
        }

        fun text(page: Int, id: Int) = page(page).findViewById<TextView>(id).text.toString()
        // basic info: name, brand, the level of fat
        assertEquals("Oat & Honey Granola", text(0, R.id.name))
        assertEquals("Morgenfeld", text(0, R.id.company_value))
        assertTrue(text(0, R.id.fat_desc).contains("14.2"))
        // Nutri-Score: grade C and its points
        assertEquals("Nutri-Score C", text(1, R.id.nutri_score_text))
        assertEquals("10", text(1, R.id.positive_points))
        // proteins and fiber score; energy and sugars count against (sodium scores 0 points)
        assertEquals(2, page(1).findViewById<android.view.ViewGroup>(R.id.positive_points_value).childCount)
        assertEquals(3, page(1).findViewById<android.view.ViewGroup>(R.id.negative_points_value).childCount)
        // nutrition facts: nine rows, the first is energy per 100 g and per serving
        val list = page(2).findViewById<RecyclerView>(R.id.rv_nutrition_facts)
        assertEquals(9, list.adapter!!.itemCount)
        assertTrue(text(2, R.id.serving).contains("45 g"))
        // ingredients and processing
        assertTrue(text(3, R.id.ingredients_num).contains("5"))
        assertEquals(3, page(4).findViewById<android.view.ViewGroup>(R.id.tags_container).childCount)
        // analysis: palm-oil free, non-vegan (honey), vegetarian
        val analysis = page(5)
        assertEquals(View.VISIBLE, analysis.findViewById<View>(R.id.oil_container).visibility)
        assertTrue(analysis.findViewById<TextView>(R.id.vegan_desc).text.contains("Honey"))
    }
}
