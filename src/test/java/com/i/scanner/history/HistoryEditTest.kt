package com.i.scanner.history

import com.i.scanner.waitFor
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.database.YLDataBase
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.history.fragment.HistoryListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * J27: in the scan history list a row's note button opens the note editor and saves the note;
 * in edit mode a row's delete button deletes that record; delete all empties the scan history and
 * leaves the created codes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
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

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HistoryListFragment.newInstance(HistoryListFragment.TYPE_SCAN)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rl_history_list)
        waitFor { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }

        // Note on the newest row ("first").
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_history_result_note).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_enter_note).setText("my note")
        dialog.findViewById<View>(R.id.bt_enter_note_ok).performClick()
        waitFor { stored(true).any { it.note == "my note" } }
        assertEquals("first", stored(true).single { it.note == "my note" }.rawString)

        // Delete one: edit mode shows the delete buttons; the second row goes.
        fragment.setSelectMode(true)
        waitFor { list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.iv_history_delete)?.visibility == View.VISIBLE }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_history_delete).performClick()
        waitFor { stored(true).size == 1 }
        assertEquals("first", stored(true).single().rawString)

        // Delete all (the history tab's confirm): the scans go, the created code stays.
        fragment.refresh()
        waitFor { stored(true).isEmpty() }
        assertEquals(listOf("made"), stored(false).map { it.rawString })
    }
}
