/*
 * Shows a centered modal that asks the user to allow or deny camera access, with an animated hand
 * icon and a content panel clipped to rounded corners. Outside taps and the back key are disabled,
 * so only the two buttons close it. Each button runs its caller-assigned callback, dismisses, then
 * reports its own code through CameraReport. A separate code is reported when the view is created.
 */
package com.i.scanner.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Outline
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.i.scanner.R
import com.i.scanner.base.report.CameraReport
import razerdp.basepopup.BasePopupWindow

class CameraPermissionPopup(context: Context) : BasePopupWindow(context) {

    var onDeny: () -> Unit = {}
    var onAllow: () -> Unit = {}

    init {
        this.setContentView(R.layout.camera_permission_popup)
        this.popupGravity = Gravity.CENTER
        this.isOutSideTouchable = false
        this.isBackPressEnable = false
        this.isOutSideDismiss = false
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            onDeny()
            dismiss()

            CameraReport.report(20)
        }
        findViewById<TextView>(R.id.tv_allow).setOnClickListener {
            onAllow()
            dismiss()

            CameraReport.report(10)
        }
    }

    private fun initView() {
        val contentView = findViewById<ConstraintLayout>(R.id.cl_content)
        // Together with clipToOutline, children are drawn inside a rectangle whose corners have a
        // 10 dp radius.
        contentView.outlineProvider = RoundedOutlineProvider()
        contentView.clipToOutline = true


        val animatorSet = AnimatorSet()

        // Moves the hand up by 20 dp and back without end: with REVERSE and INFINITE repeats, each
        // 350 ms leg alternates direction.
        val animator = ObjectAnimator.ofFloat(
            findViewById<View>(R.id.iv_hand),
            "translationY",
            0f,
            -SizeUtils.dp2px(20f).toFloat()
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        animatorSet.playTogether(animator) // 同时播放所有动画
        animatorSet.duration = 350 // 动画持续时间
        animatorSet.start() // 开始播放动画
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()

        CameraReport.report(0)
    }


    private class RoundedOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            // A null view yields a zero-size outline.
            val width = view?.width ?: 0
            val height = view?.height ?: 0

            outline?.setRoundRect(0, 0, width, height, SizeUtils.dp2px(10f).toFloat())
        }
    }
}
