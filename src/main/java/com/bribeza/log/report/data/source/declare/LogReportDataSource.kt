/*
 * Declares the one operation every log-report source offers: sending params as a Flow.
 */
package com.bribeza.log.report.data.source.declare

import com.bribeza.log.report.data.request.LogReportParams
import kotlinx.coroutines.flow.Flow

interface LogReportDataSource {

    fun anchorLog(params: LogReportParams) : Flow<Unit>
}
