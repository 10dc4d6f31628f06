/*
 * Lets the user type free text, counts its characters and turns valid text into QR text for the
 * hosting GenerateContainerActivity. Arguments supply the source and the clipboard flag.
 * onViewCreated then wires the view model observer and the text watcher, and only after that may
 * fill in the pending clipboard text. The watcher calls updateCount, which sets hasText and
 * overLimit. generate checks both flags before it builds the result. Generation starts from the
 * button or when the shared view model flag turns true.
 */
package com.i.scanner.generate.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.i.scanner.R
import com.i.scanner.generate.GenerateSettings
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.toQrText
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils
import databinding.FragmentTextGenerateBinding
import com.i.scanner.generate.viewmodel.GenerateViewModel

class TextGenerateFragment : BaseFragment() {

    companion object {
        /**
         * Keeps both values in the fragment arguments so they can be read back in onViewCreated,
         * including after the fragment is recreated.
         */
        fun newInstance(source: Int, fromClipboard: Boolean = false): TextGenerateFragment {
            val fragment = TextGenerateFragment()
            val bundle = Bundle()
            bundle.putInt("generate_source", source)
            bundle.putBoolean("generate_is_from_clipboard", fromClipboard)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so a flag the activity sets in this view model reaches this
     * fragment.
     */
    private val viewModel: GenerateViewModel by activityViewModels()
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentTextGenerateBinding? = null
    /**
     * Written by the watcher and by updateCount; stays false for empty or over-limit text.
     */
    private var hasText = false
    var overLimit = false
    var source = 1
    var fromClipboard = false
    var startTime = 0L
    /**
     * Set to true once generate passes both checks; nothing in this class resets it.
     */
    var submitted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, source stays 1 and fromClipboard stays false.
        arguments?.let {
            source = it.getInt("generate_source")
            fromClipboard = it.getBoolean("generate_is_from_clipboard")
        }
        observeAnonRebuild()
        setupInput()
        // After setupInput, so the watcher counts the filled text.
        fillClipboardText()
        startTime = SystemClock.elapsedRealtime()
        // After 500 ms the keyboard opens only if the top activity is a ToolbarCommonActivity and
        // the network is connected.
        HandlerUtils.getMainHandler()
            .postDelayed({
                val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (top is ToolbarCommonActivity) {
                    if (NetworkUtils.isConnected()) {
                        // The view may already be gone when the delayed task runs
                        _binding?.let {
                            KeyboardUtils.showSoftInput(it.etTextInput)
                        }
                    }
                }
            }, 500)
    }

    private fun fillClipboardText() {
        if (fromClipboard) {
            binding.etTextInput.setText(GenerateSettings.pendingText)
        }
    }

    private fun observeAnonRebuild() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and the
        // binding is null.
        viewModel.getFlag().observe(viewLifecycleOwner) {
            if (it) {
                generate(3)
            }
        }
    }

    private fun setupInput() {

        binding.etTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // updateCount runs right after this and sets hasText again from the length alone.
                hasText = !(s.isNullOrBlank())
                s?.let {
                    updateCount(it.length)
                }
            }
        })
        binding.btnGenerate.setOnClickListener {
            generate(2)
        }
    }

    private fun generate(action: Int) {
        // Text over the limit returns with no toast, while empty text gets one.
        if (overLimit) {
            return
        }

        if (!hasText) {
            ToastHelper.show(false, this.resources.getString(R.string.generate_empty_toast))
            return
        }
        submitted = true
        // Wraps the raw input as a "Text" result, which toQrText then encodes.
        val qrScanResultData =
            QRScanResultData(
                "Text",
                text = binding.etTextInput.text.toString()
            )
        val content = qrScanResultData.toQrText()
        val activity = this.activity
        // Only this host type receives the content; with any other host, nothing is delivered.
        if (activity is GenerateContainerActivity) {
            activity.onQrScanned(content)
        }
    }

    // Shows the character count and flags input longer than 1000 characters
    @SuppressLint("SetTextI18n")
    private fun updateCount(length: Int) {
        binding.tvTextCount.text = "$length/1000"
        // For example, 1001 characters shows a red count and sets overLimit, so generate returns
        // early. Exactly 1000 is still allowed.
        if (length > 1000) {
            // When the fragment is detached, context is null and the color stays as it was, but
            // the flags are still updated.
            context?.let {
                binding.tvTextCount.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.tips_red
                    )
                )
            }
            hasText = false
            overLimit = true
        } else if (length == 0) {
            hasText = false
            overLimit = false
        } else {
            context?.let {
                binding.tvTextCount.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.color_939CA4
                    )
                )
            }
            hasText = true
            overLimit = false
        }
    }
}
