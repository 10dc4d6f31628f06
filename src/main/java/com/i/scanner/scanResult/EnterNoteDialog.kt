/*
 * Shows a full-screen dialog that collects a non-empty note and passes it to enterCommitCallBack.
 * The companion keeps one static instance: obtain either returns the open dialog or builds and
 * shows a new one, and dismiss clears that reference. initViews wires the cancel button, the ok
 * button and a text watcher that switches the ok button's background between disabled and enabled
 * drawables.
 */
package com.i.scanner.scanResult

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.syderix.skin.utils.SkinDrawableUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.i.scanner.R
import com.i.scanner.base.widget.dialog.base.BaseDialog
import com.i.scanner.ui.YoloTextView

class EnterNoteDialog(
    activity: FragmentActivity?,
    val content: String,
    val enterCommitCallBack: (text: String) -> Unit
) : BaseDialog(activity) {
    private var onCancel: (() -> Unit)? = null

    private var noteInput: EditText? = null
    private var okButton: YoloTextView? = null

    companion object {
        /**
         * Holds the dialog, and through it the activity, until dismiss sets it back to null.
         */
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: EnterNoteDialog? = null

        // Reuses the dialog that is already open instead of stacking a second one.
        @JvmStatic
        fun obtain(
            activity: FragmentActivity?,
            content: String,
            callBack: (text: String) -> Unit
        ): EnterNoteDialog {
            currentInstance?.let {
                // A null ownerActivity makes isDestroyed null, and null != true holds, so that
                // dialog is still reused.
                if (it.isShowing && it.ownerActivity?.isDestroyed != true) {
                    return it
                }
            }
            // Any stored dialog that is no longer showing is simply replaced here.
            val dialog = EnterNoteDialog(activity, content, callBack)
            currentInstance = dialog
            dialog.show()
            return dialog
        }
        fun dismissInstance() { currentInstance?.dismiss() }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_enter_note
    }

    override fun getContentView(): View {
        // The !! throws if the inflated layout lacks this id.
        return findViewById<View>(R.id.dialog_enter_note)!!
    }

    override fun initViews() {
        noteInput = findViewById(R.id.et_enter_note) as EditText?
        okButton = findViewById(R.id.bt_enter_note_ok) as YoloTextView?

        noteInput?.hint = content
        (findViewById(R.id.bt_enter_note_cancel) as View?)?.setOnClickListener {
            onCancel?.invoke()
            dismissInstance()
        }

        okButton?.setOnClickListener {
            val note = noteInput?.text.toString()
            // An empty field leaves the dialog open without calling the callback; whitespace-only
            // text counts as non-empty.
            if (note.length > 0) {
                enterCommitCallBack(note)
                dismissInstance()
            }
        }
        noteInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Covers both null and zero-length text, e.g. after deleting the last character.
                if (s.isNullOrEmpty()) {
                    okButton?.setBackgroundResource(R.drawable.bg_btn_action_state_un_enable_7)
                } else
                    okButton?.background = SkinDrawableUtils.getDrawable(R.drawable.bg_btn_action_state)
            }
        })
    }

    override fun show() {
        super.show()
        val window = window
        if (null != window) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // Removes the decor view's padding so the content fills the whole window.
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = layoutParams
        }
        noteInput?.let { KeyboardUtils.showSoftInput(it) }
    }

    override fun dismiss() {
        // Hides the keyboard before super.dismiss runs.
        KeyboardUtils.hideSoftInput(getContentView())
        super.dismiss()
        // Clears the static reference even when it points to a different dialog.
        currentInstance?.let { currentInstance = null }
    }
}
