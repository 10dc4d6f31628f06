package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.ProductAmazonInfo

/**
 * DAO (Data Access Object) untuk entitas [ProductAmazonInfo].
 *
 * Digunakan untuk menyimpan dan mengambil
 * data produk Amazon di dalam database lokal.
 */
@Dao
interface AmazonInfoDao {

    /**
     * Menyimpan data produk Amazon ke database.
     *
     * @param info objek [ProductAmazonInfo] yang akan disimpan.
     * @return ID baris yang baru dimasukkan.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: ProductAmazonInfo): Long

    /**
     * Mengambil data produk Amazon berdasarkan kode.
     *
     * @param code kode produk
     * @return objek [ProductAmazonInfo] jika ditemukan, atau null jika tidak ada
     */
    @Query("SELECT * FROM t_product_amazon_info WHERE codeId = :code")
    suspend fun getByCode(code: String): ProductAmazonInfo?
}
