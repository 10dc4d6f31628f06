package com.i.scanner.database.viewmodel

import com.i.scanner.base.report.Reporter
import com.i.scanner.scanResult.bean.ProductInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 并行插入各库：
 * - Ebay、Amazon、Walmart、Custom 并行插入
 * - 食品条码额外插入 OpenFood
 * - 全部未插入成功时上报，否则更新商品数据标志位
 */
internal suspend fun DBViewModel.insertProductInfo(
    scope: CoroutineScope,
    info: ProductInfoResponse,
    type: String,
    isFood: Boolean
) {
    val tag = "insert_total"
    val start = System.currentTimeMillis()

    // All four inserts start before any await, so they run concurrently.
    val insertEbayDeferred   = scope.async { insertEbayBook(info, type) }
    val insertAmazonDeferred = scope.async { insertAmazonBook(info, type) }
    val insertWalmartDeferred = scope.async { insertWalmartBook(info, type) }
    val insertCustomDeferred = scope.async { insertCustomBook(info) }

    // Awaited at once, yet the four started inserts keep running meanwhile; non-food yields false
    // so it never counts as a success.
    val foodResult = if(isFood){scope.async { insertFoodBook(info) }.await()}else{false}

    val ebayResult   = insertEbayDeferred.await()
    val amazonResult = insertAmazonDeferred.await()
    val walmartResult = insertWalmartDeferred.await()
    val customResult = insertCustomDeferred.await()

    // 所有库都未插入成功时上报
    if(!foodResult && !ebayResult && !amazonResult && !customResult && !walmartResult){
        // Reached only when every insert, food included, returned false.
        Reporter.report(0,"insert product")
    }else{
        hasProductData.post(true)
    }

    // 耗时统计字符串（未输出）
    "$tag@yolo_runtime"
    "${System.currentTimeMillis() - start}ms"
}
