/*
 * Suspending extension that passes the code to the viewModel argument's queryAmazonData and
 * returns its result.
 */
package com.i.scanner.database.viewmodel

suspend fun DBViewModel.queryAmazon(viewModel: DBViewModel, code: String) =
    viewModel.queryAmazonData(code)
