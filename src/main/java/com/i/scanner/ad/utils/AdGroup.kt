package com.i.scanner.ad.utils

/**
 * One ad unit of a banner waterfall.
 */
data class AdGroup(val adUnitId: String, val adUnitName: String)
