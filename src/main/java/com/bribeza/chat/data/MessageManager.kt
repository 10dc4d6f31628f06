/*
 * Keeps every role's messages in memory, keyed by role id, together with the server conversation
 * id per role, and mirrors only the selected role's list into one LiveData. add and update change
 * the stored list and republish a copy when the role is the selected one, so an answer for another
 * role is stored quietly and shows when that role is selected again. Updates find messages by
 * uuid, and conversations splits a role's list at "new_conversation" marks. The maps are plain
 * HashMaps with no locking.
 */
package com.bribeza.chat.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo

/**
 * The chat messages of every role, and the shown list of the selected role. Each change
 * publishes a new list, so list adapters see the difference.
 */
object MessageManager {

    private val store = HashMap<String, MutableList<ChatMessageInfo>>()
    private val conversationIds = HashMap<String, String>()
    private val current = MutableLiveData<List<ChatMessageInfo>>(emptyList())
    private var roleId = ""

    /** Prepares a new visit of the chat screen: answers that never came are marked failed. */
    fun NowLegacyContained() {
        // Leftover wait rows become failed server rows, so the view model's RangeCursorsTomorrow
        // no longer sees an answer as pending; a late reply still finds the row by uuid and
        // overwrites it.
        for (list in store.values) {
            for (i in list.indices) {
                if (list[i].from == "wait") list[i] = list[i].copy(from = "server", state = "fail")
            }
        }
    }

    fun messages(): LiveData<List<ChatMessageInfo>> = current

    fun select(roleId: String) {
        this.roleId = roleId
        publish()
    }

    /**
     * Returns a copy, so callers can't change the store and the copy doesn't follow later adds.
     */
    fun list(roleId: String): List<ChatMessageInfo> = store[roleId].orEmpty().toList()

    fun add(roleId: String, info: ChatMessageInfo) {
        store.getOrPut(roleId) { ArrayList() }.add(info)
        // Adds to a role that isn't selected are stored without publishing.
        if (roleId == this.roleId) publish()
    }

    /** Replaces the message of [uuid] by what [change] makes of it. */
    fun update(roleId: String, uuid: String, change: (ChatMessageInfo) -> ChatMessageInfo) {
        val list = store[roleId] ?: return
        val i = list.indexOfFirst { it.uuid == uuid }
        // An unknown role or uuid is ignored without error.
        if (i < 0) return
        list[i] = change(list[i])
        if (roleId == this.roleId) publish()
    }

    fun conversationId(roleId: String): String? = conversationIds[roleId]

    fun setConversationId(roleId: String, id: String) {
        conversationIds[roleId] = id
    }

    /** The role's messages split into conversations at each "new_conversation" mark. */
    fun conversations(roleId: String): List<ChatConversationsCombo> {
        val result = ArrayList<ChatConversationsCombo>()
        // For [a, mark, b, c, mark, mark] the result is "0":[a] and "1":[b, c]; empty parts are
        // skipped, so the ids count only the parts kept.
        var part = ArrayList<ChatMessageInfo>()
        for (m in store[roleId].orEmpty()) {
            if (m.from == "new_conversation") {
                if (part.isNotEmpty()) result.add(ChatConversationsCombo(result.size.toString(), roleId, part))
                part = ArrayList()
            } else {
                part.add(m)
            }
        }
        if (part.isNotEmpty()) result.add(ChatConversationsCombo(result.size.toString(), roleId, part))
        return result
    }

    private fun publish() {
        val list = store[roleId].orEmpty().toList()
        // setValue on the main thread takes effect at once; from other threads postValue delivers
        // later, and of several posts in between only the last is seen.
        if (Looper.myLooper() == Looper.getMainLooper()) current.value = list else current.postValue(list)
    }
}
