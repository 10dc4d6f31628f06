/*
 * Shows a centered modal popup offering to retry an ad. Outside taps and the back key are
 * disabled, so it closes only through its two buttons.
 */
package com.i.scanner.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.i.scanner.R
import razerdp.basepopup.BasePopupWindow

class AdWatchBreakPopup(
    context: Context,
    private val onRetryAd: (cancelFinish: Boolean) -> Unit = {}
) : BasePopupWindow(context){

    init {
        this.setContentView(R.layout.ad_watch_break_popup)
        this.popupGravity = Gravity.CENTER
        this.isOutSideTouchable = false
        this.isBackPressEnable = false
        this.isOutSideDismiss = false
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.tv_later).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            // Retry always passes true to the callback, and calls it before dismissing.
            onRetryAd(true)
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initEvent()
    }
}
