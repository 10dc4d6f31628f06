/*
 * Holds two independent LiveData streams, the parsed content and the database record. They are
 * written only through setResult and setRecord and are exposed read-only. Both setters assign
 * value, so they must be called on the main thread, and observers see only the latest value.
 */
package com.i.scanner.scanResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.utils.parseQrContent

/**
 * The result page's shown code (ResultInfoActivity): its content split by type, which the
 * result fragments read through BaseResultFragment.viewModel.
 */
class ResultInfoViewModel : ViewModel() {

    private val resultLiveData = MutableLiveData<QRScanResultData>()

    /** The parsed content of the shown code. */
    val resultData: LiveData<QRScanResultData>
        get() = resultLiveData

    /**
     * ScanResult here is the database entity, not the scan package's ParsedResult holder.
     */
    private val recordLiveData = MutableLiveData<ScanResult>()

    /** The shown code's t_scan row, read by the product, book and food fragments. */
    val recordData: LiveData<ScanResult>
        get() = recordLiveData

    /** Hands the shown code's record to the fragments. */
    fun setRecord(record: ScanResult) {
        recordLiveData.value = record
    }

    /** Parses [content] (a scanned or saved code's text) and hands it to the fragments. */
    fun setResult(content: String) {
        resultLiveData.value = content.parseQrContent()
    }
}
