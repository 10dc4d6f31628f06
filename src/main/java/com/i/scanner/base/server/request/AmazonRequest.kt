/*
 * Holds the search keyword, ASIN flag and Amazon site for one lookup, with Gson-named JSON keys.
 */
package com.i.scanner.base.server.request

import com.google.gson.annotations.SerializedName
import com.bribeza.networklibrary.http.librequest.BaseRequest

class AmazonRequest : BaseRequest() {
    @SerializedName("keyword")
    var keyword = ""

    @SerializedName("use_asin")
    var useAsin = 0

    @SerializedName("site_id")
    var siteId = "US"
}
