/*
 * Suspending extension that passes the code to the viewModel argument's queryEbayData and returns
 * its result.
 */
package com.i.scanner.database.viewmodel

suspend fun DBViewModel.queryEbay(viewModel: DBViewModel, code: String) =
    viewModel.queryEbayData(code)
