/*
 * Declares the suspend Room operations for t_product_custom_info: an upsert that writes a whole
 * CustomInfo row, and a lookup that matches one row by its codeId. CustomInfoDao_Impl supplies the
 * SQL that runs them.
 */
package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.CustomInfo

@Dao
interface CustomInfoDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting; the return value is the
     * new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: CustomInfo): Long

    /**
     * Null when no row has this codeId.
     */
    @Query("SELECT * FROM t_product_custom_info WHERE codeId = :code")
    suspend fun getCustomInfo(code: String): CustomInfo?

}
