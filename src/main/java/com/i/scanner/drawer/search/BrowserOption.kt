package com.i.scanner.drawer.search

/**
 * Defaults describe the default-browser entry, which has no package name.
 */
data class BrowserOption(
    var name: String = "Open URL in Default browser",
    var packageName: String = ""
) {
}
