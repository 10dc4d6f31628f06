/*
 * Walks the feedback flow end to end. It opens Home on tab 2, clicks the first Settings row, taps
 * the first star of the rate popup and builds the feedback page from the intent that was started.
 * On that page a picture is added through a simulated content pick, the fields are filled, and
 * send is tapped against a LocalServer. The test ends once the page is finishing. The JPEG is
 * written to the cache dir first so the returned Uri points at real image bytes.
 */
package com.i.scanner.drawer.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.boundRow
import com.i.scanner.openHomeTab
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A low rating on the Settings tab's rate popup opens the feedback page; feedback with a
 * picture is sent (the picture goes up to the server's upload slot first, and the server takes the
 * feedback only when its picture was uploaded there) and the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackUploadTest {

    /**
     * Stops the server this test started so the next test can start its own.
     */
    @After
    fun stopServer() = LocalServer.stopCurrent()

    @Test
    fun feedbackWithAPictureIsSentAndThePageCloses() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "screen.jpg")
        picture.outputStream().use {
            // A blank 40 by 30 bitmap compressed as JPEG at quality 90 gives a small, valid image
            // file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        val homeScreen = openHomeTab(2)
        val home = homeScreen.get()
        boundRow(home.currentFragment!!.requireView().findViewById(R.id.rv_other_setting), 0).itemView.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.start_one).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, opened.component?.className)

        val pageScreen = Robolectric.buildActivity(FeedbackActivity::class.java, opened).setup()
        // Home is paused and stopped only after the feedback page is set up, in the same order as
        // when one activity covers another.
        homeScreen.pause().stop()
        val page = pageScreen.get()
        boundRow(page.findViewById<RecyclerView>(R.id.rv_img), 0).itemView.findViewById<View>(R.id.cl_picture_add).performClick()
        // The for-result record keeps the request code with the intent, and receiveResult needs it
        // to route the result back to the page.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker covers the app and comes back with the picture.
        pageScreen.pause().stop()
        // The result arrives while the page is stopped. The page is then brought back through
        // restart, start and resume, as after a real picker.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        pageScreen.restart().start().resume()
        // The base URL is set before the send click, so both the picture upload and the feedback
        // request go to the local server.
        ApiUrls.apiBaseUrl = LocalServer.start().url()
        page.findViewById<EditText>(R.id.et_email).setText("user@example.com")
        // The repeated sentence gives a 110-character problem description.
        page.findViewById<EditText>(R.id.et_problem_content).setText("The price of this product is not shown after the scan. ".repeat(2))
        page.findViewById<View>(R.id.tv_feedback).performClick()

        // Per the class comment, the page closes only after the server has taken the feedback, so
        // finishing stands for a successful send.
        waitFor { page.isFinishing }
    }
}
