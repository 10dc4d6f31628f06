package com.i.scanner.history

import com.i.scanner.openHomeTab
import com.i.scanner.waitFor
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.database.YLDataBase
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.databinding.FragmentHistoryBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * On Home's History tab a row's note button opens the note editor and saves the note; in
 * edit mode a row's delete button deletes that record; the tab's delete all, once confirmed,
 * empties the scan history and leaves the created codes.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryEditTest {

    private fun stored(isScan: Boolean) = runBlocking { YLDataBase.getInstance().scanDao().loadResultByIsScan(isScan) }

    @Test
    fun noteDeleteOneAndDeleteAll() {
        // the database instance outlives a test: start from an empty history
        kotlinx.coroutines.runBlocking { com.i.scanner.database.repository.DBRepository().apply { deleteAll(true); deleteAll(false) } }
        val now = System.currentTimeMillis()
        val db = DBViewModel()
        val ids = ArrayList<Long>()
        db.getInsertedId().observeForever { ids.add(it) }
        db.insertResult(ScanResult().apply { rawString = "first"; isScan = true; format = "Text"; createTime = Date(now - 1000) })
        waitFor { ids.size == 1 }
        db.insertResult(ScanResult().apply { rawString = "second"; isScan = true; format = "Text"; createTime = Date(now - 2000) })
        waitFor { ids.size == 2 }
        db.insertResult(ScanResult().apply { rawString = "made"; isScan = false; format = "Text"; createTime = Date(now - 500) })
        waitFor { ids.size == 3 }

        val binding = FragmentHistoryBinding.bind(openHomeTab(0).get().currentFragment!!.requireView())
        val list = { binding.viewPager.findViewById<RecyclerView>(R.id.rl_history_list) }
        waitFor { list()?.adapter?.itemCount == 3 && list().findViewHolderForAdapterPosition(2) != null }

        // Note on the newest row ("first").
        list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_history_result_note).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_enter_note).setText("my note")
        dialog.findViewById<View>(R.id.bt_enter_note_ok).performClick()
        waitFor { stored(true).any { it.note == "my note" } }
        assertEquals("first", stored(true).single { it.note == "my note" }.rawString)

        // Delete one: the toolbar's edit button shows the rows' delete buttons; the second row goes.
        binding.normalToolbar.editButton.performClick()
        waitFor { list().findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.iv_history_delete)?.visibility == View.VISIBLE }
        list().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_history_delete).performClick()
        waitFor { stored(true).size == 1 }
        assertEquals("first", stored(true).single().rawString)

        // Delete all, confirmed in the tab's dialog: the scans go, the created code stays.
        binding.editToolbar.deleteButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_right).performClick()
        waitFor { stored(true).isEmpty() }
        assertEquals(listOf("made"), stored(false).map { it.rawString })
    }
}
