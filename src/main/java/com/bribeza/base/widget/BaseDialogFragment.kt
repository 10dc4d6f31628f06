/*
 * Sets the dialog style once per fragment creation.
 */
package com.bribeza.base.widget

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Base of the libraries' dialogs: a dialog fragment whose window has no title bar, so the
 * layout alone makes the dialog.
 */
open class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built; theme keeps whatever theme the
        // fragment already has.
        setStyle(STYLE_NO_TITLE, theme)
    }
}
