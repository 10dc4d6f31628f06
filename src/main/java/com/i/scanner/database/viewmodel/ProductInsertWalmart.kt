/*
 * Suspending DBViewModel extension that hands a ProductInfoResponse and type string to
 * insertWalmart and returns that call's Boolean result unchanged.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse

suspend fun DBViewModel.productInsertWalmart(info: ProductInfoResponse, type: String): Boolean {
    val startTime = System.currentTimeMillis()
    val tag = "insert_walmart"
    val result = insertWalmart(info, type)
    val label = "$tag@yolo_runtime"
    val elapsed = "${System.currentTimeMillis() - startTime}ms"
    return result
}
