/*
 * Stores the code; calling this object forwards it to queryAmazon and suspends until that returns.
 */
package com.i.scanner.database.viewmodel

class FoodAmazonQuery(
    private val viewModel: DBViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.queryAmazon(code)
}
