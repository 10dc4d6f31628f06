package com.i.scanner.database.repository

import model.CustomInfo
import model.ProductAmazonInfo
import model.Resource
import model.ScanResult

import com.i.scanner.database.YLDataBase

import java.util.Date

/**
 * Each method wraps exactly one DAO call in toResource, so callers receive a Resource rather than
 * the DAO's raw value.
 */
class DBRepository : BaseRepository() {

    private suspend fun loadResult(isHistory: Boolean): Resource<List<ScanResult>> {
        return toResource(
            YLDataBase.getDatabase().getScanResultDao().loadResult(isHistory)
        )
    }

    private suspend fun loadScanResultById(scanResultId: Int): Resource<ScanResult> {
        return toResource(
            YLDataBase.getDatabase().getScanResultDao().loadScanResultById(scanResultId)
        )
    }

    /**
     * Foreground and background are always passed together in one DAO call for the same
     * scanResultId.
     */
    private suspend fun updateForegroundAndBackground(
        scanResultId: Int,
        foreground: String,
        background: String,
    ): Resource<Int> {
        return toResource(
            YLDataBase.getDatabase().getScanResultDao()
                .updateForegroundAndBackground(scanResultId, foreground, background)
        )
    }

    private suspend fun insertCustomInfo(customInfo: CustomInfo)
    : Resource<Long> {
        return toResource(
            YLDataBase.getDatabase().getCustomInfoDao()
                .insertCustomInfo(customInfo)
        )
    }

    private suspend fun updateResultByResult(scanResult: ScanResult)
    : Resource<Unit> {
        return toResource(
            YLDataBase.getDatabase().getScanResultDao()
                .updateResultByResult(scanResult)
        )
    }

    /**
     * search the table based on note not null
     */
    private suspend fun queryScanResultNoteNotNullAndCollection(
        startTime: Date, endTime: Date, isHistory: Boolean
    ): Resource<List<ScanResult>> {
        val scanResultDao = YLDataBase.getDatabase()
            .getScanResultDao()
        // The DAO takes isHistory first and then the time range, so the arguments are reordered
        // here instead of being passed in this method's own order.
        return toResource(scanResultDao.queryScanResultNoteNotNullAndCollection(isHistory, startTime, endTime))
    }

    /**
     * search the table based on note not null
     */
    private suspend fun queryScanResultNoteNotNull(
        startTime: Date, endTime: Date, isHistory: Boolean
    ): Resource<List<ScanResult>> {
        val scanResultDao = YLDataBase.getDatabase()
            .getScanResultDao()
        // Same reordering as the collection query: isHistory goes first to the DAO, then startTime
        // and endTime.
        return toResource(scanResultDao.queryScanResultNoteNotNull(isHistory, startTime, endTime))
    }

    private suspend fun insertProductAmazonInfo(productAmazonInfo: ProductAmazonInfo)
    : Resource<Long> {
        return toResource(
            YLDataBase.getDatabase().getProductInfoDao()
                .insertProductAmazonInfo(productAmazonInfo)
        )
    }
}
