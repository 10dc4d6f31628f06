/*
 * Drives the scan page inside a real HomeActivity. A QR picture written to the cache folder is
 * named in the camera.picture system property, and the camera pipeline reads that picture. Found
 * codes land in the app's Room database and in the ScanResultViewModel singleton before the result
 * page starts. runUntil lets background threads and the main looper move forward together. setUp
 * grants only notifications, so each test grants the camera itself or sees the permission popup.
 * tearDown clears the property, stops any server and tears the activity down.
 */
package com.i.scanner.scan.fragment

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bribeza.chat.conversation.ConversationChatActivity
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.networklibrary.initializer.config.NetworkConfig
import com.i.scanner.R
import com.i.scanner.tap
import com.i.scanner.database.YLDataBase
import com.i.scanner.home.HomeActivity
import com.i.scanner.purchase.PurchaseActivity
import com.i.scanner.scan.ScanHelpActivity
import com.i.scanner.scanResult.ResultInfoActivity
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.utils.QrCodeUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The Scan tab, the page Home opens on: the camera stand-in looking at a picture file (the
 * camera.picture setting), the ML Kit stand-in decoding with ZXing, the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFragmentTest {

    /**
     * Set in setUp; the application every permission grant and popup lookup goes through.
     */
    private lateinit var app: Application
    /**
     * Kept so tearDown can pause, stop and destroy the Home activity a test opened; lateinit
     * because some tests never open it.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Notifications allowed earlier: Home asks for no permission but the camera's.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // The picture property is global to the JVM, so it is cleared so that later tests do not
        // point the camera at this test's picture.
        System.clearProperty("camera.picture")
        LocalServer.stopCurrent()
        // Only tests that called openScanTab set the controller, so the isInitialized check stops
        // tearDown throwing for the rest.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun qrPicture(text: String): File {
        // The file name comes from the text's hashCode, so the same text always writes the same
        // file and different texts rarely collide.
        val file = File(app.cacheDir, "code-${text.hashCode()}.png")
        // The generated QR bitmap is written losslessly as PNG; use closes the stream once
        // compress returns.
        file.outputStream().use { QrCodeUtils.createQrCode(text, 400, 2).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun openScanTab(): Pair<HomeActivity, ScanFragment> {
        // Home is set up and made visible so the scan page gets laid out, then the looper is idled
        // so the first fragment is attached.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        idle()
        val home = controller.get()
        // The cast throws if Home's first page is not the scan fragment.
        return home to home.currentFragment as ScanFragment
    }

    private fun idle(millis: Long = 0) {
        // idleFor runs every main-looper task due within the given time; with the default 0 it
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Lets the camera, analyzer and database threads run until [done], at most 10 s. */
    private fun runUntil(done: () -> Boolean) {
        // Each of the 100 rounds sleeps 100 ms of real time for the worker threads and then moves
        // the looper 100 ms, so a check that never holds returns after about 10 s without failing,
        // and the assertions that follow report it.
        repeat(100) {
            if (done()) return
            Thread.sleep(100)
            idle(100)
        }
    }

    @Test
    fun withoutCameraPermissionThePermissionPopupAsksAndAllowRequestsIt() {
        // Only notifications are granted here, so the scan page has no camera permission.
        val (activity, fragment) = openScanTab()
        val popup = shadowOf(app).latestPopupWindow
        assertNotNull("camera permission popup shown", popup)
        assertTrue(popup.isShowing)
        // The deny panel behind the popup is shown as well.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.cl_permission_deny).visibility)

        // Allow has to turn into a system permission request for the camera, which the shadow
        // activity records.
        popup.contentView.findViewById<View>(R.id.tv_allow).performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun aQrCodeInFrontOfTheCameraIsSavedAndItsResultPageOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val text = "https://example.org/scan"
        // The camera pipeline reads the picture named by this property, so it is set before the
        // page opens.
        System.setProperty("camera.picture", qrPicture(text).path)
        val (activity, _) = openScanTab()

        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop keeps the first non-null
        // one in started.
        runUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(ResultInfoActivity::class.java.name, started!!.component!!.className)
        // The view model singleton holds the bean the result page was opened with.
        val bean = ScanResultViewModel.getInstance().getBean().value!!
        assertEquals(text, bean.barcode.rawValue)
        // Only rows with this exact text are counted, so rows left by other tests do not matter,
        // while a double save gives a size of 2.
        val saved = runBlocking { YLDataBase.getInstance().scanDao().getAllScans() }.filter { it.rawString == text }
        assertEquals(1, saved.size)
        assertTrue(saved[0].isScan)
        // The bean carries the saved row's id, which ties the result page to the stored scan.
        assertEquals(saved[0].id, bean.id)
    }

    @Test
    fun anAlbumPictureIsDecodedAndItsCodesSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A Wi-Fi payload, so the stored row and the batch result title hold a text other than a
        // URL.
        val text = "WIFI:S:album;T:WPA;P:secret;;"
        val (activity, fragment) = openScanTab()

        fragment.requireView().findViewById<View>(R.id.iv_scan_photo).performClick()
        idle()
        // The photo button starts a GET_CONTENT pick for a result; the test answers it with a file
        // uri of the generated picture.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(qrPicture(text))))
        // The batch result title shows the decoded text once decoding is done.
        runUntil { fragment.requireView().findViewById<TextView>(R.id.tv_batch_scan_result_title).text.toString() == text }

        assertEquals(text, fragment.requireView().findViewById<TextView>(R.id.tv_batch_scan_result_title).text.toString())
        // The database write may come after the title is shown, so the wait for the row is
        // separate.
        runUntil { runBlocking { YLDataBase.getInstance().scanDao().getAllScans() }.any { it.rawString == text } }
        assertTrue(runBlocking { YLDataBase.getInstance().scanDao().getAllScans() }.any { it.rawString == text && it.isScan })
    }

    /**
     * Opens the Scan tab's typed-barcode popup, lets [fill] work on its field, taps OK and waits for
     * the result page to open.
     */
    private fun confirmTypedBarcode(fill: (android.widget.EditText) -> Unit) {
        // The camera is granted so no permission popup covers the scan page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (activity, fragment) = openScanTab()
        fragment.requireView().findViewById<View>(R.id.iv_scan_barcode).performClick()
        idle()
        // The typed-barcode dialog is the application's latest popup; its content view holds the
        // field and the OK button.
        val popup = shadowOf(app).latestPopupWindow.contentView
        fill(popup.findViewById(R.id.et_bar_code))
        popup.findViewById<View>(R.id.tv_enter_bar_code_ok).performClick()

        var started: Intent? = null
        // Same wait as the camera test: the first started intent is kept and must be the result
        // page.
        runUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(ResultInfoActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun aTypedBarcodeIsDrawnReadBackAndItsResultPageOpens() {
        // Thirteen digits typed into the field are drawn as a barcode and then read back.
        confirmTypedBarcode { it.setText("4006381333931") }
        val bean = ScanResultViewModel.getInstance().getBean().value!!
        assertEquals("4006381333931", bean.barcode.rawValue)
        // The format checked is the one the read-back barcode reports.
        assertEquals(com.google.mlkit.vision.barcode.common.Barcode.FORMAT_32, bean.barcode.format)
    }

    @Test
    fun okOnAnEmptyFieldReadsTheCodeItsHintShows() {
        var hint = ""
        // The field is left empty and only its hint is recorded, so OK must fall back to the
        // hinted code.
        confirmTypedBarcode { hint = it.hint.toString() }
        assertEquals(hint, ScanResultViewModel.getInstance().getBean().value!!.barcode.rawValue)
    }

    @Test
    fun batchScanWithoutVipSendsTheUserToThePurchasePage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (activity, fragment) = openScanTab()
        // The user holds no VIP purchase here, so the batch tap opens the purchase page instead of
        // starting batch mode.
        fragment.requireView().findViewById<View>(R.id.ll_scan_batch).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, started.component!!.className)
        // The batch result panel stays hidden, which shows that batch mode was not entered.
        assertEquals(View.INVISIBLE, fragment.requireView().findViewById<View>(R.id.i_batch_scan_result).visibility)
    }

    @Test
    fun theHelpButtonOpensScanHelp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (activity, fragment) = openScanTab()
        fragment.requireView().findViewById<View>(R.id.iv_scan_help).performClick()
        idle()
        assertEquals(ScanHelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFingerOnTheChatEntranceOpensTheChat() {
        // The chat library's host is pointed at a local server before Home opens.
        NetworkConfig.apiHost = LocalServer.start().url()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (activity, fragment) = openScanTab()
        // The entrance only responds once the role list has loaded, so the tap waits until it is
        // non-empty.
        runUntil { UserRoleListManager.HooksRotorsCentimeter().value.orEmpty().isNotEmpty() }
        // a touch lands on the greeting in the middle of the top entrance, as a finger does
        val entrance = fragment.requireView().findViewById<View>(R.id.chat_list_view)
        // tap sends a touch at the centre of the entrance, half its width and half its height.
        tap(entrance, entrance.width / 2f, entrance.height / 2f)
        assertEquals(ConversationChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * A 360 by 640 dp screen fixes the room the side entrance has beside the scan frame.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theLeftChatEntranceStandsBesideTheScanFrameItsGreetingWholeWords() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (_, fragment) = openScanTab()
        val entrance = fragment.requireView().findViewById<View>(R.id.chat_list_view2)
        // The entrance's right edge must not pass the scan frame's left edge.
        assertTrue(entrance.right <= fragment.requireView().findViewById<View>(R.id.scan_ars).left)
        val greeting = entrance.findViewById<TextView>(R.id.chat_hi_word)
        // Each line must end either at the end of the text or right after a space, so no word is
        // broken across lines.
        val lineEnds = (0 until greeting.layout.lineCount).map { greeting.layout.getLineEnd(it) }
        assertTrue(lineEnds.all { it == greeting.text.length || greeting.text[it - 1] == ' ' })
    }
}
