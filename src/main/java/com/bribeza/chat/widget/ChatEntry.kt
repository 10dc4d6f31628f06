/*
 * Makes a view open the chat with the first listed role, replacing any click listener the view had
 * before.
 */
package com.bribeza.chat.widget

import android.view.View
import com.bribeza.chat.conversation.ConversationChatActivity
import com.bribeza.chat.data.UserRoleListManager

/**
 * A tap on this view runs [callBack] and opens the chat with the first role of the server's list
 * (nothing happens while the list is empty).
 */
internal fun View.openChatOnClick(entrance: String, callBack: () -> Unit) {
    setOnClickListener {
        // The role list is read at tap time; while it is empty the tap is ignored and callBack
        // does not run.
        val role = UserRoleListManager.HooksRotorsCentimeter().value?.firstOrNull() ?: return@setOnClickListener
        callBack()
        ConversationChatActivity.start(context, role, entrance)
    }
}
