package com.i.scanner.base.server.response

/**
 * Int micros cap at 2147483647, about 2147.48 currency units; 4.99 is 4990000.
 */
data class ListPriceX(
    val amountInMicros: Int,
    val currencyCode: String
): java.io.Serializable
