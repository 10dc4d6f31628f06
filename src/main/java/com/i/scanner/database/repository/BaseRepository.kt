/*
 * Turns nullable values and throwing calls into Result values for repositories that extend this
 * class: execute maps null to Error and a value to Success after running the matching callback,
 * while safeApiCall catches exceptions from its block and returns Error.
 */
package com.i.scanner.database.repository

import com.i.scanner.R
import com.i.scanner.base.constants.AppConstants
import com.i.scanner.base.report.ReportEvents
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.ToastUtils
import entity.Result
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseRepository {
    suspend fun <T> execute(
        result: T?,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): Result<T> =
        coroutineScope {
            if (result == null) {
                // The callback runs before the Result is built, so an exception it throws leaves
                // coroutineScope instead of becoming an Error.
                errorBlock?.invoke(this)
                Result.Error(IOException("Result is empty"))
            } else {
                successBlock?.invoke(this)
                Result.Success(result)
            }
        }

    suspend fun <T> safeApiCall(
        block: suspend () -> Result<T>,
        errorMessage: String = BaseApplication.appContext.getString(R.string.unknown_error)
    ): Result<T> {
        try {
            return block()
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast shows only when isDebug() is true, but the crash report is sent either
            // way.
            if (AppConstants.isDebug()) {
                ToastUtils.showToast(errorMessage)
            }
            ReportEvents.reportCrash(
                BaseApplication.appContext.applicationContext,
                e.message,
                e.stackTraceToString()
            )
            // The caller's errorMessage becomes the message and the caught exception is kept as
            // the cause.
            return Result.Error(IOException(errorMessage, e))
        }
    }
}
