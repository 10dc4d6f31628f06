/*
 * Picks which lookup source in a ProductInfoResponse to use and logs the chosen DataType. Sources
 * are ranked in a fixed order. A source with both a title and an image is preferred, then a source
 * with a title alone.
 */
package com.i.scanner.scanResult

import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.bribeza.base.util.LogUtil

object ProductInfoSupport {


    /**
     * EMPTY means no source had a non-empty title; each other value names the source whose fields
     * won.
     */
    enum class DataType {
        CUSTOM,
        AMAZON,
        EBAY,
        GOOGLEBOOK,
        OPENFOOD,
        EMPTY
    }

    // Prefers a source with both a title and an image, then any source with a title.
    fun getDataType(productInfoResponse: ProductInfoResponse): DataType {
        "productInfoResponse == $productInfoResponse"
        // The first pass checks for a title plus an image in the order openfood, amazon, ebay,
        // custom, googlebook. For example, an openfood title without an image and an amazon title
        // with an image yields AMAZON.
        val type: DataType = if (productInfoResponse.openfood.foodTitle.isNotEmpty() && productInfoResponse.openfood.imageUrl.isNotEmpty()) {
            DataType.OPENFOOD
        } else if (productInfoResponse.amazon.title.isNotEmpty() && productInfoResponse.amazon.imageUrl.isNotEmpty()) {
            DataType.AMAZON
        } else if (productInfoResponse.ebay.title.isNotEmpty() && productInfoResponse.ebay.image.imageUrl.isNotEmpty()) {
            DataType.EBAY
        } else if (productInfoResponse.custom.productName.isNotEmpty() && productInfoResponse.custom.image.isNotEmpty()) {
            DataType.CUSTOM
        } else if (productInfoResponse.googlebook.title.isNotEmpty() && productInfoResponse.googlebook.thumbnail.isNotEmpty()) {
            DataType.GOOGLEBOOK
        } else if (productInfoResponse.openfood.foodTitle.isNotEmpty()) {
            DataType.OPENFOOD
        } else if (productInfoResponse.amazon.title.isNotEmpty()) {
            DataType.AMAZON
        } else if (productInfoResponse.ebay.title.isNotEmpty()) {
            DataType.EBAY
        } else if (productInfoResponse.custom.productName.isNotEmpty()) {
            DataType.CUSTOM
        } else if (productInfoResponse.googlebook.title.isNotEmpty()) {
            DataType.GOOGLEBOOK
        } else {
            "productInfoResponse == $productInfoResponse"
            DataType.EMPTY
        }
        LogUtil.d(ProductInfoSupport::class.java.name, type.toString())
        return type
    }
}
