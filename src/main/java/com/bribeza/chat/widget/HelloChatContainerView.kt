package com.bribeza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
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
}
