/*
 * Suspending extension that passes the code to the viewModel argument's queryGoogBookData and
 * returns its result.
 */
package com.i.scanner.database.viewmodel

suspend fun DBViewModel.queryGoogleBook(viewModel: DBViewModel, code: String) =
    viewModel.queryGoogBookData(code)
