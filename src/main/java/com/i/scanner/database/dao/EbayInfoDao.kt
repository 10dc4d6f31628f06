package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.ProductEBayInfo

/**
 * DAO (Data Access Object) untuk entitas [ProductEBayInfo].
 *
 * Berisi operasi akses data untuk menyimpan dan mengambil informasi produk eBay
 * ke dalam database Room.
 */
@Dao
interface EbayInfoDao {

    /**
     * Menyimpan data baru ke database.
     *
     * Jika terjadi konflik dengan data yang sudah ada, maka data tersebut
     * akan diganti (REPLACE) dengan data baru.
     *
     * @param ebayInfo objek [ProductEBayInfo] yang akan disimpan
     * @return id baris yang baru dimasukkan
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ebayInfo: ProductEBayInfo): Long

    /**
     * Mengambil data eBay berdasarkan kodeId.
     *
     * @param code kode produk
     * @return objek [ProductEBayInfo] jika ditemukan, atau null jika tidak ada
     */
    @Query("SELECT * FROM t_product_ebay_info WHERE codeId = :code")
    suspend fun getByCode(code: String): ProductEBayInfo?
}
