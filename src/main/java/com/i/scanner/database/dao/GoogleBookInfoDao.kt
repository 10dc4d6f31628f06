/*
 * Room DAO that saves GoogleBookInfo rows and reads one back by its codeId from
 * t_product_google_book_info.
 */
package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.GoogleBookInfo

@Dao
interface GoogleBookInfoDao {
    /**
     * On a conflict the old row is replaced by the new one, and the returned Long is the inserted
     * row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(book: GoogleBookInfo): Long

    /**
     * Returns null when no row has this codeId.
     */
    @Query("SELECT * FROM t_product_google_book_info WHERE codeId = :code")
    suspend fun getByCode(code: String): GoogleBookInfo?
}
