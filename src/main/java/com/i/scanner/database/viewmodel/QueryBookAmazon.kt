/*
 * Suspending DBViewModel extension that passes targetCode straight to fetchAmazonBook and returns
 * its nullable AmazonBook.
 */
package com.i.scanner.database.viewmodel

import entity.AmazonBook

//region 各源查询：Amazon
internal suspend fun DBViewModel.queryBookAmazon(
    targetCode: String
): AmazonBook? {
    return fetchAmazonBook(targetCode)
}
//endregion
