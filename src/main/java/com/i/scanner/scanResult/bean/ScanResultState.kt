/*
 * Holds mutable state for one scan result: sensor and region data, a label, and counters, where
 * setting source can also overwrite count.
 */
package com.i.scanner.scanResult.bean

import kotlin.properties.Delegates

class ScanResultState {
    var sensor: SensorData.Sensor? = null
    var rectangular: RegionData.Rectangle? = null
    var label: String? = null
    /**
     * Written by the source observer too; the initial source value fires no callback, so count
     * starts at 0.
     */
    var count: Int = 0
    // Every new source value except 50 and 51 is copied into count
    var source: Int by Delegates.observable(SOURCE_DEFAULT) { _, _, newValue ->
        when (newValue) {
            51, 50 -> {
            }
            else -> count = newValue
        }
    }
    var index: Int = -1
    var flags: Int = 0
    var limit: Int = 256

    companion object {
        const val SOURCE_DEFAULT = 0
        const val SOURCE_SECONDARY = 1
        const val SOURCE_TERTIARY = 2
        const val SOURCE_QUATERNARY = 3
    }
}
