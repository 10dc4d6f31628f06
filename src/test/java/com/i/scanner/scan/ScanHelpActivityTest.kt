/*
 * Opens the scan help activity and checks its tip grid: seven items in a two-column
 * GridLayoutManager, the first tip's title and the toolbar title. The activity is made visible and
 * the RecyclerView is measured and laid out by hand so that the first row is bound before its view
 * holder is read.
 */
package com.i.scanner.scan

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanHelpActivityTest {

    @Test
    fun theHelpPageListsTheSevenScanTipsTwoARow() {
        val activity = Robolectric.buildActivity(ScanHelpActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rl_scan_help)
        // Fixed bounds of 1080 by 4000 pixels give the list room to bind its rows; without a
        // layout pass findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(7, list.adapter!!.itemCount)
        // The span count is read from the layout manager, so the cast fails if the list stops
        // using a grid.
        assertEquals(2, (list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.scan_help_title_1),
            first.findViewById<TextView>(R.id.tv_scan_help_title).text.toString())
        assertEquals(activity.getString(R.string.scan_help_bar_title),
            activity.findViewById<TextView>(R.id.tv_toolbar_back_title).text.toString())
    }
}
