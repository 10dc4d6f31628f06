package com.i.scanner.database.repository

import com.i.scanner.database.YLDataBase
import model.DataResult
import model.GoogleBookInfo
import model.ProductEBayInfo
import model.ScanResult
import java.util.Date

/**
 * Every method is private and gets its DAO from YLDataBase.getInstance() on each call.
 */
class DBRepository : BaseRepository() {

    /** 插入一个 [GoogleBookInfo] */
    private suspend fun insertGoogleBookInfo(bookInfo: GoogleBookInfo): DataResult<Long> {
        return wrapResult(YLDataBase.getInstance().googleBookInfoDao().insertGoogleBookInfo(bookInfo))
    }

    private suspend fun insertProductEBayInfo(ebayInfo: ProductEBayInfo): DataResult<Long> {
        return wrapResult(YLDataBase.getInstance().productEbayInfoDao().insertProductEBayInfo(ebayInfo))
    }

    /** 向表中插入一个子项 [ScanResult] */
    private suspend fun insertResult(result: ScanResult): DataResult<Long> {
        return wrapResult(YLDataBase.getInstance().scanResultDao().insertOrUpdateScanResult(result))
    }

    /**
     * 根据 [id] 更新 [ScanResult] 的收藏状态 [isCollection]
     */
    private suspend fun updateScanResultCollection(id: Int, isCollection: Boolean): DataResult<Unit> {
        // The DAO call finishes before the result is built, and its return value is not used, so a
        // success here carries only Unit.
        YLDataBase.getInstance().scanResultDao()
            .updateCollection(
                id = id,
                isCollection = isCollection
            )
        return wrapResult(Unit)
    }

    /**
     * 加载指定 [cloudID] 的 [GoogleBookInfo]
     */
    private suspend fun loadGoogleBookInfo(cloudID: String): DataResult<GoogleBookInfo?> {
        // The wrapped value is nullable, so callers must handle a cloudID with no stored book.
        return wrapResult(YLDataBase.getInstance().googleBookInfoDao().loadGoogleBookInfo(cloudID))
    }

    /** 更新 [thumbnailPath] */
    private suspend fun updateScanResultThumbnail(id: Int, thumbnailPath: String): DataResult<Int> {
        val scanResultDao = YLDataBase.getInstance().scanResultDao()
        return wrapResult(scanResultDao.updateThumbnail(id = id, thumbnailPath = thumbnailPath))
    }

    /**
     * Query [ScanResult] by [keywords] between [start] and [end]
     */
    private suspend fun queryScanResultByKey(
        keywords: String?,
        start: Date,
        end: Date
    ): DataResult<List<ScanResult>> {
        // keywords may be null and goes to the DAO unchanged, together with the start and end
        // dates.
        return wrapResult(
            YLDataBase.getInstance().scanResultDao()
                .queryByWildcard(
                    keywords,
                    start,
                    end
                )
        )
    }
}
