/*
 * Exercises the search options screen with real layout. The helpers measure and lay out each
 * RecyclerView at 1080 by 4000 px so that its rows get view holders, then read rows and site names
 * from them. A made-up browser is registered with the package manager so the site page has an app
 * to offer. The test picks a country in the popup and checks the list reloaded from
 * SearchOptionManager. It then opens one site's page, toggles the second option row, taps the
 * display option and checks the saved UserOptionItem.
 */
package com.i.scanner.drawer.search

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The search options screen, its country popup and a site's page. */
@RunWith(RobolectricTestRunner::class)
class SearchOptionsScreenTest {

    /**
     * Without measure and layout a RecyclerView has no size and binds no rows, so
     * findViewHolderForAdapterPosition would return null. At 4000 px tall, rows past that height
     * would still be unbound and row() would throw.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    /**
     * Layout runs again before each lookup, so the rows reflect adapter changes made since the
     * last call.
     */
    private fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Collects every row's name in adapter order, for direct comparison with the manager's list.
     */
    private fun RecyclerView.siteNames() = laidOut().let { list ->
        (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    @Test
    fun countryChoiceRefreshesTheSitesAndASitePageStoresItsChoices() {
        val app = RuntimeEnvironment.getApplication()
        // Registered for a view intent on an http URL, this entry makes the package manager report
        // one app that can open web links.
        val browser = ResolveInfo().apply {
            nonLocalizedLabel = "Example Browser"
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.browser"
                name = "org.example.browser.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com")), browser)
        SearchOptionManager.saveSelectedCountry("Germany")

        val activity = Robolectric.buildActivity(SearchOptionsActivity::class.java).setup().get()
        val sites = activity.findViewById<RecyclerView>(R.id.rv_site_options)
        val germanSites = sites.siteNames()
        assertEquals(SearchOptionManager.optionsForCountry().map { it.siteName }, germanSites)
        assertTrue("eBay.de" in germanSites)

        activity.findViewById<View>(R.id.cl_country).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val countries = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_country)
        // The row index comes from countryNames, which relies on the popup listing countries in
        // that same order.
        countries.row(SearchOptionManager.countryNames.indexOf("United States")).performClick()
        // Runs the work the click posted, such as closing the popup and reloading the site list,
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("United States", SearchOptionManager.selectedCountry())
        assertEquals("United States", activity.findViewById<TextView>(R.id.tv_country_name).text.toString())
        val usSites = sites.siteNames()
        assertEquals(SearchOptionManager.optionsForCountry().map { it.siteName }, usSites)
        assertTrue("Walmart" in usSites)

        val walmart = usSites.indexOf("Walmart")
        sites.row(walmart).performClick()
        // The site click starts the detail page. Its intent is passed to buildActivity so the page
        // receives the site's extras.
        val detail = Robolectric.buildActivity(SearchOptionsDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        assertEquals("Walmart", detail.findViewById<TextView>(R.id.tv_site).text.toString())
        // The value is read before the toggle, so the final check holds whatever the starting
        // value was.
        val searchable = SearchOptionManager.userOptionFor("Walmart").searchable

        detail.findViewById<RecyclerView>(R.id.rv_site_options).row(1).performClick()
        detail.findViewById<View>(R.id.cl_display_option).performClick()
        // Advances main-looper time by one second so delayed work from the two clicks runs before
        // the stored option is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Expects the searchable flag flipped and the registered browser's package stored as the
        // option's second field.
        assertEquals(UserOptionItem(!searchable, "org.example.browser"), SearchOptionManager.userOptionFor("Walmart"))
    }
}
