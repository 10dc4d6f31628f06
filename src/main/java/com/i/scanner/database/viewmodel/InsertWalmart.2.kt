package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.insertWalmart(model: DBViewModel, response: ProductInfoResponse, type: String): Boolean{

    // The start time is read before the insert begins, so the elapsed value covers the whole
    // insert call.
    val statTime = System.currentTimeMillis()
    return model.insertWalmartInfo(response, type).also {
        // Runtime of the insert is measured but not reported
        val tag = "insert_walmart" + "@yolo_runtime"
        val elapsed = (System.currentTimeMillis() - statTime).toString() + "ms"
    }
}
