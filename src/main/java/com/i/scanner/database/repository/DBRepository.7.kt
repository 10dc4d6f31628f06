package com.i.scanner.database.repository

import model.CustomInfo
import model.DataResult
import model.GoogleBookInfo
import model.ResultEntity
import java.util.Date

// Each call runs its database work through safeCall, which wraps the outcome in a DataResult.
class DBRepository : BaseRepository() {

    /**
     * The DataResult from safeCall is discarded here, so callers cannot tell whether the delete
     * succeeded or failed.
     */
    suspend fun deleteAll(isScan: Boolean) {
        safeCall({ doDeleteAll(isScan) })
    }

    suspend fun loadResultByDate(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): DataResult<List<ResultEntity>> =
        safeCall({ doLoadResultByDate(isScan, from, to) })

    /**
     * The payload type is nullable, so a successful DataResult may still hold null; callers check
     * both.
     */
    suspend fun loadCustomInfoByCode(
        code: String
    ): DataResult<CustomInfo?> =
        safeCall({ doLoadCustomInfoByCode(code) })

    suspend fun loadGoogleBookInfoByCode(
        code: String
    ): DataResult<GoogleBookInfo?> =
        safeCall({ doLoadGoogleBookInfoByCode(code) })

    suspend fun queryResultByGenerateBarcode(
        from: Date?,
        to: Date?
    ): DataResult<List<ResultEntity>> =
        safeCall({ doQueryResultByGenerateBarcode(from, to) })

    suspend fun updateResultThumbnail(
        id: Int,
        link: String
    ): DataResult<Int> =
        safeCall({ doUpdateResultThumbnail(id, link) })

    suspend fun updateResultNote(
        id: Int,
        note: String
    ): DataResult<Int> =
        safeCall({ doUpdateResultNote(id, note) })

    suspend fun queryResultByKey(
        key: String,
        from: Date?,
        to: Date?
    ): DataResult<List<ResultEntity>> =
        safeCall({ doQueryResultByKey(key, from, to) })

    /**
     * As with deleteAll, the wrapped outcome is dropped and the function returns Unit whatever
     * happens.
     */
    suspend fun deleteResult(
        id: Int
    ) {
        safeCall({ doDeleteResult(id) })
    }

}
