/*
 * Stores and looks up Amazon product details cached per scanned code, through a Room-generated
 * implementation.
 */
package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.ProductAmazonInfo as AmazonProductInfo

@Dao
interface AmazonProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: AmazonProductInfo): Long

    /**
     * Yields null when no row has this codeId.
     */
    @Query("SELECT * FROM t_product_amazon_info WHERE codeId = :code")
    suspend fun getAmazonProductInfo(code: String): AmazonProductInfo?

}
