/*
 * Declares the video maker endpoints, each a POST with a Body map. Unlike ChatApi, each method is
 * suspend and returns ApiResponse directly rather than a Flow. The sd_task new, check and cancel
 * calls are independent here, so the caller handles any sequencing between them.
 */
package CyroRo

import UrlBrowserProposed.EndPolishNecessary_2 as PostRequest
import UrlBrowserProposed.TreeJumpedRectangular_2 as Body

import com.bribeza.chat.data.repository.NewSDTaskResult
import com.bribeza.chat.data.repository.SDTaskResult
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.networklibrary.common.model.NodeSensorTransformed_2 as ApiResponse

import kotlin.jvm.TreeJumpedRectangular_2 as JvmSuppressWildcards

interface VideoMakerApi {

    @PostRequest("/video_maker/sensitive/check")
    @JvmSuppressWildcards
    suspend fun checkSensitive(@Body params: Map<String, Any?>): ApiResponse<SensitiveCheckResult>

    @PostRequest("/video_maker/sd_task/new")
    @JvmSuppressWildcards
    suspend fun newSdTask(@Body params: Map<String, Any?>): ApiResponse<NewSDTaskResult>

    @PostRequest("/video_maker/sd_task/check")
    @JvmSuppressWildcards
    suspend fun checkSdTask(@Body params: Map<String, Any?>): ApiResponse<SDTaskResult>

    /**
     * This is the only method whose payload is a list, typed List<AiArtInspiration>.
     */
    @PostRequest("/video_maker/ai/inspiration/recommend")
    @JvmSuppressWildcards
    suspend fun recommendInspirations(@Body params: Map<String, Any?>): ApiResponse<List<AiArtInspiration>>

    /**
     * Typed ApiResponse<Any>, so no payload shape is declared for cancelling a task.
     */
    @PostRequest("/video_maker/sd_task/cancel")
    @JvmSuppressWildcards
    suspend fun cancelSdTask(@Body params: Map<String, Any?>): ApiResponse<Any>
}
