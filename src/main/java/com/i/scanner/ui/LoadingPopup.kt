/*
 * Loading popup with a transparent background that ignores both the back key and outside touches,
 * so neither one closes it.
 */
package com.i.scanner.ui

import android.content.Context
import com.i.scanner.R
import razerdp.basepopup.BasePopupWindow

class LoadingPopup(context: Context) : BasePopupWindow(context) {

    init {
        this.setContentView(R.layout.popup_loading)
        this.setBackPressEnable(false)
        this.setBackgroundColor(android.R.color.transparent)
        this.setOutSideTouchable(false)
        this.setOutSideDismiss(false)
    }

}
