/*
 * Stretches the dialog window to full size each time the fragment starts.
 */
package com.bribeza.chat.base

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the chat's full-screen dialogs: the dialog window fills the screen.
 */
open class BaseFullScreenDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // onStart comes after the dialog exists; with no dialog, the safe calls skip the resize.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
