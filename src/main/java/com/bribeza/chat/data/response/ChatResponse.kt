package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** Answer of v2/chat: the server's reply in its conversation, and follow-up suggestions. */
data class ChatResponse(
    @SerializedName("conversation_id")
    val conversationId: String = "",
    @SerializedName("message_id")
    val messageId: Long = 0,
    @SerializedName("answer")
    val answer: String = "",
    @SerializedName("suggestions")
    val suggestions: List<String> = emptyList()
)

/** Answer of chat/role/list and chat/user/role/recommend. */
data class ChatRoleResponse(
    @SerializedName("roles")
    val roles: List<RoleItem> = emptyList()
)

/** A text-to-image task of video_maker/sd_task/new and /check. */
data class SdTaskResponse(
    @SerializedName("task_id")
    val taskId: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
