/*
 * Network error popup with a transparent background that slides down from the top when shown and
 * slides back up when dismissed. The back key closes it, while outside taps pass through without
 * dismissing it.
 */
package com.i.scanner.ui

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.i.scanner.R
import com.bribeza.base.util.HandlerUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class NetworkErrorPopup(context: Context) : BasePopupWindow(context) {

    init {
        this.setContentView(R.layout.popup_network_error)
        this.setBackPressEnable(true)
        this.setBackgroundColor(android.R.color.transparent)
        this.setOutSideTouchable(true)
        this.setOutSideDismiss(false)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        // Each time the content view is created, a dismiss call is queued on the main handler to
        // run five seconds later.
        super.onViewCreated(contentView)
        // 5秒后自动关闭
        HandlerUtils.getMainHandler().postDelayed({
            dismiss()
        }, 5000)
    }

}
