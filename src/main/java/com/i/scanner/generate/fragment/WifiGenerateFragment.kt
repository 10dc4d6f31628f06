/*
 * Builds a Wi-Fi QR payload from a typed network name, a password and a chosen security type, then
 * passes the text to the host GenerateContainerActivity. Option clicks set securityType and
 * restyle the three choices, while text watchers refresh the counter and the hasContent and
 * isOverLimit flags that generate checks first. Generation starts from the button, from the Done
 * key on the password field, or from a true flag on the view model shared with the activity. The
 * binding exists only between onCreateView and onDestroyView, so view work must stay inside that
 * window.
 */
package com.i.scanner.generate.fragment

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.i.scanner.R
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.ui.WifiModeSelectPopup
import com.i.scanner.utils.toQrText
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils
import databinding.FragmentWifiGenerateBinding
import com.i.scanner.generate.viewmodel.GenerateViewModel

class WifiGenerateFragment : BaseFragment() {

    companion object {
        const val SECURITY_WPA = "WPA/WPA2"
        const val SECURITY_WEP = "WEP"
        const val SECURITY_NONE = "-"

        /**
         * Stores the source under "generate_source"; onViewCreated reads it back into
         * generateSource.
         */
        fun newInstance(generateSource: Int): WifiGenerateFragment {
            return WifiGenerateFragment().apply {
                arguments = Bundle().apply { putInt("generate_source", generateSource) }
            }
        }
    }

    private var _binding: FragmentWifiGenerateBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; delayed callbacks should read
     * _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Limit on the combined length of name and password, not on each field separately.
     */
    private val maxLength = 1_000
    /**
     * Starts as WPA, which matches a WPA-first check in the layout; the click handlers compare
     * against this value to skip re-selection.
     */
    private var securityType: String = SECURITY_WPA

    private var helpPopup: WifiModeSelectPopup? = null

    var generateSource = 1

    // 1. 标记是否有内容 2. 标记是否超出限制
    var hasContent = false
    var isOverLimit = false

    // 是否已经生成
    var hasGenerated = false

    /**
     * Scoped to the activity, so the activity or sibling fragments can set the flag observed in
     * observeGenerateTrigger.
     */
    private val viewModel: GenerateViewModel by activityViewModels()

    // 记录页面进入的时间
    var createdAtMillis = 0L

    /**
     * Runs 500 ms after onViewCreated and focuses the name field with the soft keyboard, but only
     * when the top activity is a ToolbarCommonActivity and the network is connected.
     */
    private fun hideKeyboardWhenReady() {
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (activity !is ToolbarCommonActivity) {
            return
        }
        if (!NetworkUtils.isConnected()) {
            return
        }
        // 延迟期间视图可能已销毁
        val currentBinding = _binding ?: return
        KeyboardUtils.showSoftInput(currentBinding.etWifiName)
    }


    private fun setupOptionClicks() {
        binding.wpaOption.setOnClickListener { v -> onWpaSelected(v) }
        binding.wepOption.setOnClickListener { v -> onWepSelected(v) }
        binding.noneOption.setOnClickListener { v -> onNoneSelected(v) }
    }

