/*
 * Suspending DBViewModel extension that stores only the openfood part of a ProductInfoResponse
 * through insertFood and returns that call's Boolean result.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse

/**
 * Unlike the Walmart, Amazon and eBay variants, no type string is taken.
 */
suspend fun DBViewModel.productInsertOpenFood(info: ProductInfoResponse): Boolean {
    val startTime = System.currentTimeMillis()
    val food: FoodInfoResponse = info.openfood
    val tag = "insert_food"
    val result = insertFood(food)
    val label = "$tag@yolo_runtime"
    val elapsed = "${System.currentTimeMillis() - startTime}ms"
    return result
}
