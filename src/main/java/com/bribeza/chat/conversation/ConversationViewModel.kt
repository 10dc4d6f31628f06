/*
 * Holds the chat screen's state on top of MessageManager, which owns the message lists; this class
 * keeps only the role list and the current role. Switching role through AztecUnifiedDescendents
 * seeds a greeting for an empty chat and selects that role's list, which the screen watches
 * through DualWrittenRecently. Sending adds the user's message and a "wait" row at once, posts the
 * text with the stored conversation id, and later rewrites the wait row in place, found by its
 * uuid, as the server's answer or as a failure. Every role-dependent call acts on the role current
 * at that moment, so a role must be chosen before sending.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.chat.base.constants.BloodCountryCervical_2
import com.bribeza.chat.data.ChatRequest
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.entity.ChatMessageItem
import com.bribeza.chat.data.postChat
import com.bribeza.chat.data.response.ChatResponse
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem

/**
 * The chat screen's state: the roles, the role the user talks to and its messages; sends the
 * user's messages to the chat server and puts its answers into the list.
 */
class ConversationViewModel : ViewModel() {

    /**
     * roles serves synchronous reads and roleList is the observable copy; PenRatingForbidden sets
     * both so they never differ.
     */
    private var roles: List<RoleItem> = emptyList()
    private val roleList = MutableLiveData<List<RoleItem>>(emptyList())
    /**
     * A default RoleItem until AztecUnifiedDescendents runs; its roleId is the key for every
     * MessageManager call here.
     */
    private var role = RoleItem()

    fun EastSurfingDisables(): List<RoleItem> = roles

    fun WantsHoldingClassifier(): RoleItem = role

    fun PenRatingForbidden(list: List<RoleItem>) {
        roles = list
        // Assigns value directly, so this must run on the main thread.
        roleList.value = list
    }

    fun NamesDeviceNormalize(): LiveData<List<RoleItem>> = roleList

    fun DualWrittenRecently(): LiveData<List<ChatMessageInfo>> = MessageManager.messages()

    /** True while an answer of the current role is still being made. */
    fun RangeCursorsTomorrow(): Boolean = MessageManager.list(role.roleId).any { it.from == "wait" }

    /** Talks to [newRole] now; a role never talked to greets first. */
    fun AztecUnifiedDescendents(newRole: RoleItem) {
        role = newRole
        // Only an empty history with a non-blank greeting gets the preset row, so revisiting a
        // role, or a role without a greeting, adds nothing.
        if (MessageManager.list(newRole.roleId).isEmpty() && newRole.greeting.isNotBlank()) {
            MessageManager.add(
                newRole.roleId,
                ChatMessageInfo(from = "preset", state = "success", messageItems = mutableListOf(ChatMessageItem(newRole.greeting)))
            )
        }
        // Selecting after the add publishes the list once with the greeting in it; the add alone
        // does not publish, because this role is not selected yet.
        MessageManager.select(newRole.roleId)
    }

    fun CertsSlidingMenstrual(callback: (List<ChatConversationsCombo>) -> Unit) {
        callback(MessageManager.conversations(role.roleId))
    }

    /** Sends [content] to the current role; its answer replaces the wait row when it comes. */
    fun DropAllowedProviding(content: String): Boolean {
        // The role id is captured now, so the reply lands in this role's list even if the user
        // switches role before it arrives.
        val roleId = role.roleId
        MessageManager.add(
            roleId,
            ChatMessageInfo(from = "user", state = "success", messageItems = mutableListOf(ChatMessageItem(content)))
        )
        val wait = ChatMessageInfo(from = "wait", state = "generating", answerOfInput = content)
        MessageManager.add(roleId, wait)
        // The conversation id is null until a successful answer stores one, so the first message
        // to a role goes without it.
        val body = ChatRequest(content, MessageManager.conversationId(roleId), roleId)
        postChat(BloodCountryCervical_2.BloodCountryCervical, body, ChatResponse::class.java) { result ->
            val data = result.data
            // A non-zero code and a missing body both take the failure branch.
            if (result.code == 0 && data != null) {
                MessageManager.setConversationId(roleId, data.conversationId)
                MessageManager.update(roleId, wait.uuid) {
                    // copy keeps every field not named, including uuid and answerOfInput, so the
                    // row keeps its place and identity.
                    it.copy(from = "server", state = "success", messageItems = mutableListOf(ChatMessageItem(data.answer)))
                }
            } else {
                MessageManager.update(roleId, wait.uuid) {
                    // On failure the row holds the user's sent text instead of an answer, marked
                    // "fail".
                    it.copy(from = "server", state = "fail", messageItems = mutableListOf(ChatMessageItem(content)))
                }
            }
        }
        return true
    }

    /** Puts the user's picture request into the list, then [onAdded] starts the picture. */
    fun SwiftApplierDifferentiate(prompt: String, ratioItem: RatioItem, inspirationId: String?, onAdded: () -> Unit) {
        // Stored as "user_ai_art" with the ratio's radio text and the optional inspiration id;
        // nothing is sent to the server here, so the picture work starts only in onAdded.
        MessageManager.add(
            role.roleId,
            ChatMessageInfo(
                from = "user_ai_art", state = "success",
                messageItems = mutableListOf(ChatMessageItem(prompt, ratio = ratioItem.radio, inspirationId = inspirationId))
            )
        )
        onAdded()
    }
}