    private fun onWpaSelected(v: View) {
        // Tapping the option that is already selected does nothing, so the restyle and the
        // password reset in resetOptionStyles are skipped.
        if (securityType == SECURITY_WPA) return
        securityType = SECURITY_WPA
        resetOptionStyles()
        binding.wpaOption.setTextColor(resources.getColor(R.color.text_color_222222))
        binding.wpaOption.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.qrcode_ic_checkbox_selected, 0, 0, 0
        )
    }

    private fun onWepSelected(v: View) {
        if (securityType == SECURITY_WEP) return
        securityType = SECURITY_WEP
        resetOptionStyles()
        binding.wepOption.run {
            setTextColor(this@WifiGenerateFragment.resources.getColor(R.color.text_color_222222))
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qrcode_ic_checkbox_selected, 0, 0, 0)
        }
    }

    private fun onNoneSelected(v: View) {
        if (securityType == SECURITY_NONE) return
        securityType = SECURITY_NONE
        resetOptionStyles()
        binding.noneOption.run {
            setTextColor(this@WifiGenerateFragment.resources.getColor(R.color.text_color_222222))
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qrcode_ic_checkbox_selected, 0, 0, 0)
        }
    }

    /**
     * Greys out all three options before the caller highlights the chosen one, so calling it
     * before the highlight is required.
     */
    private fun resetOptionStyles() {
        binding.wpaOption.run {
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qrcode_ic_checkbox, 0, 0, 0)
            setTextColor(this@WifiGenerateFragment.resources.getColor(R.color.text_color_ACACAC))
        }
        binding.wepOption.run {
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qrcode_ic_checkbox, 0, 0, 0)
            setTextColor(this@WifiGenerateFragment.resources.getColor(R.color.text_color_ACACAC))
        }
        binding.noneOption.run {
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qrcode_ic_checkbox, 0, 0, 0)
            setTextColor(this@WifiGenerateFragment.resources.getColor(R.color.text_color_ACACAC))
        }
        // 根据选择控制password输入框
        if (securityType == SECURITY_NONE) {
            binding.etWifiPassword.setText("")
            binding.etWifiPassword.visibility = View.GONE
            // Clearing the hidden password changes the total, so the counter and flags are
            // recomputed from the name length alone.
            updateCounter()
        } else {
            binding.etWifiPassword.visibility = View.VISIBLE
        }
    }

    /**
     * The over-limit check must come first because a text watcher can set hasContent back to true
     * after updateCounter cleared it for an over-limit total.
     */
    private fun generate(source: Int) {
        // 超出最大长度
        if (isOverLimit) {
            KeyboardUtils.showSoftInput(binding.etWifiPassword)
            return
        }
        // 内容为空
        if (!hasContent) {
            val msg = resources.getString(R.string.generate_empty_toast)
            ToastHelper.show(false, msg)
            KeyboardUtils.showSoftInput(binding.etWifiPassword)
            return
        }
        KeyboardUtils.hideSoftInput(binding.etWifiPassword)
        // 如果是无，传递空串
        val security = if (securityType == SECURITY_NONE) "" else securityType
        val data = QRScanResultData(
            type = "WiFi",
            wifiName = binding.etWifiName.text.toString(),
            wifiPassword = binding.etWifiPassword.text.toString(),
            wifiHasHide = false,
            wifiEncryptionType = security,
        )
        val text = data.toQrText()
        // Set only after both checks pass, so a rejected attempt leaves it false.
        hasGenerated = true
        (activity as? GenerateContainerActivity)?.onQrScanned(text)
    }

    private fun updateCounter() {
        // Example: a name of 8 characters and a password of 995 gives 1003, which is over 1000, so
        // the counter turns red and isOverLimit becomes true.
        val current = binding.etWifiName.text.length + binding.etWifiPassword.text.length
        binding.tvCount.text = "$current/$maxLength"
        if (current > maxLength) {
            binding.tvCount.setTextColor(resources.getColor(R.color.tips_red))
            isOverLimit = true
            hasContent = false
        } else if (current == 0) {
            binding.tvCount.setTextColor(resources.getColor(R.color.color_939CA4))
            isOverLimit = false
            hasContent = false
        } else {
            isOverLimit = false
            binding.tvCount.setTextColor(resources.getColor(R.color.color_939CA4))
            hasContent = true
        }
    }

    /**
     * Each watcher calls updateCounter first and then overwrites hasContent with its own rule, so
     * the watcher's result is the one generate sees.
     */
    private fun setupInputWatchers() {
        binding.etWifiName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateCounter()
                // 无密码时只要SSID不为空就认为有内容
                if (securityType == SECURITY_NONE) {
                    hasContent = s.toString().isNotEmpty()
                } else {
                    // With WPA or WEP both fields must be filled; name "Home" with an empty
                    // password leaves hasContent false even though the counter shows 4/1000.
                    hasContent = binding.etWifiName.text.isNotEmpty() && binding.etWifiPassword.text.isNotEmpty()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etWifiPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateCounter()
                if (securityType == SECURITY_NONE) {
                    hasContent = true
                } else {
                    hasContent = binding.etWifiPassword.text.isNotEmpty() && binding.etWifiName.text.isNotEmpty()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnGenerate.setOnClickListener {
            generate(2)
        }

        binding.etWifiPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnGenerate.callOnClick()
            }
            // Returning true marks every editor action as handled, not only Done.
            true
        }
    }

    private fun observeGenerateTrigger() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and
        // generate cannot run on a null binding from this path.
        viewModel.getFlag().observe(viewLifecycleOwner) { canPlay ->
            if (canPlay) {
                generate(3)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWifiGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, so later reads of binding throw and hideKeyboardWhenReady
        // returns early.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { data ->
            generateSource = data.getInt("generate_source")
        }
        setupOptionClicks()
        observeGenerateTrigger()
        setupInputWatchers()
        createdAtMillis = SystemClock.elapsedRealtime()
        // Posted without a link to the view lifecycle, which is why hideKeyboardWhenReady checks
        // _binding before using it.
        HandlerUtils.getHandler().postDelayed({
            hideKeyboardWhenReady()
        }, 500)
    }

}
