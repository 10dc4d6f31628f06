package com.bribeza.chat.data.entity

import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * One row of a chat conversation: who it is from ("user", "server", "preset", "wait", "photo",
 * "video", "retry_response", "new_conversation", "user_ai_art", "server_ai_art",
 * "server_ai_art_guide"), its state ("success", "fail", "generating", "empty", "expire"...) and
 * its items (text, picture or prompt).
 */
data class ChatMessageInfo(
    val uuid: String = UUID.randomUUID().toString(),
    var from: String = "",
    var state: String = "",
    val messageItems: MutableList<ChatMessageItem> = ArrayList(),
    /** The text the user asked, kept on the answer that is still being made. */
    var answerOfInput: String = "",
    /** Extra state of the row, e.g. the progress in percent of a picture being made. */
    var extra: String = "",
    /** When the photo or video of this row was made (ms). */
    val photoCreateTime: Long = 0L,
    val recordCreateTime: Date = Date()
) : Serializable

/**
 * One item of a chat message: text or a picture name, and for made pictures their URL, ratio,
 * task and inspiration.
 */
data class ChatMessageItem(
    var content: String = "",
    val url: String = "",
    var ratio: String = "",
    var taskId: String = "",
    var inspirationId: String? = null
) : Serializable
