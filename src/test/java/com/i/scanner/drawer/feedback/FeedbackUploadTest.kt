package com.i.scanner.drawer.feedback

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.bribeza.base.app.BaseApplication
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** J33: feedback with a picture: the picture goes up to an upload slot, the feedback names it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FeedbackUploadTest {

    @After
    fun stopServer() = LocalServer.stopCurrent()

    @Test
    fun submittingUploadsThePictureAndPostsTheFeedback() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        val picture = File(app.cacheDir, "screen.jpg")
        picture.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val viewModel = FeedbackViewModel()
        viewModel.imageUris.add(Uri.fromFile(picture))
        var sent = false
        viewModel.feedbackSent.observeForever { sent = true }
        val content = "The price of this product is not shown after the scan. ".repeat(2)
        viewModel.goFeedback(activity, content, "user@example.com", "4006381333931")
        val deadline = System.currentTimeMillis() + 15_000
        while (!sent && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        assertTrue(sent)
        val feedback = server.feedbacks().single()
        assertEquals(content, feedback.get("content").asString)
        assertEquals("user@example.com", feedback.get("email").asString)
        val extra = feedback.getAsJsonObject("extra")
        assertEquals("4006381333931", extra.get("barcode").asString)
        // The server accepts "imgs" only when each picture was uploaded to it first.
        val imgs = com.google.gson.JsonParser.parseString(extra.get("imgs").asString).asJsonArray
        assertEquals(1, imgs.size())
        assertTrue(imgs[0].asString.startsWith(server.url() + "/files/feedback_"))
    }
}
