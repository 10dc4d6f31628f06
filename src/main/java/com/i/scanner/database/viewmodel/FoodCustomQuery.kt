/*
 * Invoking the instance passes the stored code to DBViewModel.queryCustom and returns whatever it
 * yields.
 */
package com.i.scanner.database.viewmodel

class FoodCustomQuery(
    private val viewModel: DBViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.queryCustom(code)
}
