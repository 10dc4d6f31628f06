/*
 * Joins a list price held in micros with a retail price, both required, as one offer.
 */
package com.i.scanner.base.server.response

data class Offer(
    val finskyOfferType: Int,
    val giftable: Boolean,
    val listPrice: ListPriceX,
    val retailPrice: RetailPrice
): java.io.Serializable
