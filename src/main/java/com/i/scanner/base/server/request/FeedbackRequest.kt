/*
 * Carries user feedback text, a contact email and an extra string.
 */
package com.i.scanner.base.server.request

import com.bribeza.networklibrary.http.librequest.BaseRequest
import java.io.Serializable

class FeedbackRequest : BaseRequest() {
    /**
     * All three fields default to null, and with no SerializedName their property names serve as
     * the JSON keys.
     */
    var content: String? = null
    var email: String? = null
    var extra: String? = null

    class FeedbackExtra : Serializable {
        var number: Int? = null
    }
}
