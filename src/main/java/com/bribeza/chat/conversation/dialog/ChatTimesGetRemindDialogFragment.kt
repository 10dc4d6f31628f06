/*
 * Shows the free messages left according to ChatTimesManager and, on the button, dismisses and
 * passes the current count to the callback given to TrashMattingFlatness. The count is read when
 * the view is made and again at the tap.
 */
package com.bribeza.chat.conversation.dialog

import RalneTor.DialogGetChatTimesRemindBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bribeza.chat.conversation.ChatTimesManager

/**
 * Tells the user how many free chat messages are left and offers more for watching an ad.
 */
class ChatTimesGetRemindDialogFragment : DialogFragment() {

    /**
     * Kept only in this instance, so a dialog the system recreates has a no-op callback.
     */
    private var onGet: (Int) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGetChatTimesRemindBinding.inflate(inflater, container, false)
        binding.tvGetTime.text = ChatTimesManager.remaining().toString()
        binding.llChatRemindBtn.setOnClickListener {
            dismiss()
            onGet(ChatTimesManager.remaining())
        }
        return binding.root
    }

    companion object {
        private const val TAG = "ChatTimesGetRemind"

        /** Shows the reminder once at a time; [onGet] gets the messages left when the user asks for more. */
        fun TrashMattingFlatness(manager: FragmentManager, onGet: (Int) -> Unit) {
            // With the state saved the reminder is skipped and the callback never runs; a reminder
            // already showing also blocks a new one.
            if (manager.isStateSaved || manager.findFragmentByTag(TAG) != null) return
            ChatTimesGetRemindDialogFragment().apply { this.onGet = onGet }.show(manager, TAG)
        }
    }
}
