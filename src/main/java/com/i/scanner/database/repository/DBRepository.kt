package com.i.scanner.database.repository

import model.FoodInfo
import model.ProductInfo
import model.Result
import model.ScanResult

import com.i.scanner.database.YLDataBase

import java.util.Date

// Suspending loaders and updaters that forward requests to the database's DAOs
// and wrap their results through the base repository.
class DBRepository : BaseRepository() {

    /**
     * The database is read through YLDataBase.database on every call rather than held in a field,
     * so each method uses whatever instance that property returns at that moment.
     */
    private suspend fun loadAllResult(): Result<List<ScanResult>> {
        return wrapResult(YLDataBase.database.scanResultDao().loadAllResult())
    }

    /**
     * Arguments are forwarded by position, so this parameter order must stay in step with the
     * DAO's loadScanResultByDate signature.
     */
    private suspend fun loadScanResultByDate(
        isFavorite: Boolean,
        startDate: Date,
        endDate: Date
    ): Result<List<ScanResult>> {
        return wrapResult(
            YLDataBase.database.scanResultDao()
                .loadScanResultByDate(isFavorite, startDate, endDate)
        )
    }

    /**
     * The Int and name are forwarded unchanged, in this order, to the DAO.
     */
    private suspend fun updateScanResultProductName(
        result: Int, productName: String
    ): Result<Int> {
        return wrapResult(
            YLDataBase.database.scanResultDao()
                .updateScanResultProductName(result, productName)
        )
    }

    private suspend fun updateScanResultFormat(result: Int, format: String): Result<Int> {
        return wrapResult(
            YLDataBase.database.scanResultDao()
                .updateScanResultFormat(result, format)
        )
    }

    private suspend fun loadProductEBayInfo(barCode: String): Result<ProductInfo> {
        return wrapResult(YLDataBase.database.productDao().loadProductEBayInfo(barCode))
    }

    private suspend fun loadFoodInfo(id: String): Result<FoodInfo> {
        return wrapResult(YLDataBase.database.foodInfoDao().loadFoodInfo(id))
    }


    private suspend fun insertFoodInfo(foodInfo: FoodInfo): Result<Long> {
        return wrapResult(YLDataBase.database.foodInfoDao().insertFoodInfo(foodInfo))
    }

}
