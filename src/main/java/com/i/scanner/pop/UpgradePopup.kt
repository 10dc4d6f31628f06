/*
 * Shows a centered modal popup with a title, a subtitle and one action button. The init block
 * inflates the layout and turns off dismissal by back press or outside touch. showWithText fills
 * in the text, sets up the buttons and shows the popup. The closable flag controls both whether
 * the close icon is visible and whether the action button dismisses the popup.
 */
package com.i.scanner.pop

import LordaVan.UpdateVersionPopBinding

import android.app.Activity
import android.view.Gravity
import android.view.animation.Animation

import com.bribeza.base.util.hide
import com.bribeza.base.util.show

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class UpgradePopup(val activity: Activity) : BasePopupWindow(activity.applicationContext) {

    private var binding: UpdateVersionPopBinding

    fun showWithText(title: String, subTitle: String, buttonText: String, closable: Boolean, click: (() -> Unit)?) {

        if(closable) {
            binding.close.show()
        } else {
            binding.close.hide()
        }

        // The listener is set on every call, even when the close icon is hidden.
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle

        binding.singleOk.text = buttonText
        binding.singleOk.setOnClickListener {
            // When not closable, a click only runs the callback. The popup then stays up, because
            // back press and outside touches cannot close it.
            if(closable) {
                dismiss()
            }
            click?.invoke()
        }

        showPopupWindow()
    }


    /**
     * Nothing is built here; the show animation comes from setShowAnimation in init.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }

    init {
        binding = UpdateVersionPopBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        hideKeyboardOnDismiss(true)
        // A scale animation from the center plays when the popup is shown.
        setShowAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow())
    }


}
