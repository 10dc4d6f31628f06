/*
 * Checks SearchOptionManager in two stages. The first stage uses the bundled config for the flag,
 * the site list, the site icons and the per-site user options saved in CacheStorage. The second
 * stage runs fetchSearchOptionConfig against a LocalServer, and its lists must replace the bundled
 * ones. CacheStorage and Utils are initialised before any manager call. The fetch completes off
 * the test thread, so the test polls a stored flag until it is set.
 */
package com.i.scanner.drawer.search

import com.blankj.utilcode.util.Utils
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Search sites per country, from the bundled config first and from the server once fetched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchOptionManagerTest {

    /**
     * Stops the server started in the test so a later test can start its own.
     */
    @After
    fun stopServer() {
        LocalServer.stopCurrent()
    }

    @Test
    fun countryPicksItsSitesFromTheAssetThenFromTheServerConfig() {
        val app = RuntimeEnvironment.getApplication()
        CacheStorage.init(app)
        Utils.init(app)

        // The saved country drives every lookup below: the flag, the site list and the icons.
        SearchOptionManager.saveSelectedCountry("Germany")
        assertEquals("Germany", SearchOptionManager.selectedCountry())
        assertEquals(R.mipmap.iscan_ic_flag_de, SearchOptionManager.countryFlagRes())
        assertEquals(listOf("Google.de", "Amazon.de", "eBay.de"), SearchOptionManager.optionsForCountry().map { it.siteName })
        assertEquals(R.mipmap.iscan_ic_result_amazon, SearchOptionManager.siteIconRes("Amazon.de"))

        // Google and Amazon sites start unsearchable until the user turns them on.
        assertFalse(SearchOptionManager.userOptionFor("Google.de").searchable)
        assertTrue(SearchOptionManager.userOptionFor("eBay.de").searchable)
        // A saved option overrides the default, and userOptionFor reads the saved value back.
        SearchOptionManager.saveUserOption("Google.de", UserOptionItem(searchable = true))
        assertTrue(SearchOptionManager.userOptionFor("Google.de").searchable)

        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        // The fetch completes later. The loop polls every 20 ms for up to 10 s and idles the main
        // looper on each pass, so results posted to the main thread get handled.
        SearchOptionManager.fetchSearchOptionConfig()
        val deadline = System.currentTimeMillis() + 10_000
        while (!CacheStorage.getBoolean("sp_key_scan_search_option_updated", false)
            && System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // If the flag never turns true within the 10 s, the test fails here, not inside the loop.
        assertTrue(CacheStorage.getBoolean("sp_key_scan_search_option_updated", false))
        // The server's list for the country replaces the bundled one.
        assertEquals(listOf("Amazon.de", "eBay.de", "Google.de"), SearchOptionManager.optionsForCountry().map { it.siteName })
        // Switching country after the fetch reads that country's list from the server config as
        // well.
        SearchOptionManager.saveSelectedCountry("United States")
        assertEquals("Walmart", SearchOptionManager.optionsForCountry()[2].siteName)
    }
}
