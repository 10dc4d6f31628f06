package com.i.scanner.database.repository

import model.DataResult
import model.GoogleBookInfo
import model.ScanResult
import model.WalmartInfo

import com.i.scanner.database.YLDataBase

import java.util.Date

class DBRepository : BaseRepository() {

    /**
     * The private loaders pass DAO results straight to handleResponse, while the public methods
     * below go through safeRequest.
     */
    private suspend fun loadScanResultByCollection(bookmark: Boolean): DataResult<List<ScanResult>> {
        return handleResponse(YLDataBase.getInstance().scanResultDao().loadByCollection(bookmark))
    }

    private suspend fun queryScanResultByGenerateBarcode(startTime: Date, endTime: Date): DataResult<List<ScanResult>> {
        return handleResponse(YLDataBase.getInstance().scanResultDao().queryGeneratedBetween(startTime, endTime))
    }

    private suspend fun deleteResultById(id: Int): DataResult<Unit> {
        // Any return value of deleteById is dropped, so success always wraps Unit and carries no
        // count of deleted rows.
        YLDataBase.getInstance().scanResultDao().deleteById(id)
        return handleResponse(Unit)
    }

    suspend fun loadResultTotal() = safeRequest { loadResultTotalImpl() }

    suspend fun updateResultFormat(id: Int, format: String) =
        safeRequest { updateResultFormatImpl(id, format) }

    suspend fun updateResultProductName(id: Int, productName: String) =
        safeRequest { updateProductNameImpl(id, productName) }

    suspend fun loadWalmartInfoByCode(code: String): DataResult<WalmartInfo> = safeRequest {
        loadWalmartInfoByCodeImpl(code)
    }

    suspend fun insert(googleBookInfo: GoogleBookInfo): DataResult<Long> = safeRequest {
        insertImpl(googleBookInfo)
    }
}
