/*
 * Checks with Robolectric where the links on three pages lead: the About page, the in-app browser
 * page and the Discover fragment. Each test builds its screen, clicks a view or hands a link to
 * the page's web client, then reads the intent that the shadow recorded as the next started
 * activity, so no real screen opens. The About test also saves the app's code image and inspects
 * the insert that the shadow content resolver recorded.
 */
package com.i.scanner.drawer

import com.i.scanner.boundRow
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.discover.DiscoverData
import com.i.scanner.discover.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** About, the in-app browser and Discover: where each page's links lead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class DrawerPagesTest {

    @Test
    fun aboutOpensThePolicyInTheBrowserPageAndSavesTheAppCode() {
        // setup() runs create, start and resume, so the views exist before they are clicked.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.privacy_text).performClick()
        // nextStartedActivity takes the most recent recorded start and removes it, so the next
        // read sees only later starts.
        val policy = shadowOf(about).nextStartedActivity
        assertEquals(BrowserToolbarActivity::class.java.name, policy.component?.className)
        assertEquals("https://app.example/static/privacy-policy.html", policy.getStringExtra("browser_url"))

        about.findViewById<View>(R.id.bt_save_qr_code).performClick()
        // insertStatements records every insert; last() picks the one the save click just made and
        // throws if there was none.
        val saved = shadowOf(about.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // Only the extension is checked; the rest of the display name is left unchecked.
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"))
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun theBrowserPageLoadsItsLinkAndHandsStoreLinksToTheStore() {
        val page = "https://shop.example/deals"
        val intent = Intent().putExtra("browser_title", "Deals").putExtra("browser_url", page)
        // The page reads its title and link from these two extras when it is created.
        val browser = Robolectric.buildActivity(BrowserToolbarActivity::class.java, intent).setup().get()
        val web = browser.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl is the last address passed to loadUrl on this WebView.
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        val store = Uri.parse("https://play.google.com/store/apps/details?id=com.example")
        // A main-frame GET with a gesture is built by hand because the test calls the client
        // directly rather than loading a page.
        val request = object : WebResourceRequest {
            override fun getUrl() = store
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handles the link itself instead of letting the WebView load it; it
        // must then send the store link out as a view intent with the same Uri.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        val opened = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(store, opened.data)

        // a link of another scheme opens in the app that handles it
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.DialActivity")
        // Registers an exported activity with a view filter for tel: in the shadow package
        // manager, so that a tel: view intent has an activity to resolve to.
        shadowOf(browser.packageManager).addActivityIfNotPresent(dialer).exported = true
        shadowOf(browser.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        val call = Uri.parse("tel:+4420123456")
        // Delegating to request keeps all its other answers; only the Uri changes.
        val callRequest = object : WebResourceRequest by request {
            override fun getUrl() = call
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, callRequest))
        // ?.data makes the assertion fail, rather than throw, if nothing was started.
        assertEquals(call, shadowOf(browser).nextStartedActivity?.data)
    }

    @Test
    fun aDiscoverStoreOpensItsLink() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DiscoverFragment()
        // commitNow attaches the fragment at once, so its view exists for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs any queued work, such as the list's layout, before a row is
        // bound.
        shadowOf(Looper.getMainLooper()).idle()
        val stores = fragment.requireView().findViewById<RecyclerView>(R.id.discover_store_list_view)
        boundRow(stores, 0).itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected link comes from DiscoverData.storeItems[0], so the test follows the data
        // rather than a fixed address.
        assertEquals(DiscoverData.storeItems[0].url, opened.dataString)
    }
}
