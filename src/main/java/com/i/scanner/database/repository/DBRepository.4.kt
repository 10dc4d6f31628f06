package com.i.scanner.database.repository

import com.i.scanner.database.YLDataBase
import model.CustomInfo
import model.ProductInfo
import model.ResultWrapper
import model.ScanResult
import java.util.Date

class DBRepository : BaseRepository(){

    //region custom info
    private suspend fun loadCustomInfo(barCode:String): ResultWrapper<CustomInfo?> {
        val dao = YLDataBase.database.customInfoDao()
        return wrap(dao.queryCustomInfo(barCode))
    }
    //endregion custom info

    //region bar code
    private suspend fun updateScanResultNote(uid:Int,note:String):ResultWrapper<Int>{
        val dao = YLDataBase.database.scanResultDao()
        return wrap(dao.updateNote(uid,note))
    }

    private suspend fun deleteAllScan():ResultWrapper<Unit>{
        val scanResultDao = YLDataBase.database.scanResultDao()
        return wrap(scanResultDao.deleteAll())
    }

    private suspend fun queryScanResultByFormat(startTime:Date,endTime:Date,isCollection:Boolean,filterInfo:String)
            :ResultWrapper<List<ScanResult>>{
        val dao = YLDataBase.database.scanResultDao()
        // The DAO takes isCollection first and the time range after it, unlike this method's
        // parameter order, so arguments are reordered here.
        return wrap(dao.queryByFormat(isCollection,startTime,endTime,filterInfo))
    }

    private suspend fun updateScanResultProductStatus(barCode:String,sourceType:Long,status:Int):ResultWrapper<Int>{
        val dao = YLDataBase.database.scanResultDao()
        // Rows are matched on bar code and source type together, and the returned Int comes from
        // the DAO update.
        return wrap(dao.updateProductStatus(barCode,sourceType,status))
    }
    //endregion bar code

    //region product info
    private suspend fun loadProductWalmartInfo(barCode:String):ResultWrapper<ProductInfo?> {
        val dao = YLDataBase.database.productInfoDao()
        return wrap(dao.queryProductInfo(barCode))
    }
    //endregion product info

    //region generate bar code
    private suspend fun queryGenerateBarCodeIsCollection(startTime: Date, endTime: Date) :ResultWrapper<List<ScanResult>>{
        val dao =YLDataBase.database.scanResultDao()
        // Always passes true, so only scan results flagged as collected within the time range are
        // returned.
        return wrap(dao.queryBarCodeCollection(startTime,endTime,true))
    }
    //endregion generate bar code

}
