/*
 * Logs a debug_search_info event with the integer result and, only when productType is non-empty,
 * a product_type entry.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object SearchReporter {
    fun searchResult(result: Int, productType: String = "") {
        val bundle =  Bundle()
        bundle.putInt("search_result", result)

        if (productType.isNotEmpty()) {
            bundle.putString("product_type", productType)
        }


        ReportUtils.logEvent(BaseApplication.appContext, "debug_search_info", bundle)
    }
}
