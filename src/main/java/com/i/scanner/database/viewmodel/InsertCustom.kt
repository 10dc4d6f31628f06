/*
 * Stores a custom product response, untyped and untimed, returning DBViewModel's Boolean result.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.scanResult.bean.ProductInfoResponse

suspend fun DBViewModel.insertCustom(info: ProductInfoResponse):Boolean{
    return insertCustomProduct(info)
}
