/*
 * Shows a two-option export popup: tapping the text entry passes 0 to the caller's callback,
 * tapping the CSV entry passes 1, and either tap then closes the popup.
 */
package com.i.scanner.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.i.scanner.R
import razerdp.basepopup.BasePopupWindow

class ExportPopup(activity: Activity, private val clickCallBack: (exportType: Int) -> Unit) :
    BasePopupWindow(activity) {

    init {
        setContentView(R.layout.popup_export)
        setBackgroundColor(android.R.color.transparent)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The callback runs before dismiss, so the chosen type reaches the caller before the popup
        // closes.
        findViewById<TextView>(R.id.export_txt).setOnClickListener {
            clickCallBack(0)
            dismiss()
        }
        findViewById<TextView>(R.id.export_csv).setOnClickListener {
            clickCallBack(1)
            dismiss()
        }
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
    }

}
