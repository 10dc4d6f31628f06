package com.i.scanner.database.repository

import com.i.scanner.database.YLDataBase
import com.i.scanner.database.entity.CustomInfo
import com.i.scanner.database.entity.FoodInfo
import com.i.scanner.database.entity.GoogleBookInfo
import com.i.scanner.database.entity.ProductAmazonInfo
import com.i.scanner.database.entity.ProductEBayInfo
import com.i.scanner.database.entity.ProductWalmartInfo
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.entity.ScanResultWithInfo
import entity.Result

import java.util.Date

// Suspending loaders and updaters that forward requests to the database's DAOs. Each call runs
// through safeApiCall (a thrown exception becomes Result.Error) and wraps the DAO's answer with
// execute (a null answer becomes Result.Error).
class DBRepository : BaseRepository() {

    /**
     * The database is read through YLDataBase.getInstance() on every call rather than held in a
     * field, so each method uses whatever instance that returns at that moment.
     */
    suspend fun loadResultTotal(): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getAllScans())
    })

    suspend fun updateResultFormat(id: Int, format: String): Result<Int> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().updateFormat(id, format))
    })

    /**
     * The Int and name are forwarded unchanged, in this order, to the DAO.
     */
    suspend fun updateResultProductName(id: Int, productName: String): Result<Int> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().updateProductName(id, productName))
    })

    suspend fun loadWalmartInfoByCode(code: String): Result<ProductWalmartInfo> = safeApiCall({
        execute(YLDataBase.getInstance().walmartInfoDao().getByCode(code))
    })

    /** 插入一个 [GoogleBookInfo] */
    suspend fun insert(googleBookInfo: GoogleBookInfo): Result<Long> = safeApiCall({
        execute(YLDataBase.getInstance().googleBookInfoDao().insert(googleBookInfo))
    })

    /**
     * True clears scan history (is_scan = 1); false clears created history (is_scan = 0).
     */
    suspend fun deleteAll(isScan: Boolean): Result<Unit> = safeApiCall({
        val scanDao = YLDataBase.getInstance().scanDao()
        if (isScan) {
            scanDao.deleteScans()
        } else {
            scanDao.deleteNonScans()
        }
        execute(Unit)
    })

    suspend fun loadResultByDate(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getScansInRange(isScan, from, to))
    })

    suspend fun loadCustomInfoByCode(code: String): Result<CustomInfo?> = safeApiCall({
        execute(YLDataBase.getInstance().customInfoDao().getCustomInfo(code))
    })

    suspend fun loadGoogleBookInfoByCode(code: String): Result<GoogleBookInfo?> = safeApiCall({
        execute(YLDataBase.getInstance().googleBookInfoDao().getByCode(code))
    })

    /**
     * Created codes (is_scan = 0) that are not QR codes (barcode_type != 256) in the date range.
     */
    suspend fun queryResultByGenerateBarcode(
        from: Date?,
        to: Date?
    ): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getHistoryInRange(from, to))
    })

    /**
     * The collected created 1-D codes in the date range.
     */
    suspend fun queryGenerateBarCodeIsCollection(startTime: Date, endTime: Date): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getScansByCollectionInRange(startTime, endTime, true))
    })

    /** 更新 [link] */
    suspend fun updateResultThumbnail(id: Int, link: String): Result<Int> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().updateThumbnail(id = id, link = link))
    })

    suspend fun updateResultNote(id: Int, note: String): Result<Int> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().updateNote(id, note))
    })

    /**
     * Query [ScanResult] by [key] (in the note or the content) between [from] and [to]
     */
    suspend fun queryResultByKey(
        key: String,
        from: Date?,
        to: Date?
    ): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().searchScans(key, from, to))
    })

    suspend fun deleteResult(id: Int): Result<Unit> = safeApiCall({
        YLDataBase.getInstance().scanDao().deleteById(id)
        execute(Unit)
    })

    /** 向表中插入一个子项 [ScanResult]; the answer is the new row id. */
    suspend fun insert(scanResult: ScanResult): Result<Long> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().insert(scanResult))
    })

    suspend fun loadResultByIsScan(isScan: Boolean): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().loadResultByIsScan(isScan))
    })

    /**
     * The collected records of one kind in the date range.
     */
    suspend fun loadScanResultByDateAndCollection(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getScansInRangeByCollection(isScan, from, to, true))
    })

    suspend fun loadProductAmazonInfoByCode(code: String): Result<ProductAmazonInfo> = safeApiCall({
        execute(YLDataBase.getInstance().amazonInfoDao().getByCode(code))
    })

    suspend fun loadResultById(id: Int): Result<ScanResult> = safeApiCall({
        execute<ScanResult>(YLDataBase.getInstance().scanDao().getScanById(id))
    })

    suspend fun loadResultByCollection(isCollection: Boolean): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getScansByCollection(isCollection))
    })

    /**
     * Both colour strings are passed on unchanged, with no format check here.
     */
    suspend fun updateQRCodeForegroundColorAndBackgroundColor(
        id: Int,
        foreground: String,
        background: String
    ): Result<Int> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().updateColors(id, foreground, background))
    })

    suspend fun getAllScanResultInfoCombo(): Result<List<ScanResultWithInfo>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getAllScanRecords())
    })

    suspend fun deleteResult(result: ScanResult): Result<Unit> = safeApiCall({
        YLDataBase.getInstance().scanDao().delete(result)
        execute(Unit)
    })

    suspend fun loadProductEBayInfoByCode(code: String): Result<ProductEBayInfo> = safeApiCall({
        execute(YLDataBase.getInstance().ebayInfoDao().getByCode(code))
    })

    suspend fun loadFoodInfoByCode(code: String): Result<FoodInfo> = safeApiCall({
        execute(YLDataBase.getInstance().foodInfoDao().getByCode(code))
    })

    /**
     * search the table based on note not null
     */
    suspend fun queryResultNoteNotNull(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getScansWithNoteInRange(isScan, from, to))
    })

    suspend fun queryResultNoteNotNullAndCollection(
        isScan: Boolean,
        from: Date?,
        to: Date?
    ): Result<List<ScanResult>> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().getCollectedScansWithNoteInRange(isScan, from, to))
    })

    /**
     * The answer is the number of rows changed, 0 when no row has the result's id.
     */
    suspend fun updateResult(result: ScanResult): Result<Int> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().update(result))
    })

    suspend fun insert(foodInfo: FoodInfo): Result<Long> = safeApiCall({
        execute(YLDataBase.getInstance().foodInfoDao().insert(foodInfo))
    })

    suspend fun insert(customInfo: CustomInfo): Result<Long> = safeApiCall({
        execute(YLDataBase.getInstance().customInfoDao().insert(customInfo))
    })

    suspend fun insertWalmartInfo(walmart: ProductWalmartInfo): Result<Long> = safeApiCall({
        execute(YLDataBase.getInstance().walmartInfoDao().insert(walmart))
    })

    suspend fun insertProductEBayInfo(ebayInfo: ProductEBayInfo): Result<Long> = safeApiCall({
        execute(YLDataBase.getInstance().ebayInfoDao().insert(ebayInfo))
    })

    suspend fun insertProductAmazonInfo(productAmazonInfo: ProductAmazonInfo): Result<Long> = safeApiCall({
        execute(YLDataBase.getInstance().amazonInfoDao().insert(productAmazonInfo))
    })

    /**
     * 根据 [id] 更新 [ScanResult] 的收藏状态 [isCollection]
     */
    suspend fun updateScanResultCollection(id: Int, isCollection: Boolean): Result<Unit> = safeApiCall({
        // The DAO call returns nothing, so a success carries only Unit.
        YLDataBase.getInstance().scanDao().updateCollection(id = id, isCollection = isCollection)
        execute(Unit)
    })

    /**
     * Records of one kind with one content type in the date range; [isCollection] keeps only the
     * collected ones.
     */
    suspend fun queryScanResultByFormat(
        isScan: Boolean,
        startTime: Date?,
        endTime: Date?,
        format: String,
        isCollection: Boolean = false
    ): Result<List<ScanResult>> = safeApiCall({
        val dao = YLDataBase.getInstance().scanDao()
        execute(
            if (isCollection) dao.getCollectedScansByFormat(isScan, startTime, endTime, format)
            else dao.getScansByFormatInRange(isScan, startTime, endTime, format)
        )
    })

    /**
     * Rows are matched on the scanned content ([barCode]); every row with that content gets the
     * same request time and status. The Int is the number of rows changed.
     */
    suspend fun updateScanResultProductStatus(barCode: String, timestamp: Long, status: Int): Result<Int> = safeApiCall({
        execute(YLDataBase.getInstance().scanDao().updateProductInfoStatus(barCode, timestamp, status))
    })
}
