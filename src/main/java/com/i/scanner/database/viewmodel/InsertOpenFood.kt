/*
 * Inserts the product held under the response's openfood field through the view model, then times
 * that call and returns its Boolean result.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.insertOpenFood(model: DBViewModel, response: ProductInfoResponse): Boolean {

    val statTime = System.currentTimeMillis()
    // also returns the insert's Boolean unchanged after the timing block runs.
    return model.insertFoodProduct(response.openfood.product).also {
        // Runtime of the insert is measured but not reported
        val tag = "insert_food" + "@yolo_runtime"
        val elapsed = (System.currentTimeMillis() - statTime).toString() + "ms"
    }

}
