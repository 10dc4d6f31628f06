package com.i.scanner.database

import com.i.scanner.waitFor
import android.os.Looper
import com.bribeza.base.app.BaseApplication
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.history.Bean.HistoryByDateBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * Saves a scanned code and created codes through the app's own view model (and so through
 * DBRepository and the app's YLDataBase) and reads them back the way the History tab does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DBViewModelTest {

    private val day = 24 * 60 * 60 * 1000L

    /** Runs the main looper until [done] holds; Room answers on its own threads. */
    private fun record(raw: String, isScan: Boolean, format: String, at: Long, barcodeType: Int) = ScanResult().apply {
        rawString = raw
        this.isScan = isScan
        this.format = format
        createTime = Date(at)
        this.barcodeType = barcodeType
    }

    private fun groups(now: Long) = listOf(
        HistoryByDateBean(Date(now - day), Date(now + day), "today"),
        HistoryByDateBean(Date(0), Date(now - day - 1), "earlier", isElseDate = true)
    )

    @Test
    fun savedScansAndCreatedCodesComeBackByDateTypeFavouriteNoteAndDeleteAll() {
        val vm = DBViewModel()
        val now = System.currentTimeMillis()

        val ids = ArrayList<Long>()
        vm.getInsertedId().observeForever { ids.add(it) }
        vm.insertResult(record("https://example.org", true, "Website", now - 1000, 256))
        waitFor { ids.size == 1 }
        vm.insertResult(record("old text", true, "Text", now - 3 * day, 256))
        waitFor { ids.size == 2 }
        vm.insertResult(record("4006381333931", false, "Product", now - 500, 32))
        waitFor { ids.size == 3 }
        vm.insertResult(record("made qr", false, "Text", now - 400, 256))
        waitFor { ids.size == 4 }
        assertTrue(ids.all { it > 0 })
        assertEquals(ids[3].toInt(), vm.getInsertedResult().value!!.id)

        var scanned: List<HistoryByDateBean>? = null
        var created: List<HistoryByDateBean>? = null
        vm.getScanHistoryLive().observeForever { scanned = it }
        vm.getCreateHistoryLive().observeForever { created = it }

        vm.getResultListByDate(true, groups(now), false)
        waitFor { scanned != null }
        assertEquals(listOf("today", "earlier"), scanned!!.map { it.dateTag })
        assertEquals(listOf(listOf("https://example.org"), listOf("old text")), scanned!!.map { g -> g.resultList.map { it.rawString } })

        vm.queryResultByFormat(false, groups(now), "Product", false)
        waitFor { created != null }
        assertEquals(listOf("4006381333931"), created!![0].resultList.map { it.rawString })
        created = null
        vm.queryResultByGenerateBarcode(groups(now), false)
        waitFor { created != null }
        // Created QR codes are not barcodes.
        assertEquals(listOf("4006381333931"), created!!.flatMap { it.resultList }.map { it.rawString })

        // Favourite and note on the scanned web link, then the favourites and notes lists.
        val collected = ArrayList<Boolean>()
        vm.getCollectionUpdate().observeForever { collected.add(it) }
        vm.updateResultCollection(ids[0].toInt(), true)
        waitFor { collected.isNotEmpty() }
        scanned = null
        vm.getResultListByDate(true, groups(now), true)
        waitFor { scanned != null }
        assertEquals(listOf("https://example.org"), scanned!!.flatMap { it.resultList }.map { it.rawString })

        val notes = ArrayList<String>()
        vm.getNote().observeForever { notes.add(it) }
        vm.updateResultNote(ids[1].toInt(), "from the old notebook")
        waitFor { notes.isNotEmpty() }
        scanned = null
        vm.queryResultByNoteNotNull(true, groups(now), false)
        waitFor { scanned != null }
        assertEquals(listOf(listOf(), listOf("old text")), scanned!!.map { g -> g.resultList.map { it.rawString } })

        // Search by a word of the note.
        var found: HistoryByDateBean? = null
        vm.searchResult().observeForever { found = it }
        vm.queryResultByKey("notebook", HistoryByDateBean(Date(0), Date(now + day)))
        waitFor { found != null }
        assertEquals(listOf("old text"), found!!.resultList.map { it.rawString })

        // A record asked for by id comes back whole; an unknown id gives an empty record.
        var byId: ScanResult? = null
        vm.getScanResult().observeForever { byId = it }
        vm.getResultById(ids[2].toInt())
        waitFor { byId != null }
        assertEquals("4006381333931", byId!!.rawString)
        byId = null
        vm.getResultById(Int.MAX_VALUE)
        waitFor { byId != null }
        assertEquals(0 to "", byId!!.id to byId!!.rawString)

        // Delete all scanned history: the created codes stay.
        vm.deleteAll(true)
        var left: List<ScanResult>? = null
        vm.resultsList.observeForever { left = it }
        waitFor {
            left = null
            vm.getResultByDate(true, Date(0), Date(now + day))
            waitFor { left != null }
            left!!.isEmpty()
        }
        left = null
        vm.getResultByDate(false, Date(0), Date(now + day))
        waitFor { left != null }
        assertEquals(setOf("4006381333931", "made qr"), left!!.map { it.rawString }.toSet())
    }
}
