package com.i.scanner.database.repository

import model.CustomInfo
import model.DataResult
import model.FoodInfo
import model.ProductEBayInfo
import model.ScanResult

import java.util.Date

/**
 * Each call hands its do step to fireSuspendProcessWithResult and returns that call's nullable
 * DataResult as is.
 */
class DBRepository : BaseRepository() {

    suspend fun deleteResult(result: ScanResult): DataResult<Int>? =
        fireSuspendProcessWithResult {
            doDeleteResult(result)
        }

    suspend fun loadProductEBayInfoByCode(code: String): DataResult<ProductEBayInfo>? =
        fireSuspendProcessWithResult {
            doLoadProductEBayInfoByCode(code)
        }

    suspend fun loadFoodInfoByCode(code: String): DataResult<FoodInfo>? =
        fireSuspendProcessWithResult {
            doLoadFoodInfoByCode(code)
        }

    suspend fun queryResultNoteNotNull(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): DataResult<List<ScanResult>>? =
        fireSuspendProcessWithResult {
            // The do step takes isScan last, unlike this method's order; keep both signatures in
            // step when either changes.
            doQueryResultNoteNotNull(from, to, isScan)
        }

    suspend fun queryResultNoteNotNullAndCollection(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): DataResult<List<ScanResult>>? =
        fireSuspendProcessWithResult {
            // Same reordering as above: from and to come first, then isScan.
            doQueryResultNoteNotNullAndCollection(
                from,
                to,
                isScan
            )
        }

    // The wrapped result of the update is discarded.
    suspend fun updateResult(result: ScanResult) {
        fireSuspendProcessWithResult {
            doUpdateResult(result)
        }
    }

    /**
     * Overloads are chosen by argument type.
     */
    suspend fun insert(foodInfo: FoodInfo): DataResult<Long>? =
        fireSuspendProcessWithResult {
            doInsertFoodInfo(foodInfo)
        }

    suspend fun insert(customInfo: CustomInfo): DataResult<Long>? =
        fireSuspendProcessWithResult {
            doInsertCustomInfo(customInfo)
        }
}
