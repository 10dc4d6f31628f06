/*
 * Defines the request bodies the chat screens post and two helpers that send them through
 * RequestClient. postChat takes a callback, while postChatAwait wraps it for coroutines: it
 * resumes once with the result, and a result that arrives after cancellation is dropped by the
 * isActive check.
 */
package com.bribeza.chat.data

import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.task.RequestResult
import com.bribeza.networklibrary.initializer.config.NetworkConfig
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Body of a chat message (v2/chat). */
class ChatRequest(
    @SerializedName("message") val message: String,
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("role_id") val roleId: String
) : BaseRequest()

/** Body of a text-to-image task (sd_task/new) and of its checks (sd_task/check). */
class SdTaskRequest(
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("ratio") val ratio: String? = null,
    @SerializedName("inspiration_id") val inspirationId: String? = null,
    @SerializedName("task_id") val taskId: String? = null
) : BaseRequest()

/**
 * Posts [body] to the chat server's [path] and answers on the main thread.
 */
internal fun <T> postChat(path: String, body: Any, type: Class<T>, callback: (RequestResult<T>) -> Unit) {
    /**
     * The URL is baseUrl() with path appended as plain text.
     */
    RequestClient.getInstance().post(NetworkConfig.baseUrl() + path, body, type) { result: RequestResult<T> ->
        callback(result)
    }
}

/** [postChat] as a suspending call. */
internal suspend fun <T> postChatAwait(path: String, body: Any, type: Class<T>): RequestResult<T> =
    suspendCancellableCoroutine { cont ->
        postChat(path, body, type) { if (cont.isActive) cont.resume(it) }
    }
