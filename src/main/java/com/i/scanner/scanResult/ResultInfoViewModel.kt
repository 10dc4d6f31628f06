package com.i.scanner.scanResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

    /** Parses [content] (a scanned or saved code's text) and hands it to the fragments. */
    fun setResult(content: String) {
        resultLiveData.value = content.parseQrContent()
    }
}
