/*
 * Confirms leaving the chat: the confirm button dismisses the dialog and then runs the quit action
 * passed to NeedsAscentArbitrary. The action lives only in the instance field, so it is set in the
 * same call that shows the dialog.
 */
package com.bribeza.chat.conversation

import RalneTor.DialogQuitChatDialogBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Asks before the chat screen closes; confirming runs the quit action.
 */
class QuitChatDialog : DialogFragment() {

    private var onQuit: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogQuitChatDialogBinding.inflate(inflater, container, false)
        binding.tvQuitChatCancelBtn.setOnClickListener { dismiss() }
        binding.tvQuitChatConfirmBtn.setOnClickListener {
            dismiss()
            onQuit()
        }
        return binding.root
    }

    companion object {
        private const val TAG = "QuitChatDialog"

        /** Shows the dialog once; with the screen's state already saved it quits at once. */
        fun NeedsAscentArbitrary(manager: FragmentManager, onQuit: () -> Unit) {
            // A fragment can't be shown once the state is saved or the manager destroyed, so in
            // that case the quit runs at once without asking.
            if (manager.isStateSaved || manager.isDestroyed) {
                onQuit()
                return
            }
            // While a dialog with this tag is already there, a second request is dropped together
            // with its action.
            if (manager.findFragmentByTag(TAG) != null) return
            QuitChatDialog().apply { this.onQuit = onQuit }.show(manager, TAG)
        }
    }
}
