/*
 * Holds one response entry, and volumeInfo alone may be null, so readers must check it before use.
 */
package com.i.scanner.base.server.response

data class Item(
    val accessInfo: AccessInfo,
    val etag: String,
    val id: String,
    val kind: String,
    val saleInfo: SaleInfo,
    val searchInfo: SearchInfo,
    val selfLink: String,
    val volumeInfo: VolumeInfo?
): java.io.Serializable
