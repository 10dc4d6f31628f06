package com.i.scanner.base.server.response

/**
 * The price in millionths of the currency unit: 4.99 is 4990000. Long, since prices above about
 * 2147 units (common in currencies with small units) pass the Int range.
 */
data class ListPriceX(
    val amountInMicros: Long,
    val currencyCode: String
): java.io.Serializable
