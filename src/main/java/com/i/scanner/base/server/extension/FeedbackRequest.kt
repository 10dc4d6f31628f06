/*
 * Lets coroutine code await an OkHttp call: await enqueues it and suspends until onResponse or
 * onFailure resumes, cancelling the call if the coroutine is cancelled.
 */
package com.i.scanner.base.server.extension

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend fun Call.await(): Response {
    return suspendCancellableCoroutine {
        // Registered before enqueue, so cancelling while suspended also cancels the network call.
        it.invokeOnCancellation {
            // 协程取消时取消请求
            cancel()
        }
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                it.resume(response, null)
            }

            override fun onFailure(call: Call, e: IOException) {
                it.resumeWithException(e)
            }
        })
    }
}
