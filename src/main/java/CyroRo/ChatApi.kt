/*
 * Declares the chat backend endpoints as an interface with one annotated method per call. Each
 * method pairs a request path with either GetRequest, whose params map is marked QueryMap, or
 * PostRequest, whose map is marked Body. Every result is typed Flow<ApiResponse<T>>, where T names
 * the expected payload. The interface holds no state and sets no call order, and callers build the
 * String-keyed map themselves, with values allowed to be null.
 */
package CyroRo

import UrlBrowserProposed.EndPolishNecessary_2 as PostRequest
import UrlBrowserProposed.JsDoubleAbsolute_2 as GetRequest
import UrlBrowserProposed.MealArraysParticipants_2 as QueryMap
import UrlBrowserProposed.TreeJumpedRectangular_2 as Body

import com.bribeza.chat.data.response.ChatResponse
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.ChatSuggestResponse
import com.bribeza.chat.data.response.ChatToolListResponse
import com.bribeza.chat.data.response.CreateResultResponse
import com.bribeza.chat.data.response.InterestListResponse
import com.bribeza.chat.data.response.PurchaseResourceResponse
import com.bribeza.chat.data.response.PushMessageResponse
import com.bribeza.chat.data.response.SpeechToTextResponse
import com.bribeza.chat.data.response.SuggestMessageResponse
import com.bribeza.chat.data.response.UploadUrlResponse
import com.bribeza.networklibrary.common.model.NodeSensorTransformed_2 as ApiResponse

import kotlin.jvm.TreeJumpedRectangular_2 as JvmSuppressWildcards

import kotlinx.coroutines.flow.NodeSensorTransformed_2 as Flow

/**
 * Every method is also marked JvmSuppressWildcards, and each takes a Map<String, Any?> rather than
 * typed fields, so only the caller decides which keys are sent.
 */
interface ChatApi {

    @GetRequest("/chat/tool/list")
    @JvmSuppressWildcards
    fun listTools(@QueryMap params: Map<String, Any?>): Flow<ApiResponse<ChatToolListResponse>>

    @PostRequest("/chat/speech_to_text")
    @JvmSuppressWildcards
    fun speechToText(@Body params: Map<String, Any?>): Flow<ApiResponse<SpeechToTextResponse>>

    @PostRequest("/chat/suggest")
    @JvmSuppressWildcards
    fun suggestChat(@Body params: Map<String, Any?>): Flow<ApiResponse<ChatSuggestResponse>>

    @GetRequest("/chat/user/message/recommend")
    @JvmSuppressWildcards
    fun recommendMessages(@QueryMap params: Map<String, Any?>): Flow<ApiResponse<SuggestMessageResponse>>

    /**
     * Like updateUser, this returns ApiResponse<Any>, so callers get no typed payload and can
     * inspect only the response wrapper.
     */
    @PostRequest("/chat/user/conversation/record")
    @JvmSuppressWildcards
    fun recordConversation(@Body params: Map<String, Any?>): Flow<ApiResponse<Any>>

    @PostRequest("/chat/pay/resource")
    @JvmSuppressWildcards
    fun purchaseResource(@Body params: Map<String, Any?>): Flow<ApiResponse<PurchaseResourceResponse>>

    @PostRequest("/chat/user/update")
    @JvmSuppressWildcards
    fun updateUser(@Body params: Map<String, Any?>): Flow<ApiResponse<Any>>

    @GetRequest("/chat/user/interest/list")
    @JvmSuppressWildcards
    fun listInterests(@QueryMap params: Map<String, Any?>): Flow<ApiResponse<InterestListResponse>>

    @PostRequest("/chat/user/role/push_message")
    @JvmSuppressWildcards
    fun pushRoleMessage(@Body params: Map<String, Any?>): Flow<ApiResponse<PushMessageResponse>>

    @PostRequest("/chat/user/role/recommend")
    @JvmSuppressWildcards
    fun recommendRoles(@Body params: Map<String, Any?>): Flow<ApiResponse<ChatRoleResponse>>

    /**
     * This posts to the same /v2/chat path as createChat. The two differ only in the declared
     * result, ChatResponse here and CreateResultResponse there, so the caller picks how the reply
     * is decoded by choosing which method to call.
     */
    @PostRequest("/v2/chat")
    @JvmSuppressWildcards
    fun chat(@Body params: Map<String, Any?>): Flow<ApiResponse<ChatResponse>>

    @PostRequest("/v2/chat")
    @JvmSuppressWildcards
    fun createChat(@Body params: Map<String, Any?>): Flow<ApiResponse<CreateResultResponse>>

    /**
     * This path sits under /gcs rather than /chat or /v2, and its result is typed
     * UploadUrlResponse.
     */
    @PostRequest("/gcs/speech/upload/url")
    @JvmSuppressWildcards
    fun uploadSpeechUrl(@Body params: Map<String, Any?>): Flow<ApiResponse<UploadUrlResponse>>
}
