package com.i.scanner.scanResult

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.scanResult.adapter.BookDetailAdapter
import com.i.scanner.scanResult.fragment.BookResultFragment
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A scanned ISBN's result page looks it up (find_item, then the local server's Google Books),
 * shows title and author, and its tap opens the book details, read from the stored answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class BookLookupPageTest {

    @After
    fun stopServer() = LocalServer.stopCurrent()

    /**
     * Opens the result page of a scanned [isbn] against the local server, once its book card
     * shows; gives the page and the book fragment's view.
     */
    private fun openBook(isbn: String): Pair<ResultInfoActivity, View> {
        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        ApiUrls.googleBooksHost = server.url()
        runBlocking { DBRepository().apply { deleteAll(true); deleteAll(false) } }
        // saved and handed over the way the scan screen does
        val activity = openSavedResult(isbn, "Book", 32).first

        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fl_scan_result_container) as? BookResultFragment
        waitFor { shown()?.view?.findViewById<View>(R.id.book_card)?.visibility == View.VISIBLE }
        return activity to shown()!!.requireView()
    }

    @Test
    fun isbnShowsTheBookAndItsTapOpensTheBookDetails() {
        val (activity, view) = openBook("9781843560289")
        assertEquals("Tide Tables of the North Sea", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Maren Holt", view.findViewById<TextView>(R.id.tv_info).text.toString())

        view.findViewById<View>(R.id.book_card).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BookResultDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(BookResultDetailsActivity::class.java, intent).setup().get()
        val list = details.findViewById<RecyclerView>(R.id.rv_book_result_details)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Tide Tables of the North Sea", details.findViewById<TextView>(R.id.tv_book_result_details_title).text.toString())
        val rows = (list.adapter as BookDetailAdapter).items.map { it.propertyName to it.value }
        assertTrue(rows.toString(), rows.contains(details.getString(R.string.result_book_details_author) to "Maren Holt"))
        assertTrue(rows.toString(), rows.contains(details.getString(R.string.result_book_details_publisher) to "Harbour Lane Books"))
        assertTrue(rows.toString(), rows.contains(details.getString(R.string.result_tag_price) to "$21.0"))
    }

    @Test
    fun aBookWhoseOfferIsPricedInMicrosAboveTheIntRangeStillShows() {
        // its offer lists 3520 JPY, 3520000000 micros
        val view = openBook("9784101010014").second
        assertEquals("Harbour Lights of Kobe", view.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
