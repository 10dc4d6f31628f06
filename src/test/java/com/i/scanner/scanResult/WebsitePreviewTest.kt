/*
 * Checks the link preview that ResultInfoActivity shows for a Website code. The server is started
 * inside the test because the link must contain its URL, and stopServer ends it afterwards.
 * WebsiteParseUtils.websiteInfoLiveData is shared static state. It is cleared before the page
 * opens so a preview left from another test cannot satisfy the waits. texts collects every
 * TextView's text in the fragment's tree.
 */
package com.i.scanner.scanResult

import com.i.scanner.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.i.scanner.R
import com.i.scanner.scanResult.fragment.WebsiteResultFragment
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.utils.WebsiteParseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The result page of a scanned link reads the page that the local server stand-in serves and
 * shows its name, title and description in the preview card.
 */
@RunWith(RobolectricTestRunner::class)
class WebsitePreviewTest {

    @After
    fun stopServer() = LocalServer.stopCurrent()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun scannedLinkShowsThePreviewOfThePageServedLocally() {
        val link = LocalServer.start().url() + "/web/pen.html"
        // Cleared before the page is built so only this page's fetch can fill it.
        WebsiteParseUtils.websiteInfoLiveData.value = null
        val activity = openSavedResult(link, "Website", 256).first
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fl_scan_result_container) != null }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_scan_result_container)
        assertTrue(fragment is WebsiteResultFragment)
        val view = fragment!!.requireView()
        // The page is fetched asynchronously, so the site name is awaited. Title and description
        // are then asserted without waiting.
        waitFor { texts(view).contains("Schreibwerk") }
        assertTrue(texts(view).contains("Fineliner Pen 0.4 mm"))
        assertTrue(texts(view).contains("A fine black pen for drawing and writing."))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_web).visibility)
        // contains rather than equals, because the content line may hold more than the bare link.
        assertTrue(view.findViewById<TextView>(R.id.tv_result_content).text.contains(link))

        // the option bar's first website action opens the link
        tapFirstOption(activity)
        // The started intent's data must be the link exactly.
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
    }
}
