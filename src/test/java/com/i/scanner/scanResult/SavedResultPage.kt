/*
 * Provides shared helpers for the result-page tests. openSavedResult follows the scan screen's
 * order: insert the row, adopt a bean holding the new id as createId on the ScanResultViewModel
 * singleton, and only then build ResultInfoActivity. tapFirstOption measures and lays out the
 * option list by hand inside its wait, so child views exist to be clicked.
 */
package com.i.scanner.scanResult

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.waitFor
import entity.Result
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/**
 * Saves a scanned code of content type [type] and detector format [barcodeFormat], hands the saved
 * row over the way the scan screen does and opens the result page on it; gives the page and the row id.
 */
fun openSavedResult(raw: String, type: String, barcodeFormat: Int): Pair<ResultInfoActivity, Int> {
    val row = ScanResult().apply { rawString = raw; format = type; isScan = true; barcodeType = barcodeFormat }
    // The cast fails the caller if the insert did not return Result.Success.
    val id = (runBlocking { DBRepository().insert(row) } as Result.Success).data.toInt()
    ScanResultViewModel.getInstance().adoptBean(ScanResultBean().apply { createId = id; format = barcodeFormat })
    return Robolectric.buildActivity(ResultInfoActivity::class.java).setup().get() to id
}

/** Taps the first action of the result page's option bar, once its list is laid out. */
fun tapFirstOption(activity: ResultInfoActivity) {
    val options = activity.findViewById<View>(R.id.v_result_option_btn).findViewById<RecyclerView>(R.id.rv_result_option)
    waitFor {
        // measure(0, 0) passes an unspecified spec on both axes, and a 1000 by 1000 layout gives
        // rows room to be created. Repeating both on each poll picks up the adapter's items once
        // they arrive.
        options.measure(0, 0)
        options.layout(0, 0, 1000, 1000)
        options.childCount > 0
    }
    options.getChildAt(0).performClick()
}
