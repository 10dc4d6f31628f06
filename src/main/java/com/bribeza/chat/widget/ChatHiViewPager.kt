/*
 * A tappable greeting entrance that opens the chat through openChatOnClick; it takes every touch
 * itself, so its child pager never handles taps.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bribeza.chat.data.UserRoleListManager
import RalneTor.ViewChatHiViewPagerBinding

/**
 * The pager of chat greetings on the scan and result pages (view_chat_hi_view_pager).
 */
class ChatHiViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this view, which becomes the layout's parent.
     */
    val binding: ViewChatHiViewPagerBinding =
        ViewChatHiViewPagerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Until setStartServiceCallBack is called, taps still open the chat, with an empty
        // callback.
        openChatOnClick("chat_hi") {}
    }

    /** The whole entrance takes the tap: the greeting pager laid over it opens nothing itself. */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = true

    /** [callBack] runs each time this view opens the chat. */
    fun setStartServiceCallBack(callBack: () -> Unit) {
        // Replaces the listener set in init, so only the latest callback runs.
        openChatOnClick("chat_hi", callBack)
        UserRoleListManager.HooksRotorsCentimeter()
    }
}
