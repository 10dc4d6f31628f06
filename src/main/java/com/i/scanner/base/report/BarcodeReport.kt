/*
 * Holds integer constants for barcode actions and report codes, and a report function that fills a
 * Bundle with the action, a state code and an optional barcode type.
 */
package com.i.scanner.base.report

import android.os.Bundle

object BarcodeReport {
    object BarcodeAction {
        const val ACTION_0 = 0
        const val ACTION_1 = 1
        const val ACTION_2 = 2
    }

    object ReportCode {
        const val CODE_10 = 10
        const val CODE_11 = 11
    }

    /**
     * Builds the barcode event bundle; it is not sent anywhere.
     */
    fun report(
        action: Int,
        code: Int = 0,
        barcodeType: String? = null
    ) {
        val bundle = Bundle()
        bundle.putInt("barcode_action", action)
        // The default code of 0 leaves barcode_state out of the bundle.
        if (code != 0) {
            bundle.putInt("barcode_state", code)
        }
        barcodeType?.let {
            bundle.putString("barcode_type", it)
        }
    }

}
