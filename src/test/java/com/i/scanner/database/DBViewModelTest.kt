/*
 * Runs DBViewModel against the app's database. The new id of an insert is observed through
 * LiveData and must match the inserted result's id. A lookup by that id must return the stored raw
 * string, and a lookup by Int.MAX_VALUE must give a record with id 0 and an empty raw string
 * rather than null.
 */
package com.i.scanner.database

import com.i.scanner.waitFor
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The app's view model over DBRepository and the app's YLDataBase (the pages' way in): a saved
 * record asked for by id comes back whole, an unknown id gives an empty record.
 */
@RunWith(RobolectricTestRunner::class)
class DBViewModelTest {

    @Test
    fun aRecordAskedForByIdComesBackAndAnUnknownIdGivesAnEmptyRecord() {
        val vm = DBViewModel()
        val ids = ArrayList<Long>()
        vm.getInsertedId().observeForever { ids.add(it) }
        vm.insertResult(ScanResult().apply { rawString = "4006381333931"; isScan = false; format = "Product"; createTime = Date(); barcodeType = 32 })
        waitFor { ids.size == 1 }
        assertEquals(ids[0].toInt(), vm.getInsertedResult().value!!.id)

        var byId: ScanResult? = null
        vm.getScanResult().observeForever { byId = it }
        vm.getResultById(ids[0].toInt())
        waitFor { byId != null }
        assertEquals("4006381333931", byId!!.rawString)
        // Resetting to null makes the next waitFor wait for the new lookup instead of seeing the
        // first result.
        byId = null
        vm.getResultById(Int.MAX_VALUE)
        waitFor { byId != null }
        assertEquals(0 to "", byId!!.id to byId!!.rawString)
    }
}
