package com.i.scanner.history

import com.i.scanner.waitFor
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.i.scanner.constants.ExportConstants
import com.i.scanner.database.YLDataBase
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.database.viewmodel.DBViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Date

/**
 * The whole history goes out as CSV and as TXT through HistoryDataViewModel.exportContent
 * (TXT through ScanTextExporter), and the written file is handed to a share chooser through the
 * app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryExportTest {

    private fun sharedUri(activity: FragmentActivity): Uri {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    @Test
    fun historyIsExportedAsCsvAndTxtAndShared() {
        // as QrScannerApplication does: the export folders are under this app's files
        // the database instance outlives a test: start from an empty history
        kotlinx.coroutines.runBlocking { DBRepository().apply { deleteAll(true); deleteAll(false) } }
        val db = DBViewModel()
        val ids = ArrayList<Long>()
        db.getInsertedId().observeForever { ids.add(it) }
        db.insertResult(ScanResult().apply {
            rawString = "https://example.org"; isScan = true; format = "Website"; note = "my site"
            createTime = Date(1_700_000_000_000L)
        })
        waitFor { ids.size == 1 }
        db.insertResult(ScanResult().apply {
            rawString = "tel:5551234"; isScan = false; format = "Phone"; createTime = Date(1_700_000_100_000L)
        })
        waitFor { ids.size == 2 }
        db.insertResult(ScanResult().apply {
            rawString = "https://shop.test/?tags=a,b"; isScan = true; format = "Website"; createTime = Date(1_700_000_200_000L)
        })
        waitFor { ids.size == 3 }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val history = HistoryDataViewModel()
        // The file is named after the number of records in the whole history.
        val count = runBlocking { YLDataBase.getInstance().scanDao().getAllScanRecords().size }
        val name = activity.getString(com.i.scanner.R.string.app_name) + "_export_" + count

        val csv = File(ExportConstants.EXPORT_CSV_DIR, "$name.csv")
        csv.delete()
        history.exportContent(activity, 1)
        waitFor { csv.exists() && csv.length() > 0 }
        val rows = csv.readText().split("\n")
        assertEquals("Date,Time,Format,Text,phone,website,social_contact,wifi,contact,Barcode,email,message", rows[0])
        assertEquals(count + 1, rows.size)
        val website = rows.first { it.contains("https://example.org") }.split(",")
        assertEquals(12, website.size)
        assertEquals("https://example.org", website[5])
        val phone = rows.first { it.contains("tel:5551234") }.split(",")
        assertEquals("tel:5551234", phone[4])
        // a value holding a comma stays one quoted cell, under its own heading
        val shop = rows.first { it.contains("shop.test") }
        assertTrue(shop, shop.contains(",Website,,,\"https://shop.test/?tags=a,b\","))
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val csvUri = sharedUri(activity)
        assertEquals("com.i.scanner.fileProvider", csvUri.authority)
        assertTrue(csvUri.path!!.endsWith("/export_csv/$name.csv"))

        val txt = File(ExportConstants.EXPORT_TXT_DIR, "$name.txt")
        txt.delete()
        history.exportContent(activity, 2)
        waitFor { txt.exists() && txt.length() > 0 }
        val text = txt.readText()
        assertTrue(text, text.contains("BarCode:https://example.org\nFormat:Website\nNote:my site\n\n"))
        assertTrue(text, text.contains("BarCode:tel:5551234\nFormat:Phone\n\n"))
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(sharedUri(activity).path!!.endsWith("/export_txt/$name.txt"))
    }
}
