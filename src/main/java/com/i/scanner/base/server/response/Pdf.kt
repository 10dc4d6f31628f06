/*
 * Pairs the PDF isAvailable flag with acsTokenLink, and neither field may be null.
 */
package com.i.scanner.base.server.response

data class Pdf(
    val acsTokenLink: String,
    val isAvailable: Boolean
): java.io.Serializable
