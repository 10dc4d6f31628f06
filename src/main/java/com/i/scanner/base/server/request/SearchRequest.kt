/*
 * Bundles one combined search: the keyword, barcode type, Amazon options, eBay site and the list
 * of stores to query.
 */
package com.i.scanner.base.server.request

import com.google.gson.annotations.SerializedName
import com.bribeza.networklibrary.http.librequest.BaseRequest

class SearchRequest : BaseRequest() {
    @SerializedName("keyword")
    var keyword = ""

    @SerializedName("barcode_type")
    var barcodeType = ""

    /**
     * Sent under the amazon_keepa prefix, while AmazonRequest names the same flag use_asin.
     */
    @SerializedName("amazon_keepa_use_asin")
    var useAsin = 0

    /**
     * Amazon site id, e.g. US
     */
    @SerializedName("amazon_keepa_site_id")
    var amazonSiteId = "US"

    /**
     * eBay site id, e.g. EBAY-US
     */
    @SerializedName("ebay_site_id")
    var ebaySiteId = "EBAY-US"

    /**
     * Starts as an empty list, so nothing is added to the search until callers fill it.
     */
    @SerializedName("stores")
    var storeList: ArrayList<String> = arrayListOf()
}
