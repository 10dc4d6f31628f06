/*
 * Caches eBay product details per scanned code in Room, with suspending insert and lookup calls.
 */
package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.ProductEBayInfo as EbayProductInfo

@Dao
interface EbayProductDao {

    /**
     * Conflicting rows are overwritten, and the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: EbayProductInfo): Long

    @Query("SELECT * FROM t_product_ebay_info WHERE codeId = :code")
    suspend fun getEbayProductInfo(code: String): EbayProductInfo?

}
