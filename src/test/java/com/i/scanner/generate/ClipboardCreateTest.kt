/*
 * Puts plain text on the system clipboard, opens Home on tab 0 and switches it to the Create
 * fragment. Among that fragment's children it finds the grid whose PAGE_TYPE argument is 0 and
 * reads the grid's first bound cell. That cell must show the copied text. Clicking it must put a
 * bean with that content into the shared ScanResultViewModel instance and start ResultQRActivity.
 */
package com.i.scanner.generate

import com.i.scanner.boundRow
import com.i.scanner.openHomeTab
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultQRActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Copied text shows on Home's Create page, on the grid's clipboard cell, and a tap hands it on as a created code. */
@RunWith(RobolectricTestRunner::class)
class ClipboardCreateTest {

    @Test
    fun copiedTextIsOfferedAndHandedOnAsACreatedCode() {
        val copied = "Meet at gate 7, 10:30"
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is set before Home opens, so it is already there when the grid's cell is bound.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", copied))

        val host = openHomeTab(0).get()
        host.showGenerateFragment()
        // Runs the fragment transactions started by showGenerateFragment, so its child grids exist
        // before the search below.
        shadowOf(Looper.getMainLooper()).idle()
        val home = host.generateFragment

        val grid = home.childFragmentManager.fragments.filterIsInstance<GenerateHomeContainerFragment>()
            .first { it.arguments?.getInt(GenerateHomeContainerFragment.PAGE_TYPE) == 0 }
        val cell = boundRow(grid.requireView().findViewById<RecyclerView>(R.id.rv_generate), 0)
        assertEquals(copied, cell.itemView.findViewById<TextView>(R.id.tv_generate_home_big_desc).text.toString())

        cell.itemView.performClick()
        // The bean is read from the shared instance, so it must have been set during the click;
        // the !! fails if the click set nothing.
        val handed = ScanResultViewModel.getInstance().getBean().value!!
        assertEquals(copied, handed.content)
        // The mode and scene values are the ones the click must set on the bean.
        assertEquals(3, handed.mode)
        assertEquals(13, handed.scene)
        assertEquals(ResultQRActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
