/*
 * Exposes log anchoring through one shared repository that hands each call to the remote data
 * source. Callers get it through obtain, which builds the instance lazily; later calls return that
 * same instance and ignore any sources passed in.
 */
package com.bribeza.log.report.data.source.repository

import com.bribeza.log.report.data.request.LogReportParams
import com.bribeza.log.report.data.source.declare.LogReportDataSource
import com.bribeza.log.report.data.source.local.LogReportLocalDataSource
import com.bribeza.log.report.data.source.remote.LogReportRemoteDataSource
import kotlinx.coroutines.flow.Flow

class LogReportRepository(
    private val remoteDataSource: LogReportDataSource,
    private val localDataSource: LogReportDataSource
) : LogReportDataSource {
    override fun anchorLog(params: LogReportParams): Flow<Unit> {
        return remoteDataSource.anchorLog(params)
    }

    companion object {
        @Volatile
        private var instance: LogReportRepository? = null

        @JvmStatic
        fun obtain(
            remoteDataSource: LogReportDataSource = LogReportRemoteDataSource.getInstance(),
            localDataSource: LogReportDataSource = LogReportLocalDataSource.getInstance()
        ): LogReportRepository = instance ?: synchronized(this) {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads from each building one.
            instance ?: LogReportRepository(remoteDataSource, localDataSource).also { instance = it }
        }
    }
}
