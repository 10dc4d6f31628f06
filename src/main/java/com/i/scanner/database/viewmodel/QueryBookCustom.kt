/*
 * Suspending DBViewModel extension that passes targetCode straight to fetchCustomBook and returns
 * its nullable CustomBook.
 */
package com.i.scanner.database.viewmodel

import entity.CustomBook

//region 各源查询：Custom
internal suspend fun DBViewModel.queryBookCustom(
    targetCode: String
): CustomBook? {
    return fetchCustomBook(targetCode)
}
//endregion
