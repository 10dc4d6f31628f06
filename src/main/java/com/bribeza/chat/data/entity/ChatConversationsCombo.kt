package com.bribeza.chat.data.entity

/**
 * One conversation of a role (between two "new conversation" marks) with its messages.
 */
data class ChatConversationsCombo(
    val conversationId: String,
    val roleId: String,
    val messages: List<ChatMessageInfo>
)
