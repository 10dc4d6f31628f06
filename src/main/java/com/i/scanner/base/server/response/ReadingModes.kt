/*
 * Keeps two separate flags for image and text modes, and both may be true together.
 */
package com.i.scanner.base.server.response

data class ReadingModes(
    val image: Boolean,
    val text: Boolean
): java.io.Serializable
