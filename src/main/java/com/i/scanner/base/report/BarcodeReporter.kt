/*
 * Builds a Bundle for the barcode identify event and logs it through ReportUtils as
 * ud_barcode_identify. The nested BarcodeAction and BarcodeState objects hold the int codes that
 * callers pass in.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object BarcodeReporter {

    /**
     * 识别上报
     */
    fun reportIdentify(barcodeAction: Int, barcodeState: Int = 0, barcodeType: String? = null) {
        val bundle =  Bundle()
        bundle.putInt("barcode_action", barcodeAction)
        // A state of 0 is the default and is left out of the bundle, so 0 can never be reported as
        // a real state.
        if (barcodeState != 0) {
            bundle.putInt("barcode_state", barcodeState)
        }
        if (barcodeType != null) {
            bundle.putString("barcode_type", barcodeType)
        }
        ReportUtils.logEvent(BaseApplication.appContext, "ud_barcode_identify", bundle)
    }

    object BarcodeAction {
        const val FIRST = 0

        const val SECOND = 1

        const val THIRD = 2
    }

    object BarcodeState {
        const val STATE_10 = 10

        const val STATE_11 = 11
    }
}
