/*
 * invoke() suspends on queryEbay with the code given at construction.
 */
package com.i.scanner.database.viewmodel

class FoodEbayQuery(
    private val viewModel: DBViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.queryEbay(code)
}
