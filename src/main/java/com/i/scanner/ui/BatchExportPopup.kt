/*
 * Builds a bottom sheet that slides up from the screen's bottom edge and offers CSV or TXT export.
 * The caller assigns clickCSV and clickTXT. One shared listener identifies the pressed view by
 * reference, dismisses the sheet first and then invokes the matching callback. The close button
 * only dismisses.
 */
package com.i.scanner.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import databinding.PopupBatchExportBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BatchExportPopup(activity: FragmentActivity) : BasePopupWindow(activity) {

    private var binding = PopupBatchExportBinding.inflate(activity.layoutInflater)

    /**
     * Both default to no-ops, so a click before the caller assigns them just closes the sheet.
     */
    var clickCSV: () -> Unit = {}
    var clickTXT: () -> Unit = {}

    init {
        // Inflated without a parent, the root has no layout params of its own: the sheet spans
        // the screen's width.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentView = binding.root
        popupGravity = Gravity.BOTTOM
    }

    private fun initUI() {
        // Typed as nullable Views, so the forEach uses a safe call.
        val list = arrayOf<View?>(binding.closeButton, binding.csvButton, binding.txtButton)

        val listener = View.OnClickListener {
            when (it) {
                binding.closeButton -> {
                    dismiss()
                }
                binding.csvButton -> {
                    dismiss()
                    clickCSV()
                }
                binding.txtButton -> {
                    dismiss()
                    clickTXT()
                }
            }
        }
        list.forEach { it?.setOnClickListener(listener) }
    }

    /**
     * Listeners are attached here, once the library has created the content view.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initUI()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

}
