/*
 * The price of a sale: an amount with its currency code.
 */
package com.i.scanner.base.server.response

data class RetailPrice(
    val amount: Double,
    val currencyCode: String
): java.io.Serializable
