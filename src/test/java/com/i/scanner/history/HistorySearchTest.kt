package com.i.scanner.history

import com.i.scanner.waitFor
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The search page finds the records whose content holds the typed key, and shows the
 * "no result" views for a key nothing holds.
 */
@RunWith(RobolectricTestRunner::class)
class HistorySearchTest {

    @Test
    fun searchFindsByKey() {
        // the database instance outlives a test: start from an empty history
        kotlinx.coroutines.runBlocking { com.i.scanner.database.repository.DBRepository().apply { deleteAll(true); deleteAll(false) } }
        val db = DBViewModel()
        val ids = ArrayList<Long>()
        db.getInsertedId().observeForever { ids.add(it) }
        db.insertResult(ScanResult().apply { rawString = "https://example.org"; isScan = true; format = "Website"; createTime = Date() })
        waitFor { ids.size == 1 }
        db.insertResult(ScanResult().apply { rawString = "plain words"; isScan = false; format = "Text"; createTime = Date() })
        waitFor { ids.size == 2 }

        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_history_search_input)
        val list = activity.findViewById<RecyclerView>(R.id.rv_search_result)

        input.setText("example")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("https://example.org", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_history_content).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_result).visibility)

        input.setText("nothing holds this")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { activity.findViewById<View>(R.id.tv_no_result).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
