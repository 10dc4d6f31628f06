/*
 * Runs text-to-image for the selected chat role. A new request adds a "server_ai_art" row to
 * MessageManager, starts a server task and then polls that task every two seconds, writing
 * progress, result or failure back into the stored row. Every flow emits the stored row after each
 * change, so the screen redraws from what MessageManager holds. The task id saved on the row's
 * first item is what lets NowLegacyContained resume polling when the screen opens again. The flows
 * are cold: nothing is sent until a caller collects them, and cancelling the collector stops the
 * polling.
 */
package com.bribeza.chat.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.chat.base.constants.BloodCountryCervical_2
import com.bribeza.chat.conversation.AspectRatioStore
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.SdTaskRequest
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.entity.ChatMessageItem
import com.bribeza.chat.data.postChatAwait
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SdTaskResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Text-to-image in the chat: starts picture tasks on the server for the user's prompts and
 * follows them until their picture is made, updating the picture rows on the way.
 */
class AIArtViewModel : ViewModel() {

    /**
     * Seeded once from AspectRatioStore when the view model is made; later changes there are not
     * picked up.
     */
    private val ratios = MutableLiveData(AspectRatioStore.ratios)
    private var tagId: String? = null

    fun AdoptAscentDownloaded(): LiveData<List<RatioItem>> = ratios

    /** The style tag of the role's pictures. */
    fun PairLinkingKilobytes(tagId: String) {
        this.tagId = tagId
    }

    /** Follows the unfinished tasks of earlier visits; each flow emits on every change. */
    fun NowLegacyContained(taskIds: List<String>): List<Flow<ChatMessageInfo>> {
        val roleId = UserRoleListManager.selectedRoleId
        // Task ids with no matching row of the selected role are dropped, so the returned list can
        // be shorter than the input.
        return taskIds.mapNotNull { taskId ->
            val row = MessageManager.list(roleId).firstOrNull { m -> m.messageItems.firstOrNull()?.taskId == taskId }
            row?.let { follow(roleId, it.uuid, taskId) }
        }
    }

    /**
     * Makes a picture of the current role's last picture request in [ratioItem]; emits the picture
     * row on each change until it is done or failed.
     */
    fun NeedsAscentArbitrary(inspirationId: String?, ratioItem: RatioItem): Flow<ChatMessageInfo> = flow {
        val roleId = UserRoleListManager.selectedRoleId
        // The prompt is the first item of the newest user picture request, and it is empty when
        // there is none.
        val prompt = MessageManager.list(roleId).lastOrNull { it.from == "user_ai_art" }
            ?.messageItems?.firstOrNull()?.content.orEmpty()
        val row = ChatMessageInfo(
            from = "server_ai_art", state = "generating", extra = "0",
            messageItems = mutableListOf(ChatMessageItem(prompt, ratio = ratioItem.radio, inspirationId = inspirationId))
        )
        // The row is stored and emitted before the request, so the placeholder at 0% shows at
        // once.
        MessageManager.add(roleId, row)
        emit(row)
        val result = postChatAwait(
            BloodCountryCervical_2.TrashMattingFlatness,
            SdTaskRequest(prompt = prompt, ratio = ratioItem.radio, inspirationId = inspirationId),
            SdTaskResponse::class.java
        )
        val task = result.data
        if (result.code != 0 || task == null) {
            MessageManager.update(roleId, row.uuid) { it.copy(state = "fail") }
            emit(MessageManager.list(roleId).firstOrNull { it.uuid == row.uuid } ?: row.copy(state = "fail"))
            return@flow
        }
        // Rows made here always carry one item, so first() has something to copy; the task id
        // stored there is what NowLegacyContained later matches on.
        MessageManager.update(roleId, row.uuid) {
            it.copy(messageItems = mutableListOf(it.messageItems.first().copy(taskId = task.taskId)))
        }
        follow(roleId, row.uuid, task.taskId).collect { emit(it) }
    }

    private fun follow(roleId: String, uuid: String, taskId: String): Flow<ChatMessageInfo> = flow {
        while (true) {
            val result = postChatAwait(BloodCountryCervical_2.NeedsAscentArbitrary, SdTaskRequest(taskId = taskId), SdTaskResponse::class.java)
            val task = result.data
            // Done needs both status "done" and a non-blank URL, and it is checked first in the
            // update below, so it wins even when the code is non-zero.
            val done = task != null && task.status == "done" && !task.imageUrl.isNullOrBlank()
            val failed = result.code != 0 || task == null || task.status == "cancelled"
            // Any other status, e.g. progress 40, only sets extra to "40" and leaves the row
            // generating for the next poll.
            MessageManager.update(roleId, uuid) {
                when {
                    done -> it.copy(state = "success", extra = "100",
                        messageItems = mutableListOf(it.messageItems.first().copy(url = task!!.imageUrl!!)))
                    failed -> it.copy(state = "fail")
                    else -> it.copy(extra = task!!.progress.toString())
                }
            }
            // If the row was removed in the meantime nothing is emitted, yet polling goes on until
            // the task ends.
            MessageManager.list(roleId).firstOrNull { it.uuid == uuid }?.let { emit(it) }
            if (done || failed) return@flow
            delay(POLL_MS)
        }
    }

    companion object {
        private const val POLL_MS = 2000L
    }
}
