/*
 * Holds one nullable text snippet and is Serializable like the other response types.
 */
package com.i.scanner.base.server.response

data class SearchInfo(
    val textSnippet: String?
): java.io.Serializable
