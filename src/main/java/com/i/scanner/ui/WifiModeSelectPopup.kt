/*
 * Popup listing three Wi-Fi security modes and reporting the chosen one as a text label. The
 * constructor sets the layout and a transparent background, and onViewCreated wires the three
 * option views to onClick. onClick sends "-", "WPA/WPA2" or "WEP" to selectMode, then dismisses.
 * showPopupWindow takes those same labels to bold the current option, so a value received from the
 * callback can be passed straight back in. The popup slides down from the top when shown and back
 * up when dismissed.
 */
package com.i.scanner.ui

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.i.scanner.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class WifiModeSelectPopup : BasePopupWindow, View.OnClickListener {

    constructor(context: Context) : super(context) {
        setContentView(R.layout.popup_wifi_mode)
        setBackgroundColor(context.resources.getColor(R.color.transparent))
    }

    /**
     * Receives the chosen label; when null, a tap only dismisses the popup.
     */
    var selectMode: ((String) -> (Unit))? = null

    var mTvNone: YoloTextView? = null
    var mTvWpa: YoloTextView? = null
    var mTvWep: YoloTextView? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mTvNone = findViewById(R.id.tv_wifi_mode_none)
        mTvWpa = findViewById(R.id.tv_wifi_mode_wpa)
        mTvWep = findViewById(R.id.tv_wifi_mode_wep)

        mTvNone?.setOnClickListener(this)
        mTvWpa?.setOnClickListener(this)
        mTvWep?.setOnClickListener(this)
    }

    /**
     * A click from any other id is ignored, and the popup stays open.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.tv_wifi_mode_none -> {
                selectMode?.invoke("-")
                this.dismiss()
            }
            R.id.tv_wifi_mode_wpa -> {
                selectMode?.invoke("WPA/WPA2")
                dismiss()
            }
            R.id.tv_wifi_mode_wep -> {
                selectMode?.invoke("WEP")
                dismiss()
            }
        }
    }

    fun showPopupWindow(anchorView: View?, selectStr: String) {
        super.showPopupWindow(anchorView)
        // A label other than the three known ones leaves each option's weight as it was from the
        // previous showing.
        when (selectStr) {
            "-" -> {
                mTvNone?.setMiddleWeight()
                mTvWpa?.setNormalWeight()
                mTvWep?.setNormalWeight()
            }
            "WEP" -> {
                mTvWep?.setMiddleWeight()
                mTvWpa?.setNormalWeight()
                mTvNone?.setNormalWeight()
            }
            "WPA/WPA2" -> {
                mTvWpa?.setMiddleWeight()
                mTvWep?.setNormalWeight()
                mTvNone?.setNormalWeight()
            }
        }
    }

    /**
     * Dismissal slides the content up and out, mirroring the show animation below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }
}
