/*
 * A first-use popup that slides up from the bottom with two numbered steps and a start button. The
 * step texts come from HTML string resources. They are styled once the views exist, and closing
 * the popup reports back through an optional callback.
 */
package com.i.scanner.guideline

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.i.scanner.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class FirstTimeUsePopup(context: Context) : BasePopupWindow(context) {

    private var tvDescOne: TextView? = null
    private var tvDescTwo: TextView? = null
    private var startBtn: TextView? = null
    /**
     * Set by the caller to learn when the popup is closed; it is invoked from dismiss().
     */
    var dismissCallback: (() -> Unit)? = null


    init {
        setContentView(R.layout.popup_first_time_use)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        tvDescOne = findViewById(R.id.tv_first_time_use_desc_1)
        tvDescTwo = findViewById(R.id.tv_first_time_use_desc_2)
        startBtn = findViewById(R.id.tv_first_time_use_start)

        // One builder is filled, styled and assigned to the first text view, then cleared and
        // refilled for the second step.
        val builder = SpannableStringBuilder()

        // The HTML is parsed before it is appended, so any markup in the string resource becomes
        // spans after the literal step number.
        builder.append("1.")
            .append(
                HtmlCompat.fromHtml(
                    context.getString(R.string.popup_first_time_use_desc_1),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        setStepStyle(builder)
        tvDescOne?.text = builder
        builder.clear()
        // LEGACY mode separates block elements with blank lines, where the first step's COMPACT
        // mode uses single line breaks.
        builder.append("2.")
            .append(
                HtmlCompat.fromHtml(
                    context.getString(R.string.popup_first_time_use_desc_2),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        setStepStyle(builder)
        tvDescTwo?.text = builder

        startBtn?.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Colours the whole text grey, including the number prefix. It then strips every bold or
     * italic StyleSpan the HTML produced, so the steps show the resource's words without its bold
     * or italic markup.
     */
    private fun setStepStyle(builder: SpannableStringBuilder) {
        val color = Color.parseColor("#666666")
        builder.setSpan(
            ForegroundColorSpan(color),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val styleSpans = builder.getSpans(0, builder.length, StyleSpan::class.java)
        styleSpans.forEach { builder.removeSpan(it) }
    }


    /**
     * The base popup closes first, then the callback runs; the start button goes through this
     * path.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }


    /**
     * Slides in from the bottom edge and, in the matching dismiss animation, back out the same
     * way.
     */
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
