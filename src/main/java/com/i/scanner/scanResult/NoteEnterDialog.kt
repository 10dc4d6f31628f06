/*
 * A note entry dialog that keeps at most one instance open at a time through a static reference.
 * open builds and shows a dialog only when none is held and otherwise returns the existing one.
 * The input field shows the given content as its hint. Confirm passes non-empty text to the
 * callback and then closes the dialog. dismiss hides the keyboard and clears the reference so the
 * next open builds a new dialog, while show stretches the window to full size and raises the
 * keyboard.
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

class NoteEnterDialog(
  activity: FragmentActivity?,
  val content: String,
  val enterCommitCallBack: (str: String) -> Unit
) : BaseDialog(
  activity
) {
  private var editText: EditText? = null

  private var confirmButton: YoloTextView? = null

  private var onCancel: (() -> Unit)? = null

  @SuppressLint("StaticFieldLeak")
  companion object {

    /**
     * This is set in open and cleared in dismiss; close acts on it, not on the receiver.
     */
    @SuppressLint("StaticFieldLeak")
    private var instance: NoteEnterDialog? = null

    @JvmStatic
    fun open(
      activity: FragmentActivity?,
      content: String,
      callBack: (str: String) -> Unit
    ): NoteEnterDialog {
      // When a dialog is already held, the new activity, content and callback are all ignored and
      // the open one is returned.
      if (instance != null) {
        return instance!!
      }

      instance = NoteEnterDialog(activity, content, callBack)
      instance?.show()
      return instance!!
    }

    fun close() {
      instance?.dismiss()
    }
  }

  override fun getContentView(): View {
    // The `!!` throws if the inflated layout lacks this id; dismiss relies on this view to hide
    // the keyboard.
    return findViewById<View>(R.id.dialog_enter_note)!!
  }

  override fun initViews() {
    editText = findViewById(R.id.et_enter_note)
    confirmButton = findViewById(R.id.bt_enter_note_ok)
    editText?.hint = content

    findViewById<View?>(R.id.bt_enter_note_cancel)?.setOnClickListener {
      onCancel?.invoke()
      close()
    }
    confirmButton?.setOnClickListener {
      val text = editText?.text.toString()
      // Empty input leaves the dialog open with no callback, though whitespace-only text counts as
      // non-empty.
      if (text.isNotEmpty()) {
        enterCommitCallBack(text)
        close()
      }
    }

    editText?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // Only the background changes here; the click handler's own emptiness check is what actually
      // blocks an empty commit.
      override fun afterTextChanged(s: Editable?) {
        // Confirm button looks disabled while the input is empty
        if (null == s || s.isEmpty()) {
          confirmButton?.setBackgroundResource(R.drawable.bg_btn_action_state_un_enable_7)
        } else {
          confirmButton?.background = SkinDrawableUtils.getDrawable(R.drawable.bg_btn_action_state)
        }
      }
    })
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_enter_note
  }

  override fun dismiss() {
    // The keyboard is hidden before super.dismiss, while the content view is still attached.
    KeyboardUtils.hideSoftInput(getContentView())
    super.dismiss()
    if (instance != null) {
      instance = null
    }
  }

  override fun show() {
    super.show()
    val window = window
    if (null != window) {
      val wAttr = window.attributes
      wAttr.gravity = Gravity.CENTER
      wAttr.width = WindowManager.LayoutParams.MATCH_PARENT
      wAttr.height = WindowManager.LayoutParams.MATCH_PARENT
      // Clearing the decor padding lets the MATCH_PARENT size fill the whole window.
      window.decorView.setPadding(0, 0, 0, 0);
      window.attributes = wAttr
    }

    // editText stays null until initViews has found it, and in that case no keyboard is requested.
    editText?.let {
      KeyboardUtils.showSoftInput(it)
    }
  }
}
