/*
 * Exercises ResultQRActivity, the page of a created rather than scanned code, through its toolbar
 * menu and option bar, and ResultExportActivity on its own. saveCreated inserts a row with isScan
 * false and returns its id. openCodePage adopts a bean with that id on the shared
 * ScanResultViewModel before building the page, an order the handover needs. stored reloads the
 * row from DBRepository so tests can poll for writes the page makes later. moreMenu reaches the
 * menu through the application shadow's latest PopupWindow, since it is not part of the activity's
 * view tree.
 */
package com.i.scanner.scanResult

import com.i.scanner.waitFor
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.EditText
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.constants.BitmapHolder
import com.i.scanner.constants.ExportConstants
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.bean.ScanResultBean
import entity.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import androidx.lifecycle.ViewModelProvider

/**
 * The saved-code page (ResultQRActivity) of a created code: favourite and note go into t_scan
 * through its "more" menu, its picture is saved as a PNG into the gallery (ResultSaveImgActivity),
 * and the record is exported as CSV (ResultExportActivity).
 */
@RunWith(RobolectricTestRunner::class)
class SavedCodePageTest {

    private fun saveCreated(raw: String, type: String): Int {
        val row = ScanResult().apply { rawString = raw; format = type; isScan = false; barcodeType = 256 }
        // The cast fails the test if the insert did not return Result.Success, and the returned id
        // is narrowed with toInt.
        return (runBlocking { DBRepository().insert(row) } as Result.Success).data.toInt()
    }

    /**
     * Reads the row anew on every call, so waitFor sees values committed after the page acts.
     */
    private fun stored(id: Int): ScanResult = (runBlocking { DBRepository().loadResultById(id) } as Result.Success).data

    /** Opens the code page of record [id] the way the history list does and waits until it is built. */
    private fun openCodePage(id: Int): ResultQRActivity {
        // The bean sets id here, where openSavedResult sets createId for the scan path. This is
        // how the history list hands a record over.
        ScanResultViewModel.getInstance().adoptBean(ScanResultBean().apply { this.id = id; format = 256 })
        val activity = Robolectric.buildActivity(ResultQRActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fl_scan_result_container) != null }
        return activity
    }

    /** Taps the toolbar's "more" button and then the menu entry [entryId]. */
    private fun moreMenu(activity: ResultQRActivity, entryId: Int) {
        val right = activity.findViewById<ViewGroup>(R.id.tb_rl_right_layout)
        // The "more" button is taken as the last child of the right-hand toolbar layout, so a
        // button added after it would change what is clicked.
        right.getChildAt(right.childCount - 1).performClick()
        // Idling lets the click show the popup before the application shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull(popup)
        popup!!.contentView.findViewById<android.view.View>(entryId).performClick()
        // A second idle lets the chosen entry's action run before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun favouriteAndNoteFromTheMoreMenuAreStored() {
        // the page is built once the detector reads the page's own rendering of this code back
        val id = saveCreated("WIFI:S:G2Export;T:WPA;P:export-pw-5;;", "WiFi")
        val activity = openCodePage(id)

        moreMenu(activity, R.id.space_collect)
        // The favourite flag is written asynchronously, so the stored row is polled.
        waitFor { stored(id).isCollection }

        moreMenu(activity, R.id.space_note)
        // The note entry opens a dialog, and the most recent dialog is the one filled in.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_enter_note).setText("Lunch menu")
        dialog.findViewById<android.view.View>(R.id.bt_enter_note_ok).performClick()
        waitFor { stored(id).note == "Lunch menu" }
        // Once saved, the note is shown as the page title.
        assertEquals("Lunch menu", activity.findViewById<android.widget.TextView>(R.id.tv_result_title).text.toString())
    }

    @Test
    fun saveFromTheMoreMenuWritesThePictureAsPng() {
        val id = saveCreated("https://example.org/save", "Website")
        val activity = openCodePage(id)
        moreMenu(activity, R.id.space_save)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ResultSaveImgActivity::class.java.name, started.component!!.className)
        // The picture travels through BitmapHolder and must already be set when the save page is
        // built from the started intent.
        assertNotNull(BitmapHolder.getBitmap())

        val savePage = Robolectric.buildActivity(ResultSaveImgActivity::class.java, started).setup().get()
        val resolver = savePage.contentResolver
        // PNG is chosen before tapping save, so the save that follows uses that format.
        savePage.findViewById<android.view.View>(R.id.space_png).performClick()
        savePage.findViewById<android.view.View>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // last() takes the newest insert the shadow resolver recorded, so any earlier insert does
        // not affect the checks.
        val insert = shadowOf(resolver).insertStatements.last()
        // the picture goes into the gallery's images as a PNG file
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
    }

    @Test
    fun theOptionBarOpensTheStylizePageForTheCode() {
        val id = saveCreated("https://example.org/style", "Website")
        val activity = openCodePage(id)
        val options = activity.findViewById<android.view.View>(R.id.v_result_option_btn)
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_result_option)
        // Position 1 of the option bar is expected to be the stylize action. The name check below
        // catches a change in that order.
        val stylize = com.i.scanner.boundRow(options, 1).itemView
        assertEquals(activity.getString(R.string.watchad_activity_stylize_qr_code),
            stylize.findViewById<android.widget.TextView>(R.id.tv_result_option_view_name).text.toString())
        stylize.performClick()
        // Stylize is started for a result, so its intent is read from
        // nextStartedActivityForResult.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BarcodeStylizeActivity::class.java.name, started.component!!.className)
        // 0 is the fallback for a missing extra.
        assertEquals(id, started.getIntExtra("result_id", 0))
    }

    @Test
    fun exportWritesTheRecordAsCsv() {
        val id = saveCreated("WIFI:S:Office;T:WPA;P:pa55;;", "WiFi")
        // The export page is opened directly with the two extras the result page sends: content
        // type and row id.
        val intent = Intent(BaseApplication.appContext, ResultExportActivity::class.java)
            .putExtra(ResultExportActivity.EXTRA_RESULT_TYPE, "WiFi")
            .putExtra(ResultExportActivity.EXTRA_DB_ID, id)
        val page = Robolectric.buildActivity(ResultExportActivity::class.java, intent).setup().get()
        // ViewModelProvider on the page returns the page's own DBViewModel, whose LiveData shows
        // when the record has loaded. The export tap is held back until then.
        val vm = ViewModelProvider(page)[DBViewModel::class.java]
        waitFor { vm.getScanResult().value?.id == id }

        page.findViewById<android.view.View>(R.id.tv_export).performClick()
        // The file name is built from type and id, so type WiFi with id 7 gives WiFi_7.csv inside
        // EXPORT_CSV_DIR.
        val file = File(ExportConstants.EXPORT_CSV_DIR, "WiFi_$id.csv")
        waitFor { file.exists() }
        val csv = file.readText()
        // The lowercase type and the unchanged raw string must both appear. The raw string's
        // uppercase prefix does not satisfy the case-sensitive "wifi" check.
        assertTrue(csv.contains("wifi"))
        assertTrue(csv.contains("WIFI:S:Office;T:WPA;P:pa55;;"))
    }
}
