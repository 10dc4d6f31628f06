/*
 * Follows the same timed shape as the Amazon and book helpers, here storing an eBay product
 * response under the given type.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse

suspend fun DBViewModel.insertEbay(info: ProductInfoResponse, type: String): Boolean {
    val methodName = "insert_ebay"
    val startTime = System.currentTimeMillis()
    val result=insertEbayProduct(info,type)
    val endTime = System.currentTimeMillis()
    // Can be negative if the system clock is set back between the two reads.
    val timeTaken = endTime - startTime
    // timing messages are built but not written anywhere
    "$methodName@yolo_runtime"
    "${timeTaken}ms"
    return result
}
