/*
 * Gives a screen where the user types text and turns it into QR text passed to the host
 * GenerateContainerActivity. Text can be prefilled from GenerateSettings.pendingText when opened
 * from the clipboard. Every input change goes through updateCounter, which enforces a
 * 1000-character limit and sets the isValid and overLimit flags that generate checks. Generation
 * starts either from the button or from a true flag in the activity-scoped GenerateViewModel. The
 * soft keyboard is opened half a second after the view is created.
 */
package com.i.scanner.generate.fragment

import databinding.FragmentSocialGenerateBinding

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
import com.blankj.utilcode.util.ActivityUtils
import com.i.scanner.R
import com.i.scanner.generate.GenerateSettings
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.toQrText
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils

class SocialGenerateFragment : BaseFragment() {
    private var _binding: FragmentSocialGenerateBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so a flag set there reaches this fragment's observer.
     */
    private val viewModel by activityViewModels<com.i.scanner.generate.viewmodel.GenerateViewModel>()

    var source: Int = 1
    var startTime: Long = 0
    private var isValid = false
    var isFromClipboard: Boolean = false
    var overLimit = false
    var generated = false

    companion object {
        /**
         * Values go into the arguments bundle, which survives fragment recreation, and
         * onViewCreated reads them back.
         */
        fun newInstance(source: Int, isFromClipboard: Boolean = false): SocialGenerateFragment {
            return SocialGenerateFragment().apply {
                arguments = Bundle().apply {
                    putInt("generate_source", source)
                    putBoolean("generate_is_from_clipboard", isFromClipboard)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSocialGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not retained; later callbacks must use _binding instead
        // of binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            source = it.getInt("generate_source")
            isFromClipboard = it.getBoolean("generate_is_from_clipboard")
        }
        // Runs before setupInput attaches the watcher, so it updates the counter,
        // isValid and overLimit itself for the text it sets.
        applyClipboardText()
        observeViewModel()
        setupInput()
        startTime = SystemClock.elapsedRealtime()
        // By the time this runs the view may be gone, so _binding is checked. The keyboard opens
        // only when the top activity is a ToolbarCommonActivity.
        HandlerUtils.getMainHandler().postDelayed({
            val activity = ActivityUtils.getTopActivity()
            if (activity is ToolbarCommonActivity) {
                _binding?.let { KeyboardUtils.showSoftInput(it.etTextInput) }
            }
        }, 500)
    }

    private fun applyClipboardText() {
        if (isFromClipboard) {
            binding.etTextInput.setText(
                GenerateSettings.pendingText
            )
            updateCounter(binding.etTextInput.text.length)
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and never touches a
        // null binding.
        viewModel.getFlag().observe(viewLifecycleOwner) { isStartGenerate ->
            if (isStartGenerate) generate(source = 3)
        }
    }

    private fun setupInput() {
        binding.etTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // updateCounter runs right after and sets the final value of isValid from the
                // length.
                isValid = !s.isNullOrBlank()
                s?.let { updateCounter(it.length) }
            }
        })

        binding.btnGenerate.setOnClickListener {
            generate(source = 2)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCounter(length: Int) {
        // For 1001 characters this shows "1001/1000" in red, sets overLimit true and isValid
        // false, so generate returns.
        binding.tvCount.text = "$length/1000"
        when {
            length > 1000 -> {
                context?.let {
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(it, R.color.tips_red)
                    )
                }
                isValid = false
                overLimit = true
            }
            // Empty text is marked invalid, so generate shows the empty-input toast.
            length == 0 -> {
                isValid = false
                overLimit = false
            }
            else -> {
                context?.let {
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(it, R.color.color_939CA4)
                    )
                }
                isValid = true
                overLimit = false
            }
        }
    }

    private fun generate(source: Int) {
        // Over the limit, generate returns without a toast, and the red counter is the only
        // feedback; invalid text shows the toast.
        if (overLimit) return
        if (!isValid) {
            ToastHelper.show(
                false,
                resources.getString(R.string.generate_empty_toast)
            )
            return
        }

        generated = true

        // The raw text is wrapped as a "Text" result and converted to QR text.
        val content = binding.etTextInput.text.toString()
        val result = QRScanResultData(
            "Text",
            text = content
        )
        val qrPath =
            result.toQrText()
        (activity as? GenerateContainerActivity)?.onQrScanned(qrPath)
    }
}
