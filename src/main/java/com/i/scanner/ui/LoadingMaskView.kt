/*
 * Centred loading popup shown over an activity that outside taps cannot dismiss; it adapts to the
 * soft keyboard and hides the keyboard when dismissed.
 */
package com.i.scanner.ui

import android.app.Activity
import android.view.Gravity
import com.i.scanner.R
import razerdp.basepopup.BasePopupWindow

class LoadingMaskView(val activity: Activity) : BasePopupWindow(activity) {

    init {
        this.setContentView(R.layout.view_loading_mask)
        this.setPopupGravity(Gravity.CENTER)
        this.setOutSideDismiss(false)
        this.setKeyboardAdaptive(true)
        this.hideKeyboardOnDismiss(true)
    }

}
