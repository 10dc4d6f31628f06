/*
 * Reads and writes rows of the t_scan table through Room suspend functions. Rows are split by the
 * is_scan flag and can be marked with is_collection, and most list queries also bound create_time
 * and return newest first. The UPDATE queries change one or two columns by id, or by rawString,
 * without loading the row, while insert and update write a whole ScanResult. getAllScanRecords
 * loads each row together with its related info inside one transaction.
 */
package com.i.scanner.database.dao

import androidx.room.Delete
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.entity.ScanResultWithInfo
import java.util.Date

@Dao
interface ScanDao {
    /**
     * On conflict the old row is removed and this one inserted, and the returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ScanResult): Long

    /**
     * Matches by primary key and returns the number of rows changed, which is 0 when none matched.
     */
    @Update()
    suspend fun update(item: ScanResult): Int

    @Delete
    suspend fun delete(item: ScanResult)

    @Query("DELETE FROM t_scan WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Room stores Boolean as 0 or 1, which these literal comparisons rely on.
     */
    @Query("DELETE FROM t_scan WHERE is_scan = 1")
    suspend fun deleteScans()

    @Query("DELETE FROM t_scan WHERE is_scan = 0")
    suspend fun deleteNonScans()

    @Query("SELECT * FROM t_scan WHERE id = :id")
    suspend fun getScanById(id: Int): ScanResult

    @Query("SELECT * FROM t_scan")
    suspend fun getAllScans(): List<ScanResult>


    @Query("SELECT * FROM t_scan WHERE is_collection = :isCollection")
    suspend fun getScansByCollection(isCollection: Boolean): List<ScanResult>

    /**
     * With no argument this lists the is_scan = 1 rows.
     */
    @Query("SELECT * FROM t_scan WHERE is_scan = :isScan")
    suspend fun loadResultByIsScan(isScan: Boolean = true): List<ScanResult>

    /**
     * BETWEEN includes both bounds, and a null bound makes the test unknown, so nothing is
     * returned.
     */
    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = :isScan ORDER BY create_time DESC")
    suspend fun getScansInRange(isScan: Boolean, from: Date?, to: Date?): List<ScanResult>

    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = :isScan AND is_collection = :isCollection ORDER BY create_time DESC")
    suspend fun getScansInRangeByCollection(
        isScan: Boolean,
        from: Date?,
        to: Date?,
        isCollection: Boolean
    ): List<ScanResult>

    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = :isScan AND format = :format ORDER BY create_time DESC")
    suspend fun getScansByFormatInRange(
        isScan: Boolean,
        from: Date?,
        to: Date?,
        format: String
    ): List<ScanResult>

    /**
     * Like getScansByFormatInRange, but only rows with is_collection = 1 are returned.
     */
    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = :isScan AND format = :format AND is_collection = 1 ORDER BY create_time DESC")
    suspend fun getCollectedScansByFormat(
        isScan: Boolean,
        from: Date?,
        to: Date?,
        format: String
    ): List<ScanResult>

    /**
     * Takes no isScan argument: is_scan is fixed to 0 and rows with barcode_type 256 are left out.
     */
    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = 0 AND is_collection = :isCollection AND barcode_type != 256 ORDER BY create_time DESC")
    suspend fun getScansByCollectionInRange(
        from: Date?,
        to: Date?,
        isCollection: Boolean,
    ): List<ScanResult>

    /**
     * note != '' also excludes rows whose note is NULL, because that comparison is unknown.
     */
    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = :isScan AND note != '' AND is_collection = 1 ORDER BY create_time DESC")
    suspend fun getCollectedScansWithNoteInRange(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): List<ScanResult>

    /**
     * Same fixed filters as getScansByCollectionInRange, without the collection condition.
     */
    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = 0 AND barcode_type != 256 ORDER BY create_time DESC")
    suspend fun getHistoryInRange(from: Date?, to: Date?): List<ScanResult>

    @Query("SELECT * FROM t_scan WHERE (create_time BETWEEN :from AND :to) AND is_scan = :isScan AND note != '' ORDER BY create_time DESC")
    suspend fun getScansWithNoteInRange(isScan: Boolean, from: Date?, to: Date?): List<ScanResult>

    /**
     * Unlike the other single-column updates, this returns no row count.
     */
    @Query("UPDATE t_scan SET is_collection=:isCollection WHERE id=:id")
    suspend fun updateCollection(id: Int, isCollection: Boolean)

    @Query("UPDATE t_scan SET note=:note WHERE id=:id")
    suspend fun updateNote(id: Int, note: String): Int

    @Query("UPDATE t_scan SET format=:format WHERE id=:id")
    suspend fun updateFormat(id: Int, format: String): Int

    @Query("UPDATE t_scan SET thumbnail=:link WHERE id=:id")
    suspend fun updateThumbnail(id: Int, link: String): Int

    /**
     * Keyed on rawString, so every row holding the same raw content gets the same timestamp and
     * status, and the result counts those rows.
     */
    @Query("UPDATE t_scan SET requestProductInfoTimestamp=:timestamp, requestProductInfoStatus=:status WHERE rawString=:rawString")
    suspend fun updateProductInfoStatus(rawString: String, timestamp: Long, status: Int):Int

    @Query("UPDATE t_scan SET foregroundColor=:foreground, backgroundColor=:background  WHERE id=:id")
    suspend fun updateColors(id: Int, foreground: String, background: String): Int


    @Query("UPDATE t_scan SET productName=:productName WHERE id=:id")
        suspend fun updateProductName(id: Int, productName:String): Int

    /**
     * key may match anywhere in note or rawString, and any % or _ it contains acts as a wildcard;
     * there is no is_scan filter here.
     */
    @Query("SELECT * FROM t_scan Where (create_time BETWEEN :from AND :to) AND (note Like '%'||:key|| '%' OR  rawString Like '%'||:key||'%') ORDER BY create_time DESC")
    suspend fun searchScans(key: String, from: Date?, to: Date?):List<ScanResult>?



    @Transaction
    @Query("SELECT * FROM t_scan")
    suspend fun getAllScanRecords(): List<ScanResultWithInfo>


}
