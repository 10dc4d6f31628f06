/*
 * A header entrance that opens the chat with the first role when tapped, and shows a badge with
 * that role's unread count whenever refresh is called.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bribeza.chat.data.UserRoleListManager
import RalneTor.ViewHelloChatContainerBinding

/**
 * The chat greeting on the scan page and the role list of the chat screen: the chat header with
 * the user's avatar mask and unread count (view_hello_chat_container).
 */
class HelloChatContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewHelloChatContainerBinding =
        ViewHelloChatContainerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Taps open the chat with an empty callback until setStartServiceCallBack replaces the
        // listener.
        openChatOnClick("hello_chat") {}
    }

    /** [callBack] runs each time this view opens the chat. */
    fun setStartServiceCallBack(callBack: () -> Unit) {
        openChatOnClick("hello_chat", callBack)
        UserRoleListManager.HooksRotorsCentimeter()
    }

    /** Shows the unread count of the first role's last message. */
    fun refresh() {
        val role = UserRoleListManager.HooksRotorsCentimeter().value?.firstOrNull()
        // The count is 0 when the role list has not loaded or the role has no preview.
        val unread = role?.let { UserRoleListManager.preview(it.roleId)?.unread } ?: 0
        binding.ivUserAvatarUnreadCount.text = unread.toString()
        // A count of 3 shows "3" on the badge, and 0 hides the badge.
        binding.ivUserAvatarUnreadCount.visibility = if (unread > 0) VISIBLE else GONE
    }
}
