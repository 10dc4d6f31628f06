package com.i.scanner.scanResult

import com.i.scanner.waitFor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.scanResult.fragment.WebsiteResultFragment
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.utils.WebsiteParseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The website result (WebsiteResultFragment) of a scanned link: the fragment reads the page that
 * the local server stand-in serves and shows its name, title and description in the preview card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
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
        val server = LocalServer.start()
        WebsiteParseUtils.websiteInfoLiveData.value = null
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the result page hands the scanned content to its fragments like this
        ViewModelProvider(host)[ResultInfoViewModel::class.java].setResult(server.url() + "/web/pen.html")
        val fragment = WebsiteResultFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        waitFor { texts(view).contains("Schreibwerk") }
        assertTrue(texts(view).contains("Fineliner Pen 0.4 mm"))
        assertTrue(texts(view).contains("A fine black pen for drawing and writing."))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_web).visibility)
        assertTrue(view.findViewById<TextView>(R.id.tv_result_content).text.contains(server.url() + "/web/pen.html"))
    }
}
