/*
 * Base class for result fragments, giving every subclass the same activity-scoped view models and
 * requiring it to implement setupResult.
 */
package com.i.scanner.scanResult.fragment

import androidx.fragment.app.activityViewModels
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.scanResult.ResultInfoViewModel
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.bribeza.base.base.BaseFragment

abstract class BaseResultFragment : BaseFragment() {
    /**
     * These delegates resolve lazily from the host activity, so sibling fragments share the same
     * instances; reading them before the fragment is attached fails.
     */
    val scanResultViewModel:ScanResultViewModel by activityViewModels()
    val dbViewModel: DBViewModel by activityViewModels()
    /** The shown code's parsed content, set by the result page. */
    val viewModel: ResultInfoViewModel by activityViewModels()

    /**
     * Each subclass renders its part of the result here.
     */
    abstract fun setupResult()
}
