/*
 * Holds a code and view model; invoking the object runs queryGoogleBook with that code.
 */
package com.i.scanner.database.viewmodel

class BookGoogleQuery(
    private val viewModel: DBViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.queryGoogleBook(code)
}
