package com.i.scanner.scanResult

import com.i.scanner.waitFor
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.i.scanner.R
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.scanResult.fragment.WifiResultFragment
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.constants.ExportConstants
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The result page (ResultInfoActivity) as the scan, history and search screens open it: a saved
 * t_scan row handed over on the shared holder, shown by its content type with its actions.
 */
@RunWith(RobolectricTestRunner::class)
class ResultPageTest {

    /** Saves a scanned code and opens the result page on it, the way the scan screen does. */
    private fun openSaved(raw: String, type: String): ResultInfoActivity {
        val activity = openSavedResult(raw, type, 256).first
        waitFor { shownFragment(activity) != null }
        return activity
    }

    private fun shownFragment(activity: ResultInfoActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fl_scan_result_container)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun wifiResultShowsNetworkAndItsCopyPasswordActionFillsTheClipboard() {
        val activity = openSaved("WIFI:S:HomeNet;T:WPA;P:secret123;;", "WiFi")
        val fragment = shownFragment(activity)
        assertTrue(fragment is WifiResultFragment)
        waitFor { texts(fragment!!.requireView()).contains("HomeNet") }
        assertTrue(texts(fragment!!.requireView()).contains("secret123"))

        // the option bar's only Wi-Fi action: copy password
        tapFirstOption(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("secret123", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aResultThatIsNotSavedIsExportedWithItsContent() {
        // handed over with its content only, as a scan whose row was not stored
        ScanResultViewModel.getInstance().adoptBean(ScanResultBean().apply { content = "Meet at gate 7"; format = 256 })
        val activity = Robolectric.buildActivity(ResultInfoActivity::class.java).setup().get()
        waitFor { shownFragment(activity) != null }
        activity.findViewById<View>(R.id.tv_export).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val export = Robolectric.buildActivity(ResultExportActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        export.findViewById<View>(R.id.space_txt).performClick()
        File(ExportConstants.EXPORT_TXT_DIR).listFiles()?.forEach { it.delete() }
        export.findViewById<View>(R.id.tv_export).performClick()

        val saved = File(ExportConstants.EXPORT_TXT_DIR).listFiles()!!.single()
        assertTrue(saved.readText(), saved.readText().contains("Meet at gate 7"))
    }
}
