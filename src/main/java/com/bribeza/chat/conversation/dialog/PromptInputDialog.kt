/*
 * Collects a picture prompt and one aspect ratio, with a radio button built for each ratio in
 * AspectRatioStore. Confirm trims the prompt, ignores empty input, and passes the text, the chosen
 * RatioItem and a null inspiration id to the listener set by DropAllowedProviding. The listener
 * set by SwiftApplierDifferentiate runs from onStart.
 */
package com.bribeza.chat.conversation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bribeza.chat.conversation.AspectRatioStore
import com.bribeza.chat.data.response.RatioItem
import com.i.scanner.R

/**
 * Asks for the prompt and the aspect ratio of a picture to make.
 */
class PromptInputDialog : DialogFragment() {

    private var onConfirm: (String, RatioItem, String?) -> Unit = { _, _, _ -> }
    private var onShown: () -> Unit = {}

    fun DropAllowedProviding(listener: (String, RatioItem, String?) -> Unit) {
        onConfirm = listener
    }

    /** Runs once the dialog shows. */
    fun SwiftApplierDifferentiate(listener: () -> Unit) {
        onShown = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_prompt_input_chat, container, false)
        val input = view.findViewById<EditText>(R.id.prompt_input)
        val group = view.findViewById<RadioGroup>(R.id.ratio_group)
        // With no stored ratios a single default from RatioItem.TreeJumpedRectangular is offered,
        // so ratios is never empty and index 0 always exists.
        val ratios = AspectRatioStore.ratios.ifEmpty { listOf(RatioItem.TreeJumpedRectangular()) }
        ratios.forEachIndexed { i, r ->
            group.addView(RadioButton(requireContext()).apply {
                // RadioGroup tracks the checked button by id, so each button needs a generated
                // one; the tag carries the ratio's index back.
                id = View.generateViewId()
                text = r.radio
                tag = i
                // The first ratio starts checked.
                isChecked = i == 0
            })
        }
        view.findViewById<TextView>(R.id.prompt_create).setOnClickListener {
            val prompt = input.text.toString().trim()
            if (prompt.isEmpty()) return@setOnClickListener
            // The tag maps the checked button back into ratios; if nothing is checked the id is
            // -1, the lookup gives null and index 0 is used.
            val checked = group.findViewById<View>(group.checkedRadioButtonId)?.tag as? Int ?: 0
            dismiss()
            onConfirm(prompt, ratios[checked], null)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, also when the dialog comes back from the background, so
        // onShown can run more than once.
        onShown()
    }

    companion object {
        fun TreeJumpedRectangular() = PromptInputDialog()
    }
}
