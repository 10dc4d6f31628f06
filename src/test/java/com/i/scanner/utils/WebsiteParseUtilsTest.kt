package com.i.scanner.utils

import android.os.Looper
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebsiteParseUtilsTest {

    @After
    fun stopServer() = LocalServer.stopCurrent()

    @Test
    fun pageServedLocallyFillsTheWebsitePreview() {
        val server = LocalServer.start()
        WebsiteParseUtils.websiteInfoLiveData.value = null
        WebsiteParseUtils.getWebsiteThumbInfo(server.url() + "/web/pen.html")
        val deadline = System.currentTimeMillis() + 10_000
        while (WebsiteParseUtils.websiteInfoLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val info = WebsiteParseUtils.websiteInfoLiveData.value
        assertNotNull(info)
        assertEquals("Schreibwerk", info!!.siteName)
        assertEquals("Fineliner Pen 0.4 mm", info.title)
        // no og:description: the page's meta description is taken
        assertEquals("A fine black pen for drawing and writing.", info.description)
        assertEquals(server.url() + "/files/pen.png", info.image)
    }
}
