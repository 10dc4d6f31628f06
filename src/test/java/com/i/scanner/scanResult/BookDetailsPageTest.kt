package com.i.scanner.scanResult

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.scanResult.adapter.BookDetailAdapter
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J15: an ISBN looked up on the local server's Google Books, stored, and shown on the book page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BookDetailsPageTest {

    @After
    fun stopServer() {
        LocalServer.stopCurrent()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun isbnLookUpFillsTheBookPage() {
        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        ApiUrls.googleBooksHost = server.url()
        val isbn = "9781843560289"
        val lookup = ScanResultViewModel()
        lookup.getBookInfo(isbn)
        waitFor { lookup.productInfoData.value?.googlebook?.title?.isNotEmpty() == true }

        // the result page stores the scan and the answer
        val db = DBViewModel()
        val ids = ArrayList<Long>()
        var stored = false
        db.getInsertedId().observeForever { ids.add(it) }
        db.getAvailableLiveData().observeForever { stored = it }
        db.insertResult(ScanResult().apply { rawString = isbn; isScan = true; format = "Book"; barcodeType = 32 })
        db.insertBookProductInfo(lookup.productInfoData.value!!, "book")
        waitFor { ids.isNotEmpty() && stored }

        val intent = Intent(RuntimeEnvironment.getApplication(), BookResultDetailsActivity::class.java)
            .putExtra(BookResultDetailsActivity.BOOK_CODE_ID_KEY, isbn)
            .putExtra(BookResultDetailsActivity.SCAN_CODE_ID_KEY, ids[0].toInt())
        val activity = Robolectric.buildActivity(BookResultDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_book_result_details)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Tide Tables of the North Sea", activity.findViewById<TextView>(R.id.tv_book_result_details_title).text.toString())
        val rows = (list.adapter as BookDetailAdapter).items.map { it.propertyName to it.value }
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.result_book_details_author) to "Maren Holt"))
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.result_book_details_publisher) to "Harbour Lane Books"))
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.result_tag_price) to "$21.0"))
    }
}
