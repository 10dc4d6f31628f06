/*
 * Reports price display and purchase steps on the result page. It puts the barcode type and a
 * numeric action from PriceState into a Bundle and logs the Bundle through ReportUtils as
 * ud_show_price.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication
import java.util.Locale

/**
 * 扫码、创建码价格相关上报
 */
object PriceReporter {
    /**
     * 展示结果页产品价格、购买过程上报
     */
    fun reportPriceResult(barcodeType: String, priceAction: Int) {
        val bundle = Bundle()
        // Lowercasing with Locale.ROOT makes "EAN_13" and "ean_13" log the same value on every
        // device language.
        bundle.putString("price_result_type", barcodeType.lowercase(Locale.ROOT))
        bundle.putInt("price_action", priceAction)
        ReportUtils.logEvent(BaseApplication.appContext.applicationContext, "ud_show_price", bundle)
    }

    object PriceState {
        const val CODE_10 = 10

        const val CODE_11 = 11

        const val CODE_12 = 12

        const val CODE_13 = 13

        const val CODE_20 = 20

        const val CODE_21 = 21

        const val CODE_22 = 22

        const val CODE_23 = 23

        const val CODE_30 = 30

        const val CODE_31 = 31

        const val CODE_32 = 32

        const val CODE_33 = 33

        const val CODE_34 = 34
    }
}
