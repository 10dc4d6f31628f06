/*
 * Invoking delegates to queryFoodInfo with the stored code; nothing is queried until invoke is
 * called.
 */
package com.i.scanner.database.viewmodel

class FoodInfoQuery(
    private val viewModel: DBViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.queryFoodInfo(code)
}
