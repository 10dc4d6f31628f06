/*
 * Provides a lazily created, process-wide log-report source whose anchorLog returns a flow that
 * finishes without emitting or doing any work. getInstance creates the single object under
 * double-checked locking.
 */
package com.bribeza.log.report.data.source.local

import com.bribeza.log.report.data.request.LogReportParams
import com.bribeza.log.report.data.source.declare.LogReportDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogReportLocalDataSource private constructor() : LogReportDataSource {

    override fun anchorLog(params: LogReportParams): Flow<Unit> {
        return flow {
        }
    }

    companion object {
        @Volatile
        private var instance: LogReportDataSource? = null

        /**
         * The volatile field and the second null check inside the lock stop two threads that race
         * here from each building their own instance.
         */
        fun getInstance(): LogReportDataSource {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LogReportLocalDataSource()
                    }
                }
            }

            return instance!!
        }
    }
}
