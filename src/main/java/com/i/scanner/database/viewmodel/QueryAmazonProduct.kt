/*
 * Adds a coroutine-only Amazon lookup by code, returning queryAmazon's nullable result unchanged.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.database.entity.AmazonProduct

internal suspend fun DBViewModel.queryAmazonProduct(code: String): AmazonProduct? = queryAmazon(code)
