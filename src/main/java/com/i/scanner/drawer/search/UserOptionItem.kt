package com.i.scanner.drawer.search

/**
 * The user's choice for one search site: whether the site is offered as a search option, and the
 * package of the browser that opens it ("" for the default browser).
 */
data class UserOptionItem(
    var searchable: Boolean = true,
    var browserPkg: String = ""
)
