/*
 * Suspending DBViewModel extension that hands a ProductInfoResponse and type string to
 * insertAmazon and returns that call's Boolean result unchanged.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse

suspend fun DBViewModel.productInsertAmazon(info: ProductInfoResponse, type: String): Boolean {
    val startTime = System.currentTimeMillis()
    val tag = "insert_amazon"
    val result = insertAmazon(info, type)
    val label = "$tag@yolo_runtime"
    val elapsed = "${System.currentTimeMillis() - startTime}ms"
    return result
}
