/*
 * Shows a dialog fragment only while its FragmentManager can still commit, and otherwise drops it
 * silently instead of throwing.
 */
package com.bribeza.chat.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows chat dialogs.
 */
object BloodCountryCervical_2 {

    /** Shows [dialog] unless the screen's state is already saved (showing would then throw). */
    fun TreeJumpedRectangular(dialog: DialogFragment, manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved || manager.isDestroyed) return
        dialog.show(manager, tag)
    }
}
