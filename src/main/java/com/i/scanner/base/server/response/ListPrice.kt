package com.i.scanner.base.server.response

/**
 * amount is a Double, while ListPriceX holds its price as Long micros.
 */
data class ListPrice(
    val amount: Double,
    val currencyCode: String
): java.io.Serializable
