package com.i.scanner.scanResult

import com.i.scanner.waitFor
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.constants.BitmapHolder
import com.i.scanner.constants.ExportConstants
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.utils.ImageUtils
import com.syderix.skin.SkinManager
import entity.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The saved-code page's tools: the save-picture page (ResultSaveImgActivity) puts the code's
 * picture into the gallery as the chosen PNG, and the export page (ResultExportActivity) writes
 * one saved record as a CSV file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SaveAndExportTest {

    /** The skin lookups the pages tint with, as the application sets them up. */
    @Before
    fun skins() = SkinManager.init(RuntimeEnvironment.getApplication())

    @Test
    fun savePicturePageWritesTheCodeAsPngIntoTheGallery() {
        // the code page hands its picture over like this before opening the save page
        BitmapHolder.putBitmap(ImageUtils.createQrBitmap("https://example.org/save", 300, 1)!!)
        val page = Robolectric.buildActivity(ResultSaveImgActivity::class.java).setup().get()
        page.findViewById<android.view.View>(R.id.space_png).performClick()
        page.findViewById<android.view.View>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val insert = shadowOf(page.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
    }

    @Test
    fun exportPageWritesTheSavedRecordAsCsv() {
        val row = ScanResult().apply { rawString = "WIFI:S:Office;T:WPA;P:pa55;;"; format = "WiFi"; isScan = true; barcodeType = 256 }
        val id = (runBlocking { DBRepository().insert(row) } as Result.Success).data.toInt()
        val intent = Intent(BaseApplication.appContext, ResultExportActivity::class.java)
            .putExtra(ResultExportActivity.EXTRA_RESULT_TYPE, "WiFi")
            .putExtra(ResultExportActivity.EXTRA_DB_ID, id)
        val page = Robolectric.buildActivity(ResultExportActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(page)[DBViewModel::class.java]
        waitFor { vm.getScanResult().value?.id == id }

        page.findViewById<android.view.View>(R.id.tv_export).performClick()
        val file = File(ExportConstants.EXPORT_CSV_DIR, "WiFi_$id.csv")
        waitFor { file.exists() }
        val csv = file.readText()
        assertTrue(csv.contains("wifi"))
        assertTrue(csv.contains("WIFI:S:Office;T:WPA;P:pa55;;"))
    }
}
