/*
 * Centered popup with cancel and confirm buttons; both dismiss it, and confirm then runs
 * clickConfirm, a no-op unless the caller replaces it.
 */
package com.i.scanner.ui

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import databinding.PopupExportLimitBinding
import razerdp.basepopup.BasePopupWindow

class ExportLimitPopup(activity: FragmentActivity) : BasePopupWindow(activity) {
    /**
     * Declared before the init block so the binding exists when setContentView uses it.
     */
    private val binding = PopupExportLimitBinding.inflate(activity.layoutInflater)
    var clickConfirm: () -> Unit = {}

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initUI()
    }

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
    }

    private fun initUI() {
        // filterNotNull skips either view if the binding gives null for it.
        listOf(binding.cancelView, binding.confirmView).filterNotNull().forEach {
            it.setOnClickListener { view ->
                if (view == binding.cancelView) {
                    dismiss()
                } else if (view == binding.confirmView) {
                    dismiss()
                    clickConfirm()
                }
            }
        }
    }
}
