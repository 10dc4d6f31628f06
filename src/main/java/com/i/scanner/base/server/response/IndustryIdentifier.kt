/*
 * Pairs an identifier value with the type string naming its kind.
 */
package com.i.scanner.base.server.response

import java.io.Serializable

data class IndustryIdentifier(
        val identifier: String,
        val type: String
) : Serializable
