/*
 * Tests the scan DAO and its look-up tables on a fresh in-memory YLDataBase in each test, using a
 * plain Application so the app's own start-up does not run. Records get fixed times around one
 * instant, so range queries can be checked exactly, and each test compares the ids or raw strings
 * in the order the DAO returns them. The last test builds a file database at version 11 by hand
 * and opens it with the app's registered migrations, checking that the data survives the step to
 * 12.
 */
package com.i.scanner.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import org.robolectric.RuntimeEnvironment
import com.i.scanner.database.entity.FoodInfo
import com.i.scanner.database.entity.ProductAmazonInfo
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * Stores scan records in an in-memory YLDataBase and reads them back the way the History tab
 * does: by date range and kind, by content type, favourites, notes, search and delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryDatabaseTest {

    private lateinit var db: YLDataBase
    /**
     * One day is 86,400,000 ms; the L suffix keeps the product in Long.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * A fixed instant, so the results never depend on the clock of the machine running the test.
     */
    private val now = 1_700_000_000_000L
    /**
     * A one-day window centred on now, from now - 43,200,000 to now + 43,200,000. It holds rows
     * made at now or a few ms before, but not one made three days earlier.
     */
    private val today = Date(now - day / 2) to Date(now + day / 2)
    /**
     * From the epoch to a day after now, which is wide enough for every row these tests insert.
     */
    private val all = Date(0) to Date(now + day)

    @Before
    fun open() {
        // Being in memory, each test starts with empty tables and nothing stays on disk once
        // close() runs.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), YLDataBase::class.java).build()
    }

    @After
    fun close() = db.close()

    /**
     * barcodeType defaults to 256, so only rows given another value count as 1-D barcodes.
     */
    private fun record(raw: String, isScan: Boolean, format: String, at: Long, barcodeType: Int = 256) = ScanResult().apply {
        rawString = raw
        this.isScan = isScan
        this.format = format
        createTime = Date(at)
        updateTime = Date(at)
        this.barcodeType = barcodeType
    }

    @Test
    fun historyByDateAndKindNewestFirstAndCreatedBarcodesApartFromQr() = runBlocking {
        val dao = db.scanDao()
        val site = dao.insert(record("https://example.org", true, "Website", now - 1000)).toInt()
        dao.insert(record("WIFI:S:home;;", true, "Wifi", now))
        dao.insert(record("old scan", true, "Text", now - 3 * day))
        dao.insert(record("made qr", false, "Text", now - 10))
        dao.insert(record("4006381333931", false, "Product", now - 20, barcodeType = 32))

        // Scanned today, newest first: the Wi-Fi row (now) comes before the site (now - 1000), and
        // the three-day-old scan falls outside the window.
        val scannedToday = dao.getScansInRange(true, today.first, today.second)
        assertEquals(listOf("WIFI:S:home;;", "https://example.org"), scannedToday.map { it.rawString })
        // Created rows, newest first: made qr at now - 10 comes before the product code at now -
        // 20.
        assertEquals(listOf("made qr", "4006381333931"), dao.getScansInRange(false, today.first, today.second).map { it.rawString })
        // Generated 1-D barcodes only: the created QR code (barcode_type 256) is left out.
        assertEquals(listOf("4006381333931"), dao.getHistoryInRange(all.first, all.second).map { it.rawString })
        // loadResultByIsScan ignores dates, so all three scanned rows count, including the old
        // one.
        assertEquals(3, dao.loadResultByIsScan(true).size)

        val back = dao.getScanById(site)
        assertEquals("Website", back.format)
        assertEquals(now - 1000, back.createTime.time)
        assertTrue(back.isScan)
        // record() never sets colours, so these values must be defaults filled in on insert.
        assertEquals("#000000", back.foregroundColor)
        assertEquals("#ffffff", back.backgroundColor)
    }

    @Test
    fun typeFilterFavouritesNotesAndSearch() = runBlocking {
        val dao = db.scanDao()
        val a = dao.insert(record("https://a.example", true, "Website", now - 1)).toInt()
        val b = dao.insert(record("https://b.example", true, "Website", now - 2)).toInt()
        val c = dao.insert(record("100% juice", true, "Text", now - 3)).toInt()

        // Only Website rows, newest first: a at now - 1 comes before b at now - 2.
        assertEquals(listOf(a, b), dao.getScansByFormatInRange(true, all.first, all.second, "Website").map { it.id })

        dao.updateCollection(b, true)
        dao.updateCollection(c, true)
        // Both the format and the favourite flag must match. c is a favourite but Text, and a is
        // Website but not a favourite.
        assertEquals(listOf(b), dao.getCollectedScansByFormat(true, all.first, all.second, "Website").map { it.id })
        // Favourites in range, newest first: b at now - 2 comes before c at now - 3.
        assertEquals(listOf(b, c), dao.getScansInRangeByCollection(true, all.first, all.second, true).map { it.id })
        assertEquals(setOf(b, c), dao.getScansByCollection(true).map { it.id }.toSet())
        dao.updateCollection(b, false)
        assertEquals(listOf(c), dao.getScansByCollection(true).map { it.id })

        // updateNote returns the number of rows it changed: 1 for an existing id, and 0 for id
        // 999, which was never inserted.
        assertEquals(1, dao.updateNote(a, "parcel for O'Brien"))
        assertEquals(0, dao.updateNote(999, "nobody"))
        dao.updateNote(c, "breakfast")
        // Only rows with a note are listed, so b drops out.
        assertEquals(listOf(a, c), dao.getScansWithNoteInRange(true, all.first, all.second).map { it.id })
        // Favourite and noted: only c, since a has a note but is not a favourite.
        assertEquals(listOf(c), dao.getCollectedScansWithNoteInRange(true, all.first, all.second).map { it.id })

        // The key matches the note or the content; it is bound as a value, so a quote is plain text.
        assertEquals(listOf(a), dao.searchScans("O'Brien", all.first, all.second)!!.map { it.id })
        // "example" matches the content of a and b, but not c's text.
        assertEquals(listOf(a, b), dao.searchScans("example", all.first, all.second)!!.map { it.id })
        // A window starting at today.second lies after every row's time, so the search returns an
        // empty list rather than null.
        assertEquals(emptyList<Int>(), dao.searchScans("example", today.second, all.second)!!.map { it.id })
    }

    @Test
    fun deleteOneAndDeleteAllOfOneKind() = runBlocking {
        val dao = db.scanDao()
        val s1 = dao.insert(record("s1", true, "Text", now)).toInt()
        val s2 = dao.insert(record("s2", true, "Text", now))
        dao.insert(record("s3", true, "Text", now))
        dao.insert(record("c1", false, "Text", now))
        dao.insert(record("c2", false, "Text", now))

        // Two ways to delete are covered: by id, and by passing the loaded entity.
        dao.deleteById(s1)
        dao.delete(dao.getScanById(s2.toInt()))
        // The rest are expected in insert order, since all of them share one time.
        assertEquals(listOf("s3", "c1", "c2"), dao.getAllScans().map { it.rawString })

        // deleteScans removes only scanned rows and deleteNonScans only created ones; together
        // they empty the table.
        dao.deleteScans()
        assertEquals(listOf("c1", "c2"), dao.getAllScans().map { it.rawString })
        dao.deleteNonScans()
        assertTrue(dao.getAllScans().isEmpty())
    }

    @Test
    fun editsOfOneRecordAndLookUpInfoJoinedByContent() = runBlocking {
        val dao = db.scanDao()
        val id = dao.insert(record("4006381333931", true, "Product", now)).toInt()
        // A second row with no look-up data, used to check that the joins leave its info fields
        // null.
        dao.insert(record("no info", true, "Text", now))
        // Each update returns 1 because exactly one row has this id.
        assertEquals(1, dao.updateColors(id, "#112233", "#fafafa"))
        assertEquals(1, dao.updateProductName(id, "Pencil"))
        assertEquals(1, dao.updateThumbnail(id, "https://img.example/p.png"))
        assertEquals(1, dao.updateFormat(id, "Book"))
        // This update matches by content rather than id; only one row holds that content, hence 1.
        assertEquals(1, dao.updateProductInfoStatus("4006381333931", 42L, 2))
        val edited = dao.getScanById(id)
        assertEquals(listOf("#112233", "#fafafa", "Pencil", "https://img.example/p.png", "Book"),
            listOf(edited.foregroundColor, edited.backgroundColor, edited.productName, edited.thumbnail, edited.format))
        assertEquals(42L to 2, edited.requestProductInfoTimestamp to edited.requestProductInfoStatus)
        edited.note = "kept"
        // A full update of the loaded entity keeps all the earlier edits and adds the note.
        assertEquals(1, dao.update(edited))
        assertEquals("kept", dao.getScanById(id).note)

        db.foodInfoDao().insert(FoodInfo().apply {
            codeId = "4006381333931"; code = "4006381333931"; productName = "Muesli"
            // Nested objects, lists and maps must survive storage; the asserts below read them
            // back.
            nutriments = FoodInfoResponse.Nutriments(fat = "3.5")
            nutriscoreData = FoodInfoResponse.NutriscoreData(energyPoints = "2")
            novaGroupTags = listOf("en:4")
            novaGroupsMarkers = mapOf("4" to listOf(listOf("additives", "en:e322")))
            ingredientsAnalysis = mapOf("en:palm-oil" to listOf("en:palm-fat"))
            updateTime = Date(now)
        })
        db.amazonInfoDao().insert(ProductAmazonInfo().apply {
            codeId = "4006381333931"; code = "4006381333931"; amazonTitle = "Muesli 1kg"
            priceList = listOf(ProductInfoResponse.Amazon.PriceList("2024-01-01", "3.99", "$"))
        })

        // getByCode returns a nullable row, so !! fails the test if the insert was not stored
        // under this code.
        val food = db.foodInfoDao().getByCode("4006381333931")!!
        assertEquals("3.5", food.nutriments.fat)
        assertEquals("2", food.nutriscoreData.energyPoints)
        assertEquals(listOf(listOf("additives", "en:e322")), food.novaGroupsMarkers["4"])
        assertEquals(now, food.updateTime.time)
        // No row was inserted into that table, so the lookup gives null.
        assertNull(db.ebayInfoDao().getByCode("4006381333931"))

        // associateBy keys the joined records by raw string. Each record carries its scan plus any
        // look-up rows that share its content.
        val joined = dao.getAllScanRecords().associateBy { it.scanResult.rawString }
        assertEquals("Muesli", joined.getValue("4006381333931").foodInfo?.productName)
        assertEquals("3.99", joined.getValue("4006381333931").amazonInfo?.priceList?.single()?.price)
        assertNull(joined.getValue("4006381333931").googleBookInfo)
        // The row with no look-up data joins to null instead of failing.
        assertNull(joined.getValue("no info").foodInfo)
    }
    @Test
    fun aVersion11InstallMigratesTo12AndKeepsItsRecords() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // A file left from an earlier run would already be at the new version, so it is removed
        // first.
        context.deleteDatabase("v11.db")
        // The app's own open helper lays out the tables; then t_food_info is put back the way
        // version 11 had it (without the ten columns 11->12 adds) and the version set to 11.
        Room.databaseBuilder(context, YLDataBase::class.java, "v11.db").build().apply { openHelper.writableDatabase; close() }
        // A raw SQLite handle edits the file outside Room; use closes it before Room opens the
        // file again.
        SQLiteDatabase.openDatabase(context.getDatabasePath("v11.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("DROP TABLE `t_food_info`")
            old.execSQL("CREATE TABLE `t_food_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `productName` TEXT NOT NULL, " +
                "`productNameEn` TEXT NOT NULL, `genericName` TEXT NOT NULL, `genericNameEn` TEXT NOT NULL, `countriesImported` TEXT NOT NULL, " +
                "`nutriscoreGrade` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `ingredientsText` TEXT NOT NULL, `brands` TEXT NOT NULL DEFAULT '', " +
                "`updateTime` INTEGER NOT NULL DEFAULT 0, `novaGroups` TEXT NOT NULL DEFAULT '', `fatValue` TEXT NOT NULL DEFAULT '', " +
                "`saturatedFatValue` TEXT NOT NULL DEFAULT '', `sugarsValue` TEXT NOT NULL DEFAULT '', `saltValue` TEXT NOT NULL DEFAULT '', " +
                "`nutriscoreDesc` TEXT NOT NULL DEFAULT '', `levelFat` TEXT NOT NULL DEFAULT '', `levelSalt` TEXT NOT NULL DEFAULT '', " +
                "`levelSaturatedFat` TEXT NOT NULL DEFAULT '', `levelSugars` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`codeId`))")
            // A scanned favourite row with a note, written with the version 11 columns; the
            // asserts check that it survives.
            old.execSQL("INSERT INTO t_scan (format, note, rawString, scan_pic_path, is_like, is_collection, is_scan, result_json, create_time, " +
                "update_time, barcode_type, requestFoodInfoTimestamps, requestFoodInfoStatus) VALUES (?, ?, ?, '', 0, 1, 1, '', ?, ?, 32, 0, 0)",
                arrayOf<Any>("Product", "kept note", "4006381333931", now, now))
            // A food row that fills only the older columns; the rest take their DEFAULT values.
            old.execSQL("INSERT INTO t_food_info (codeId, code, productName, productNameEn, genericName, genericNameEn, countriesImported, " +
                "nutriscoreGrade, imageUrl, ingredientsText, updateTime) VALUES (?, ?, ?, '', '', '', '', ?, '', '', ?)",
                arrayOf<Any>("4006381333931", "4006381333931", "Muesli", "a", now))
            // Setting the user version to 11 makes Room treat the file as old and run 11->12 on
            // its next open.
            old.version = 11
        }
        // The app's migrations, as YLDataBase registers them.
        val migrations = YLDataBase::class.java.declaredFields
            .filter { Migration::class.java.isAssignableFrom(it.type) }
            .map { it.isAccessible = true; it.get(null) as Migration }
        // Reflection reads every static Migration field on YLDataBase. Their start versions must
        // be exactly 1 to 11, so no step is missing.
        assertEquals((1..11).toList(), migrations.map { it.startVersion }.sorted())
        // Without these migrations Room would have no path from 11 to 12, and opening the database
        // would throw.
        val upgraded = Room.databaseBuilder(context, YLDataBase::class.java, "v11.db").addMigrations(*migrations.toTypedArray()).build()
        try {
            // Opening runs 11->12, then checks every table against the version 12 layout.
            val scans = upgraded.scanDao().getAllScans()
            assertEquals(listOf("kept note"), scans.map { it.note })
            assertTrue(scans.single().isCollection)
            val food = upgraded.foodInfoDao().getByCode("4006381333931")!!
            assertEquals("Muesli", food.productName)
            // The new columns held no data, so the fields built from them come back empty or at
            // their defaults.
            assertTrue(food.novaGroupTags.isEmpty())
            assertEquals(FoodInfoResponse.Nutriments(), food.nutriments)
        } finally {
            // Closing in finally releases the file even when an assert fails.
            upgraded.close()
        }
    }
}
