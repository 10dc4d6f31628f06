/*
 * Holds a book's thumbnail URLs, of which only thumbnail may be null.
 */
package com.i.scanner.base.server.response

import java.io.Serializable

data class ImageLinks(
        val smallThumbnail: String,
        val thumbnail: String?
) : Serializable
