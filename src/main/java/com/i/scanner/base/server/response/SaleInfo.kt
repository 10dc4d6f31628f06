package com.i.scanner.base.server.response

/**
 * Sale block of a Google Books volume; retailPrice is missing for books not for sale.
 */
data class SaleInfo(
    val country: String?,
    val saleability: String?,
    val listPrice: ListPrice?,
    val retailPrice: RetailPrice?,
    val offers: List<Offer>?
): java.io.Serializable
