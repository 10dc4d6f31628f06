/*
 * Shows a full-screen privacy consent dialog and keeps at most one instance open at a time. The
 * companion showDialog creates the dialog, stores it in a static slot and shows it, and the slot
 * is cleared again only in dismiss. initViews wires the agree button, which saves consent, closes
 * the dialog and runs the callback. It also wires the disagree button, which closes the dialog and
 * finishes the host activity. It then makes part of the policy text a link that opens an in-app
 * browser page.
 */
package com.i.scanner.home

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.i.scanner.R
import com.i.scanner.base.widget.dialog.base.BaseDialog
import com.i.scanner.drawer.BrowserToolbarActivity
import com.bribeza.cache.storage.CacheStorage

class PrivacyAgreementDialog(val activity: FragmentActivity?, val agreeCallBack: () -> Unit) : BaseDialog(activity) {

    private var privacyContentView: TextView? = null

    private fun setupPrivacyText() {
        // 将“用户隐私保护建议”设置可点击
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val clickPart = activity.resources.getString(R.string.privacy_dialog_user_privacy)
        val content = activity.resources.getString(R.string.privacy_dialog_content_1)
        // The span offsets come from this search, so the clickable phrase must appear exactly as
        // written inside the content string. For example, a phrase found at index 10 with length 8
        // is linked over 10 to 18.
        val start = content.indexOf(clickPart)
        // The same resource is read again, so the offsets found in content also fit this text.
        val spanText = SpannableString(activity.resources.getString(R.string.privacy_dialog_content_1))
        val clickSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                BrowserToolbarActivity.start(
                    activity,
                    this@PrivacyAgreementDialog.activity!!.getString(R.string.privacy_policy_activity_title),
                    "https://privacy.example/policy.html"
                )
            }

            // Only the colour is set and super is not called, so ClickableSpan's default link
            // styling is not applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = this@PrivacyAgreementDialog.activity!!.resources.getColor(R.color.colorPrimary)
            }
        }
        spanText.setSpan(clickSpan, start, start + clickPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyContentView?.apply {
            text = spanText
            // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_privacy_agreement

    override fun getContentView(): View {
        return findViewById<View>(R.id.dialog_privacy_agreement_root)!!
    }

    override fun initViews() {
        privacyContentView = findViewById(R.id.tv_privacy_content_first)
        findViewById<View>(R.id.bt_privacy_agree)?.setOnClickListener {
            // Consent is saved before the callback runs, so the callback can already read the
            // stored flag.
            CacheStorage.put("sp_key_base_privacy_agreement", true)
            dismissDialog()
            agreeCallBack()
        }
        findViewById<View>(R.id.bt_privacy_disagree)?.setOnClickListener {
            dismissDialog()
            // The host activity is finished only if it is still alive, and always after the dialog
            // has been dismissed.
            val activity = activity ?: return@setOnClickListener
            if (activity.isFinishing || activity.isDestroyed) {
                return@setOnClickListener
            }
            activity.finish()
        }

        setupPrivacyText()
    }

    /**
     * Clearing the static slot here is what lets showDialog open a new dialog later, since it
     * returns early while the slot is non-null.
     */
    override fun dismiss() {
        super.dismiss()
        shownDialog?.let {
            shownDialog = null
        }
    }

    /**
     * The window attributes are changed after super.show() so the window exists. Zero decor
     * padding lets the layout fill the whole screen.
     */
    override fun show() {
        super.show()

        window?.let {
            val layoutParam = it.attributes
            layoutParam.gravity = Gravity.CENTER
            layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParam.height = WindowManager.LayoutParams.MATCH_PARENT

            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes = layoutParam
        }
    }

    companion object {
        /**
         * The static slot holds the dialog, and through it the activity, until dismiss clears it.
         */
        @SuppressLint("StaticFieldLeak")
        private var shownDialog: PrivacyAgreementDialog? = null

        fun currentDialog(): PrivacyAgreementDialog? {
            return shownDialog
        }

        fun setCurrentDialog(dialog: PrivacyAgreementDialog?) {
            shownDialog = dialog
        }

        @JvmStatic
        fun showDialog(activity: FragmentActivity?, agreeCallBack: () -> Unit) {
            // A second call is ignored while a dialog is recorded.
            if (currentDialog() != null) {
                return
            }

            // The slot is filled before show, so a repeated call made during showing is already
            // blocked.
            PrivacyAgreementDialog(activity, agreeCallBack).also {
                setCurrentDialog(it)
            }.run {
                show()
            }
        }

        fun dismissDialog() {
            if (currentDialog() == null) {
                return
            }

            currentDialog()?.dismiss()
        }
    }

}
