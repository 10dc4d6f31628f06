/*
 * Adds a coroutine-only FoodInfo lookup by code, returning queryFoodInfo's nullable result
 * unchanged.
 */
package com.i.scanner.database.viewmodel

import com.i.scanner.database.entity.FoodInfo

internal suspend fun DBViewModel.queryFoodInfoProduct(code: String): FoodInfo? = queryFoodInfo(code)
