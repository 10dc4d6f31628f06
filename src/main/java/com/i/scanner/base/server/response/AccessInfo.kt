/*
 * Maps a book's access details from JSON; although every field is non-null in Kotlin, Gson can
 * still leave them null when keys are missing.
 */
package com.i.scanner.base.server.response

import java.io.Serializable

data class AccessInfo(
        val accessViewStatus: String,
        val country: String,
        val embeddable: Boolean,
        val epub: Epub,
        val pdf: Pdf,
        val publicDomain: Boolean,
        val quoteSharingAllowed: Boolean,
        val textToSpeechPermission: String,
        val viewability: String,
        val webReaderLink: String
) : Serializable
