package com.i.scanner.database.repository

import model.ScanResult

import java.util.Date

// Each call runs its database work through the base repository's safeDbCall wrapper.
class DBRepository : BaseRepository() {

    suspend fun insert(scanResult: ScanResult) =
        safeDbCall({ insertScanResult(scanResult) })

    suspend fun loadResultByIsScan(isScan: Boolean) =
        safeDbCall({ loadResultByIsScanFromDao(isScan) })

    /**
     * The call forwards from and to before isScan, unlike this function's own parameter order, so
     * keep those positions in step with loadScanResultByDateAndCollectionFromDao.
     */
    suspend fun loadScanResultByDateAndCollection(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ) =
        safeDbCall({ loadScanResultByDateAndCollectionFromDao(from, to, isScan) })

    suspend fun loadProductAmazonInfoByCode(code: String) =
        safeDbCall({ loadProductAmazonInfoFromDao(code) })

    suspend fun loadResultById(id: Int) =
        safeDbCall({ loadResultByIdFromDao(id) })

    suspend fun loadResultByCollection(isCollection: Boolean) =
        safeDbCall({ loadResultByCollectionFromDao(isCollection) })

    /**
     * Both colour strings are passed on unchanged, with no format check here.
     */
    suspend fun updateQRCodeForegroundColorAndBackgroundColor(
        id: Int,
        foreground: String,
        background: String
    ) =
        safeDbCall({ updateQRCodeColorsFromDao(id,foreground,background) })

    suspend fun getAllScanResultInfoCombo() =
        safeDbCall({ getAllScanResultInfoComboFromDao() })

}
