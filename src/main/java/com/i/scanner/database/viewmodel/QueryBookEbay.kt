/*
 * Suspending DBViewModel extension that passes targetCode straight to fetchEbayBook and returns
 * its nullable EbayBook.
 */
package com.i.scanner.database.viewmodel

import entity.EbayBook

//region 各源查询：Ebay
internal suspend fun DBViewModel.queryBookEbay(
    targetCode: String
): EbayBook? {
    return fetchEbayBook(targetCode)
}
//endregion
