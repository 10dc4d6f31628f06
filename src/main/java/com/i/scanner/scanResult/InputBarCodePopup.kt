/*
 * Shows a centred dialog where the user types or pastes a barcode, then hands the text and a 1-D
 * format guessed from it to enterCommitCallBack. The layout is bound at construction, and the
 * listeners are wired in initUI once BasePopupWindow calls onViewCreated. showPopupWindow reports
 * event 0 and brings up the keyboard. dismiss hides the keyboard, passes needToShowInterstitial to
 * dismissListener and reports event 2 when that flag is still set; the confirm button and dismiss
 * share that flag.
 */
package com.i.scanner.scanResult

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.zxing.BarcodeFormat
import com.i.scanner.base.report.BarcodeReporter
import com.i.scanner.utils.StringUtil
import razerdp.basepopup.BasePopupWindow
import com.bribeza.base.util.HandlerUtils
import databinding.PopupInputBarCodeBinding

class InputBarCodePopup(activity: FragmentActivity, val enterCommitCallBack: (format: BarcodeFormat?, barCode: String) -> Unit) :
    BasePopupWindow(activity) {
    /**
     * Receives true when the popup closes through Cancel and false when it closes after Confirm.
     */
    var dismissListener: ((isShowNeedToShowInterstitial: Boolean) -> Unit) = {}

    private var mBinding = PopupInputBarCodeBinding.inflate(activity.layoutInflater)
    /**
     * Confirm clears this before calling dismiss, so dismiss reads false on that path.
     */
    private var needToShowInterstitial = true
    init {
        contentView = mBinding.root
        popupGravity = Gravity.CENTER
        // With back press and outside taps disabled, the Cancel and Confirm buttons are the user's
        // only way to close the popup.
        isBackPressEnable = false
        isOutSideDismiss = false
        // 设置键盘适配
        isKeyboardAdaptive = true
        setBackgroundColor(android.R.color.transparent)
    }

    override fun dismiss() {
        val editView = contentView
        KeyboardUtils.hideSoftInput(editView)
        dismissListener(needToShowInterstitial)

        if (needToShowInterstitial) {
            BarcodeReporter.reportIdentify(2)
        }
        super.dismiss()
    }

    fun initUI() {
        val clipBoardContent = ClipboardUtils.getText().toString()
        if (StringUtil.isValidContent(clipBoardContent)) {
            // 取出剪切板内容
            mBinding.layoutClipboard.visibility = View.VISIBLE
            mBinding.tvClipboard.text = clipBoardContent
            mBinding.tvClipboard.setOnClickListener {
                mBinding.etBarCode.setText(clipBoardContent)
                mBinding.etBarCode.setSelection(clipBoardContent.length)
            }
        }
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnConfirm.setOnClickListener {
            // Confirm with an empty field submits the hint text instead, so the callback gets
            // either the field's text or its hint.
            if (mBinding.etBarCode.text.toString().isNotEmpty()) {
                needToShowInterstitial = false
                enterCommitCallBack(formatOf(mBinding.etBarCode.text.toString()), mBinding.etBarCode.text.toString())
                dismiss()
            } else {
                // empty input falls back to the hint text
                needToShowInterstitial = false
                enterCommitCallBack(formatOf(mBinding.etBarCode.hint.toString()), mBinding.etBarCode.hint.toString())
                dismiss()
            }
        }
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initUI()
    }

    override fun showPopupWindow() {
        BarcodeReporter.reportIdentify(0)
        // The keyboard request runs 300 ms later on the main thread, after super.showPopupWindow
        // below has shown the window.
        HandlerUtils.getMainHandler().postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etBarCode)
        }, 300)

        super.showPopupWindow()
    }

    /**
     * The 1-D format the typed code is drawn in: EAN-13, EAN-8 and UPC-A by their digit counts,
     * any other text as Code 128 (the scan page falls back to a QR code when that reads nothing).
     */
    private fun formatOf(code: String): BarcodeFormat? {
        // For example "4006381333931" (13 digits) gives EAN_13, while "12345" or "AB12" gives
        // CODE_128; every branch returns a non-null value.
        val digits = code.isNotEmpty() && code.all { it in '0'..'9' }
        return when {
            digits && code.length == 13 -> BarcodeFormat.EAN_13
            digits && code.length == 8 -> BarcodeFormat.EAN_8
            digits && code.length == 12 -> BarcodeFormat.UPC_A
            else -> BarcodeFormat.CODE_128
        }
    }
}
