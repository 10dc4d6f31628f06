package com.i.scanner.generate

import com.i.scanner.boundRow
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.generate.adapter.GenerateHomeAdapter
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment
import com.i.scanner.generate.fragment.TextGenerateFragment
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultQRActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J21: copied text shows on the grid's clipboard cell, is handed on as a created code, and fills the text form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClipboardCreateTest {

    @Test
    fun copiedTextIsOfferedAndFillsTheTextForm() {
        val copied = "Meet at gate 7, 10:30"
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("note", copied))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val grid = GenerateHomeContainerFragment.newInstance(0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, grid).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = grid.requireView().findViewById<RecyclerView>(R.id.rv_generate)
        assertTrue(list.adapter is GenerateHomeAdapter)
        val cell = boundRow(list, 0)
        assertEquals(copied, cell.itemView.findViewById<TextView>(R.id.tv_generate_home_big_desc).text.toString())

        cell.itemView.performClick()
        val handed = ScanResultViewModel.getInstance().getBean().value!!
        assertEquals(copied, handed.content)
        assertEquals(3, handed.mode)
        assertEquals(13, handed.scene)
        assertEquals(ResultQRActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        val form = TextGenerateFragment.newInstance(1, true)
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, form).commitNow()
        assertEquals(copied, form.requireView().findViewById<EditText>(R.id.et_text_input).text.toString())
    }
}
