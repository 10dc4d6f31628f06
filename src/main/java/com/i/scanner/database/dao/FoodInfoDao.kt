/*
 * Saves and fetches food details in t_food_info, matched on the code column rather than on codeId.
 */
package com.i.scanner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i.scanner.database.entity.FoodInfo

@Dao
interface FoodInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: FoodInfo): Long

    /**
     * Null means no row is stored for this code.
     */
    @Query("SELECT * FROM t_food_info WHERE code = :code")
    suspend fun getByCode(code: String): FoodInfo?

}
