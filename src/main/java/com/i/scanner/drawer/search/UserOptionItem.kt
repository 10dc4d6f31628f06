package com.i.scanner.drawer.search

/**
 * The user's choice for one search site: whether the site is offered as a search option.
 */
data class UserOptionItem(
    var searchable: Boolean = true
)
