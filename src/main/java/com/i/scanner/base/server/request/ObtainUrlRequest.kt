/*
 * Its two nullable fields are serialized under their Kotlin names, next to the common BaseRequest
 * fields.
 */
package com.i.scanner.base.server.request

import com.bribeza.networklibrary.http.librequest.BaseRequest

/**
 * Asks the server for one upload slot: the business the file belongs to and its file suffix.
 */
class ObtainUrlRequest : BaseRequest() {
    var businessType: String? = null
    var suffixName: String? = null
}
