package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.ProductWalmartInfo

/**
 * DAO (Data Access Object) untuk entitas [ProductWalmartInfo].
 *
 * Digunakan untuk menyimpan dan mengambil
 * data produk Walmart di database lokal.
 */
@Dao
interface WalmartInfoDao {

    /**
     * Menyisipkan data produk Walmart baru ke dalam database.
     * Jika terjadi konflik dengan data yang sudah ada, maka akan diganti.
     *
     * @param walmartInfo data produk Walmart yang akan disimpan
     * @return ID baris yang baru dimasukkan
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(walmartInfo: ProductWalmartInfo): Long

    /**
     * Mengambil data produk Walmart berdasarkan kode.
     *
     * @param code kode produk
     * @return data [ProductWalmartInfo] jika ditemukan, atau null jika tidak ada
     */
    @Query("SELECT * FROM t_product_walmart_info WHERE codeId = :code")
    suspend fun getByCode(code: String): ProductWalmartInfo?
}
