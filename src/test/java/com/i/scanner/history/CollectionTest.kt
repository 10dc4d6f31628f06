package com.i.scanner.history

import com.i.scanner.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.drawer.CollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * A record marked as favourite shows on the collection page, the others do not.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {

    @Test
    fun onlyFavouritesAreListed() {
        // the database instance outlives a test: start from an empty history
        kotlinx.coroutines.runBlocking { com.i.scanner.database.repository.DBRepository().apply { deleteAll(true); deleteAll(false) } }
        val db = DBViewModel()
        val ids = ArrayList<Long>()
        db.getInsertedId().observeForever { ids.add(it) }
        db.insertResult(ScanResult().apply { rawString = "https://example.org"; isScan = true; format = "Website"; createTime = Date() })
        waitFor { ids.size == 1 }
        db.insertResult(ScanResult().apply { rawString = "not a favourite"; isScan = true; format = "Text"; createTime = Date() })
        waitFor { ids.size == 2 }
        var collected: Boolean? = null
        db.getCollectionUpdate().observeForever { collected = it }
        db.updateResultCollection(ids[0].toInt(), true)
        waitFor { collected == true }

        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_collection_list)
        waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("https://example.org", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_history_content).text.toString())
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_collections).visibility)
    }
}
