/*
 * Pairs a code with DBViewModel; calling the instance suspends on queryWalmart(code) and returns
 * its result.
 */
package com.i.scanner.database.viewmodel

class BookWalmartQuery(
    private val viewModel: DBViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.queryWalmart(code)
}
