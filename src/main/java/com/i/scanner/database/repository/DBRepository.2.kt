package com.i.scanner.database.repository

import model.ProductInfo
import model.Result
import model.ScanResult
import model.ScanWithInfo
import model.WalmartInfo

import com.i.scanner.database.YLDataBase
import com.i.scanner.database.dao.ProductDao
import com.i.scanner.database.dao.ScanResultDao
import com.i.scanner.database.dao.WalmartDao

import java.util.Date

/**
 * Each call reads YLDataBase.instance afresh instead of keeping a DAO.
 */
object DBRepository : BaseRepository() {
    private suspend fun insertWalmartInfo(
        walmart: WalmartInfo
    ): Result<Long> {
        return handleResult(YLDataBase.instance.walmartDao().insert(walmart))
    }

    private suspend fun deleteResultByResult(
        scanResult: ScanResult
    ): Result<Int> {
        return handleResult(YLDataBase.instance.scanResultDao().deleteResult(scanResult))
    }

    /**
     * The DAO takes isColl before the dates, the reverse of this signature, and its last argument
     * is always true here.
     */
    private suspend fun queryScanResultIsCollection(
        start: Date, end: Date, isColl: Boolean
    ): Result<List<ScanResult>> {
        return handleResult(
            YLDataBase.instance.scanResultDao().queryScanResult(
                isColl, start, end, true
            )
        )
    }

    private suspend fun queryDateResultByFormatAndCollection(
        start: Date, end: Date, isColl: Boolean, format: String
    ): Result<List<ScanResult>> {
        return handleResult(
            YLDataBase.instance.scanResultDao().queryDateResultByFormat(
                isColl, start, end, format
            )
        )
    }


    private suspend fun getAllScanResultWithInfo(): Result<List<ScanWithInfo>> {
        return handleResult(
            YLDataBase.instance.scanResultDao().getAllScanResultWithInfo()
        )
    }


    private suspend fun loadProductAmazonInfo(
        link: String
    ): Result<ProductInfo> {

        return handleResult(
            YLDataBase.instance.productDao()
                .loadAmazonInfo(link)
        )
    }


    /**
     * Unlike the other methods, whatever deleteAll returns is discarded and handleResult always
     * receives Unit, so the Result carries nothing about the deletion.
     */
    private suspend fun deleteAllGenerate(): Result<Unit> {
        YLDataBase.instance.scanResultDao().deleteAll()
        return handleResult(Unit)
    }
}
