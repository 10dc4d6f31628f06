package com.i.scanner.history

import com.i.scanner.openHomeTab
import com.i.scanner.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.databinding.FragmentHistoryBinding
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Scans stored in the database show on Home's History tab under date headers (today, and
 * the month for older ones); a tap on a row opens the result page for that record.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryBrowseTest {

    @Test
    fun scansShowGroupedByDateAndATapOpensTheResultPage() {
        // the database instance outlives a test: start from an empty history
        kotlinx.coroutines.runBlocking { com.i.scanner.database.repository.DBRepository().apply { deleteAll(true); deleteAll(false) } }
        val now = System.currentTimeMillis()
        val old = Date(now - 60L * 24 * 3600 * 1000)
        val db = DBViewModel()
        val ids = ArrayList<Long>()
        db.getInsertedId().observeForever { ids.add(it) }
        db.insertResult(ScanResult().apply { rawString = "https://example.org"; isScan = true; format = "Website"; createTime = Date(now - 1000) })
        waitFor { ids.size == 1 }
        db.insertResult(ScanResult().apply { rawString = "an old text"; isScan = true; format = "Text"; createTime = old })
        waitFor { ids.size == 2 }
        db.insertResult(ScanResult().apply { rawString = "a made code"; isScan = false; format = "Text"; createTime = Date(now - 500) })
        waitFor { ids.size == 3 }

        val home = openHomeTab(0).get()
        val binding = FragmentHistoryBinding.bind(home.currentFragment!!.requireView())
        val list = { binding.viewPager.findViewById<RecyclerView>(R.id.rl_history_list) }
        waitFor { list()?.adapter?.itemCount == 4 && list().findViewHolderForAdapterPosition(3) != null }

        fun text(position: Int, id: Int) =
            list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        assertEquals(home.getString(R.string.history_today), text(0, R.id.tv_history_time))
        assertEquals("https://example.org", text(1, R.id.tv_history_content))
        assertEquals(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(old), text(2, R.id.tv_history_time))
        assertEquals("an old text", text(3, R.id.tv_history_content))

        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ResultInfoActivity::class.java.name, started.component!!.className)
        assertEquals(ids[0].toInt(), ScanResultViewModel.getInstance().getBean().value!!.id)
    }
}
