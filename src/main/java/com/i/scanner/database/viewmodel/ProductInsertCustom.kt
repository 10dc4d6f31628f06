/*
 * Suspending DBViewModel extension that returns insertCustom's Boolean result for the given info.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse

suspend fun DBViewModel.productInsertCustom(info: ProductInfoResponse): Boolean {
    return insertCustom(info)
}
