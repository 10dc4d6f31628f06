/*
 * Shows a centred warning dialog naming the word that failed a sensitive-content check, with that
 * word highlighted in the message. The word arrives through the arguments bundle from newInstance,
 * and onViewCreated builds the coloured message from a string resource. onStart then sizes the
 * window. Close only dismisses the dialog, while confirm first notifies the callback registered on
 * ChatAccess.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bribeza.base.widget.BaseDialogFragment
import com.i.scanner.R
import com.bribeza.chat.access.ChatAccess
import com.bribeza.chat.databinding.DialogSensitiveCheckFailureBinding

internal class SensitiveCheckFailureDialog : BaseDialogFragment() {

    /**
     * Falls back to an empty string when the argument is missing.
     */
    private val nsfwWord: String by lazy { arguments?.getString("nsfwWord") ?: "" }

    private lateinit var binding: DialogSensitiveCheckFailureBinding

    companion object {
        fun newInstance(nsfwWord: String): SensitiveCheckFailureDialog {
            val dialogFragment = SensitiveCheckFailureDialog()
            dialogFragment.arguments = bundleOf(
                "nsfwWord" to nsfwWord
            )
            return dialogFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogSensitiveCheckFailureBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Window attributes are set in onStart because the dialog's window exists by then. The
     * attributes are copied, changed and reassigned so the change takes effect.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.statusBarColor = Color.TRANSPARENT
            val params = it.attributes
            params.gravity = Gravity.CENTER
            // Leaves 30dp on each side. For example, a 1080px screen at density 3 gives 1080 − 180
            // = 900px.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60F)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = getString(R.string.sensitive_check_nsfw_words, nsfwWord)
        val contentStringBuilder = SpannableString(text)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFF14172"))
        // This finds the first occurrence of the word in the formatted message. For the text
        // "Contains foo" and the word "foo", startIndex is 9 and endIndex is 12. When the word is
        // not found, the text is shown without colour.
        val startIndex = text.indexOf(nsfwWord)
        if (startIndex != -1) {
            val endIndex = startIndex + nsfwWord.length
            contentStringBuilder.setSpan(
                foregroundColorSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        binding.content.text = contentStringBuilder
        binding.close.setOnClickListener {
            onCloseClick()
        }
        binding.confirm.setOnClickListener {
            onConfirmClick()
        }
    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick() {
        // If no callback is registered, confirm only dismisses.
        ChatAccess.instance().callback?.onConfirm()
        dismissAllowingStateLoss()
    }
}
