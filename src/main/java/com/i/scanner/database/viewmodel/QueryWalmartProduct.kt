/*
 * Adds a coroutine-only Walmart lookup by code, returning queryWalmart's nullable result
 * unchanged.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.database.entity.WalmartProduct

internal suspend fun DBViewModel.queryWalmartProduct(code: String): WalmartProduct? = queryWalmart(code)
