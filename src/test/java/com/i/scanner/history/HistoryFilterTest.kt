package com.i.scanner.history

import com.i.scanner.openHomeTab
import com.i.scanner.waitFor
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.databinding.FragmentHistoryBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * On Home's History tab the filter button opens the type panel of the scan page; choosing a
 * type leaves only the scans of that type in the list, and reset shows them all again.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFilterTest {

    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull { position ->
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tv_history_content)?.text?.toString()
    }

    @Test
    fun choosingATypeFiltersTheScanList() {
        // the database instance outlives a test: start from an empty history
        kotlinx.coroutines.runBlocking { com.i.scanner.database.repository.DBRepository().apply { deleteAll(true); deleteAll(false) } }
        val now = System.currentTimeMillis()
        val db = DBViewModel()
        val ids = ArrayList<Long>()
        db.getInsertedId().observeForever { ids.add(it) }
        db.insertResult(ScanResult().apply { rawString = "https://example.org"; isScan = true; format = "Website"; createTime = Date(now - 1000) })
        waitFor { ids.size == 1 }
        db.insertResult(ScanResult().apply { rawString = "plain words"; isScan = true; format = "Text"; createTime = Date(now - 2000) })
        waitFor { ids.size == 2 }

        val home = openHomeTab(0).get()
        val binding = FragmentHistoryBinding.bind(home.currentFragment!!.requireView())
        val list = { binding.viewPager.findViewById<RecyclerView>(R.id.rl_history_list) }
        waitFor { list()?.adapter?.itemCount == 3 && rows(list()).size == 2 }

        binding.normalToolbar.filterButton.performClick()
        assertEquals(View.VISIBLE, binding.scanFilter.visibility)
        val types = binding.scanFilter.findViewById<RecyclerView>(R.id.rv_type_list)
        waitFor { types.findViewHolderForAdapterPosition(2) != null }
        val website = types.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(home.getString(R.string.generate_home_type_website), website.findViewById<TextView>(R.id.tv_select_item).text.toString())
        website.performClick()
        waitFor { rows(list()) == listOf("https://example.org") }
        assertEquals("Website", binding.scanFilter.selectFormat)

        binding.normalToolbar.filterButton.performClick()
        binding.scanFilter.findViewById<View>(R.id.tv_type_selector_reset).performClick()
        waitFor { rows(list()) == listOf("https://example.org", "plain words") }
    }
}
