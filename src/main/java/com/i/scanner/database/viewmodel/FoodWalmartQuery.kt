/*
 * Makes the same queryWalmart call as BookWalmartQuery; only the class type differs.
 */
package com.i.scanner.database.viewmodel

class FoodWalmartQuery(
    private val viewModel: DBViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.queryWalmart(code)
}
