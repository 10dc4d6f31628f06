package com.i.scanner.ad.utils

/**
 * A banner waterfall: its name for the reports and the units tried in order.
 */
data class AdBundle(val name: String, val groups: List<AdGroup>)
