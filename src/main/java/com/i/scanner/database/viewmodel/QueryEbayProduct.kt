/*
 * Adds a coroutine-only eBay lookup by code, returning queryEbay's nullable result unchanged.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.database.entity.EbayProduct

internal suspend fun DBViewModel.queryEbayProduct(code: String): EbayProduct? = queryEbay(code)
