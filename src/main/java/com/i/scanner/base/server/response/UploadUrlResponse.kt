/*
 * Without @SerializedName, the JSON keys are the field names themselves. Both fields default to
 * empty.
 */
package com.i.scanner.base.server.response

import java.io.Serializable

/**
 * One upload slot: the file is PUT to upload_url and can then be read at view_url.
 */
class UploadUrlResponse : Serializable {
    var upload_url: String = ""
    var view_url: String = ""
}
