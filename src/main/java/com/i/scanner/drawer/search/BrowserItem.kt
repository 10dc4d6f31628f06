/*
 * Pairs a mutable display label with a package name, both defaulted.
 */
package com.i.scanner.drawer.search

data class BrowserItem(
    var label: String = "Open URL in Default browser",
    var pkg: String = ""
) {
}
