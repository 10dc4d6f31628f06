/*
 * Holds a keyword and site id for an eBay lookup.
 */
package com.i.scanner.base.server.request

import com.google.gson.annotations.SerializedName
import com.bribeza.networklibrary.http.librequest.BaseRequest

class EBayRequest : BaseRequest() {
    @SerializedName("keyword")
    var keyword = ""

    /**
     * Starts empty here, while SearchRequest defaults its eBay site to "EBAY-US".
     */
    @SerializedName("site_id")
    var siteId = ""
}
