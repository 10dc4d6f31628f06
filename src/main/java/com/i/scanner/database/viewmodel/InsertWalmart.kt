/*
 * Saves a product info response with a type through the view model's saveWalmart and returns its
 * Boolean result, measuring how long the call takes.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.insertWalmart(
    model: DBViewModel,
    info: ProductInfoResponse,
    type: String
): Boolean {
    val tag = "insert_walmart"
    val startTime = System.currentTimeMillis()
    val result = model.saveWalmart(info, type)
    val runtimeTag = "$tag@yolo_runtime"
    // Elapsed time since startTime as text, e.g. a 42 millisecond save gives "42ms".
    val cost = "${System.currentTimeMillis() - startTime}ms"
    return result
}
