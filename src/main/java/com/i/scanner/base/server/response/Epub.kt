/*
 * Holds whether an epub is available and its token link.
 */
package com.i.scanner.base.server.response

import java.io.Serializable

data class Epub(
        val acsTokenLink: String,
        val isAvailable: Boolean
) : Serializable
