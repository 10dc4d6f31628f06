/*
 * Collects the user's input for one generate type (phone, email, SMS, social ID or URL, or a
 * WhatsApp or Viber number) or for one barcode format, as chosen by the fragment arguments, and
 * hands the finished text to the hosting GenerateContainerActivity. onViewCreated reads the
 * arguments. applyTypeHints then sets hints, input types, length limits and filters, and
 * setupListeners wires the counters and buttons. The text watchers keep overLimit and the counters
 * current, and onGenerate checks them before buildResultData turns the fields into a
 * QRScanResultData string, or before GenerateSettings.canEncode checks the barcode text. The
 * generate button, the keyboard Done key and an activity-scoped ViewModel flag all lead to
 * onGenerate, and delayed main-thread tasks test _binding first because the view may be gone when
 * they run.
 */
package com.i.scanner.generate.fragment

import LordaVan.FragmentCommonGenerateBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.generate.GenerateSettings
import com.i.scanner.generate.bean.GenerateTypeBean
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.isIntegerText
import com.i.scanner.utils.toQrText
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils
import com.bribeza.cache.storage.CacheStorage
import java.util.regex.Pattern

/**
 * 通用生成页：承接类型主页跳转后的输入、格式校验、长度限制以及最终结果组装，
 * 并把校验通过的生成请求统一交回 GenerateContainerActivity 处理。
 */
class CommonGenerateFragment : BaseFragment() {
    /**
     * Type name from ARG_TYPE, such as "SMS" or "WhatsApp". It stays null for fragments built by
     * withBarcodeFormat, and then onGenerate skips the QR path.
     */
    var type: String? = null
    /**
     * Set from ARG_BARCODE_FORMAT in onViewCreated. When it is non-null, the barcode branch of
     * applyTypeHints overrides the limit set by the type branch, and onGenerate runs the canEncode
     * check.
     */
    var barcodeFormat: BarcodeFormat? = null
    /**
     * Filled from the "generate_source" argument, which every factory in the companion writes.
     */
    var source = 1
    var extraText = ""
    var currentLength = 0
    /**
     * Starts at 100. applyTypeHints rewrites it for each type and barcode format, and
     * updateTitleCounter compares the title length against it.
     */
    private var maxInputLength = 100   //标题输入框最大输入量
    var maxTextLength = 900    //短信输入框最大输入量
    var socialByUrl: Boolean = false   //社交输入框输入类型是否为URL
    /**
     * Written by both updateTitleCounter and updateTextCounter, so whichever field changed last
     * decides the value. For types other than WhatsApp and Viber, onGenerate refuses to submit
     * while it is true.
     */
    var overLimit: Boolean = false     //输入框输入字符数量是否超限
    /**
     * Set to true just before the content is handed to the activity, on either the QR path or the
     * barcode path. Nothing in this class sets it back to false.
     */
    var submitted: Boolean = false     //是否已提交生成

    /**
     * Read once from CacheStorage when the fragment object is constructed. Later changes to the
     * stored value do not update this field on their own.
     */
    var isVip: Boolean = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)

    /**
     * Stamped in onViewCreated with SystemClock.elapsedRealtime(), a clock that counts from boot
     * and is unaffected by changes to the wall clock.
     */
    var createdAtMillis = 0L
    /**
     * Scoped to the host activity, so every fragment of that activity that observes getFlag() sees
     * the same events. observeSubmitEvents decides which of them reacts.
     */
    private val viewModel by activityViewModels<com.i.scanner.generate.viewmodel.GenerateViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window the binding getter
     * throws a NullPointerException, which is why posted callbacks test _binding instead.
     */
    private var _binding: FragmentCommonGenerateBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, while the fragment instance itself may
        // live on, for example on a back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys fall back to Bundle defaults: 0 for the ints and false for socialByUrl. So
        // a fragment from withType opens in ID mode.
        arguments?.let { args ->
            source = args.getInt("generate_source")
            type = args.getString(ARG_TYPE)
            barcodeFormat = GenerateSettings.formatFromOrdinal(args.getInt(ARG_BARCODE_FORMAT))
            socialByUrl = args.getBoolean(ARG_SOCIAL_BY_URL)
        }
        createdAtMillis = SystemClock.elapsedRealtime()

        applyTypeHints()
        // observeSubmitEvents needs viewLifecycleOwner, which exists only from onCreateView on, so
        // it is called here rather than in onCreate.
        observeSubmitEvents()
        setupListeners()
        requestInputFocus()
    }

    // 延迟获取焦点并弹出键盘
    fun requestInputFocus() {
        // After 500 ms the keyboard opens only if the view still exists, the top activity is a
        // ToolbarCommonActivity and NetworkUtils reports a connection. WhatsApp and Viber focus
        // the number field because showLoadingThenPrefill hides the title field for them.
        HandlerUtils.getMainHandler().postDelayed({
            if (_binding != null && ActivityUtils.getTopActivity() is ToolbarCommonActivity && NetworkUtils.isConnected()) {
                if (type == "WhatsApp" || type == "Viber") {
                    KeyboardUtils.showSoftInput(binding.etInputNumber)
                } else {
                    KeyboardUtils.showSoftInput(binding.etTitleInput)
                }
            }
        }, 500)
    }

    /**
     * 把类型、条码格式或社交子类型的提示词、最大长度和输入约束同步到页面，
     * 并绑定社交平台 ID / URL 两种输入模式的切换。
     */
    @SuppressLint("SetTextI18n")
    private fun applyTypeHints() {
        // The type branch runs first, then the barcode branch. For a type name with no branch
        // here, maxInputLength keeps its current value, which is 100 on the first run.
        when (type) {
            "Phone" -> {
                maxInputLength = 100
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_phone_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_PHONE
            }

            "Email" -> {
                maxInputLength = 200
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_email_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            "SMS" -> {
                maxInputLength = 100
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_sms_phone_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_PHONE
                binding.etTextInput.hint =
                    context?.resources?.getString(R.string.generate_sms_place_holder)
                binding.etTextInput.visibility = View.VISIBLE
                binding.tvTextCounter.visibility = View.VISIBLE
            }

            "Facebook" -> {
                // This branch is re-run by the ID/URL toggles, so each side sets the limit,
                // paste-chip visibility, hint and input type, undoing whatever the other mode set.
                if (socialByUrl) {
                    binding.tvPaste.visibility = View.VISIBLE
                    // The chip shows the text from ClipboardUtils.getText() as
                    // read at this moment. Tapping it copies that text into the title field.
                    binding.tvPaste.text = ClipboardUtils.getText().toString()
                    // URL mode allows 1000 characters and ID mode allows 100. For example, a
                    // 150-character link is within the limit here but turns the counter red in ID
                    // mode.
                    maxInputLength = 1000
                    binding.tvPaste.visibility = View.VISIBLE
                    binding.etTitleInput.hint =
                        context?.resources?.getString(R.string.generate_url_place_holder)
                    binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    maxInputLength = 100
                    binding.tvPaste.visibility = View.GONE
                    binding.etTitleInput.hint =
                        context?.resources?.getString(R.string.generate_facebook_place_holder)
                    binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            "Twitter" -> {
                if (socialByUrl) {
                    binding.tvPaste.visibility = View.VISIBLE
                    binding.tvPaste.text = ClipboardUtils.getText().toString()
                    maxInputLength = 1000
                    binding.tvPaste.visibility = View.VISIBLE
                    binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                    binding.etTitleInput.hint =
                        context?.resources?.getString(R.string.generate_url_place_holder)
                } else {
                    maxInputLength = 100
                    binding.tvPaste.visibility = View.GONE
                    binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                    binding.etTitleInput.hint =
                        context?.resources?.getString(R.string.generate_twitter_place_holder)
                }
            }

            "WhatsApp" -> {
                // No limit or hint is set for WhatsApp and Viber. Their input goes through
                // etAreaCode and etInputNumber, and the title area is hidden for them.
                showLoadingThenPrefill()
            }

            "Viber" -> {
                showLoadingThenPrefill()
            }

            "Instagram" -> {
                if (socialByUrl) {
                    binding.tvPaste.visibility = View.VISIBLE
                    binding.tvPaste.text = ClipboardUtils.getText().toString()
                    maxInputLength = 1000
                    binding.tvPaste.visibility = View.VISIBLE
                    binding.etTitleInput.hint =
                        context?.resources?.getString(R.string.generate_url_place_holder)
                    binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    maxInputLength = 100
                    binding.tvPaste.visibility = View.GONE
                    binding.etTitleInput.hint =
                        context?.resources?.getString(R.string.generate_instagram_place_holder)
                    binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
        }
        // Runs after the type branch, so a barcode format decides the final limit and input type.
        // For example, EAN_13 ends with a limit of 13 characters and a number keypad.
        when (barcodeFormat) {
            BarcodeFormat.EAN_13 -> {
                maxInputLength = 13
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_ean13_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            BarcodeFormat.EAN_8 -> {
                maxInputLength = 8
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_ean8_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            BarcodeFormat.UPC_E -> {
                maxInputLength = 8
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_upc_e_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            BarcodeFormat.UPC_A -> {
                maxInputLength = 13
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_upc_a_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            BarcodeFormat.CODE_128 -> {
                maxInputLength = 1000
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_code_128_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                // Variable-length formats hide the title counter, but the 1000-character limit
                // still drives overLimit through updateTitleCounter.
                binding.tvCounter.visibility = View.GONE
            }

            BarcodeFormat.CODE_93 -> {
                maxInputLength = 1000
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_code_93_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                binding.tvCounter.visibility = View.GONE
            }

            BarcodeFormat.CODE_39 -> {
                maxInputLength = 1000
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_code_39_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_TEXT
                binding.tvCounter.visibility = View.GONE
            }

            BarcodeFormat.CODABAR -> {
                maxInputLength = 1000
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_codabar_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvCounter.visibility = View.GONE
            }

            BarcodeFormat.ITF -> {
                maxInputLength = 1000
                binding.etTitleInput.hint =
                    context?.resources?.getString(R.string.generate_barcode_itf_place_holder)
                binding.etTitleInput.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvCounter.visibility = View.GONE
            }

            else -> {}
        }
        // Assigning filters replaces any filters already on the field. Only barcode formats get
        // character filtering; QR types keep the field's existing filters.
        barcodeFormat?.let { applyInputFilter(binding.etTitleInput, it) }
        binding.tvCounter.text = "0/${maxInputLength}"
        // setOnClickListener replaces the previous listener, so re-running applyTypeHints does not
        // stack handlers. Tapping the mode that is already selected does nothing. Switching flips
        // socialByUrl, updates both checkboxes and re-applies hints, so the limit and paste chip
        // follow the new mode.
        binding.tvSocialPlatformId.setOnClickListener {
            if (socialByUrl) {
                socialByUrl = false
                resetPlatformCheckboxes()
                setPlatformChecked(binding.tvSocialPlatformId, true)
                applyTypeHints()
            }
        }
        binding.tvSocialPlatformUrl.setOnClickListener {
            if (!socialByUrl) {
                socialByUrl = true
                resetPlatformCheckboxes()
                setPlatformChecked(binding.tvSocialPlatformUrl, true)
                applyTypeHints()
            }
        }
    }

    /** Called when its pager page is selected: hint, limit and paste chip are set again. */
    fun refresh() {
        // Returns early once the view is destroyed, because applyTypeHints reads binding.
        _binding ?: return
        applyTypeHints()
    }

    /**
     * WhatsApp / Viber 隐藏标题输入区，改为显示号码输入区，
     * 并稍后尝试用剪贴板中的号码填充粘贴提示。
     */
    private fun showLoadingThenPrefill() {
        // Hides the title area and shows the spinner until the delayed prefill runs.
        binding.layoutForm.visibility = View.GONE
        binding.etTitleInput.visibility = View.GONE
        binding.tvCounter.visibility = View.GONE

        binding.progressBar.visibility = View.VISIBLE

        // The prefill is delayed by 200 ms and reads the binding when it runs; the loading ends then.
        HandlerUtils.getMainHandler().postDelayed({
            if (_binding != null) {
                binding.progressBar.visibility = View.GONE
                prefillClipboardNumber()
            }
        }, 200)
    }

    // 剪贴板内容是号码（可带前导 "+"）时，显示在号码粘贴提示上
    private fun prefillClipboardNumber() {
        // Trace, assuming isIntegerText accepts plain digits and rejects a leading '+': "12345" is
        // accepted directly. "+12345" fails the first check, has a '+' and more than one
        // character, then passes on "12345". "+" alone or "abc" return without touching
        // tvPasteNumber.
        val text = ClipboardUtils.getText().toString()
        // An empty clipboard leaves the chip's current text in place.
        if (text.isNotEmpty()) {
            if (!text.isIntegerText()) {
                if (!text.startsWith("+") || text.length <= 1) return
                if (!text.substring(1).isIntegerText()) return
            }
            binding.tvPasteNumber.text = text
        }
    }

    /**
     * 一次性绑定文本输入、生成按钮、键盘完成键和粘贴等交互，
     * 让不同子页面都复用同一套生成输入约束与状态刷新逻辑。
     */
    private fun setupListeners() {
        // Each watcher reads the final text after a change, so the counts cover the whole field,
        // including pasted text and text set in code.
        binding.etTitleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    updateTitleCounter(it.length)
                }
            }
        })
        binding.etTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    updateTextCounter(it.length)
                }
            }
        })
        // The numbers passed to onGenerate tell the entry points apart: 2 for the button, 3 for
        // the ViewModel event and 4 for the keyboard Done key.
        binding.btnGenerate.setOnClickListener {
            onGenerate(2)
        }
        // Returning true only for IME_ACTION_DONE consumes that action; any other action falls
        // through to the default handling.
        binding.etTitleInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onGenerate(4)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Copies the chip's text, not the clipboard's current content, into the title field. The
        // input filter and the title watcher then run on that text.
        binding.tvPaste.setOnClickListener {
            context?.let {
                ClickReporter.clickWithAction(it, "click_generate_paste")
            }
            binding.etTitleInput.setText(binding.tvPaste.text.toString())
        }

        // Keeps a leading '+' and at most five characters. Typing "4" rewrites the field to "+4"
        // with the cursor after it, and that setText re-enters this watcher with length 2, which
        // takes the plain-size branch. Text longer than three characters shrinks. "+12345" is cut
        // to "+1234", which re-enters with length 5 and stays small.
        binding.etAreaCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return

                if (s.length == 1 && s.toString() != "+") {
                    binding.etAreaCode.setText("+" + s.toString())
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes are in dp and do not
                    // follow the system font scale.
                    binding.etAreaCode.setTextSize(1, 16f)
                    binding.etAreaCode.setSelection(2)
                } else if (s.length > 3) {
                    binding.etAreaCode.setTextSize(1, 13f)
                    if (s.length > 5) {
                        binding.etAreaCode.setText(s.toString().substring(0, 5))
                        binding.etAreaCode.setSelection(5)
                    }
                }else{
                    binding.etAreaCode.setTextSize(1, 16f)
                }
            }
        })
        // Sets the number field from the chip and moves the cursor to the end, since the chip's
        // length equals the length of the copied text.
        binding.tvPasteNumber.setOnClickListener {
            context?.let {
                ClickReporter.clickWithAction(it, "click_generate_paste")
            }
            binding.etInputNumber.setText(binding.tvPasteNumber.text)
            binding.etInputNumber.setSelection(binding.tvPasteNumber.length())
        }
        // Shows the area code field while the number is empty or lacks a leading '+'. A number
        // starting with '+' hides the field only if no area code was typed, and buildResultData
        // then adds no prefix.
        binding.etInputNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        binding.etAreaCode.visibility = View.VISIBLE
                        binding.tvAreaCodePlus.visibility = View.VISIBLE
                    } else if (it.startsWith("+")) {
                        if (binding.etAreaCode.text.toString().isEmpty()) {
                            binding.etAreaCode.visibility = View.GONE
                            binding.tvAreaCodePlus.visibility = View.GONE
                        }
                    } else {
                        if (binding.etAreaCode.visibility != View.VISIBLE) {
                            binding.etAreaCode.visibility = View.VISIBLE
                            binding.tvAreaCodePlus.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * 重置社交平台 ID 与 URL 两种输入模式的单选态，
     * 避免切换输入模式时视觉状态残留上一种模式。
     */
    private fun resetPlatformCheckboxes() {
        // Both options are cleared before the chosen one is checked, so exactly one shows as
        // selected after a toggle.
        setPlatformChecked(binding.tvSocialPlatformId, false)
        setPlatformChecked(binding.tvSocialPlatformUrl, false)
    }

    /**
     * 检查当前类型所需的输入是否已填写。
     */
    private fun isInputValid(): Boolean {
        // Barcodes and non-SMS types need non-blank title text. SMS uses isNotEmpty on both
        // fields, so a field holding only spaces counts as filled there.
        if (barcodeFormat != null) {
            return !binding.etTitleInput.text.isNullOrBlank()
        }
        return if (type == "SMS") {
            binding.etTextInput.text.isNotEmpty() && binding.etTitleInput.text.isNotEmpty()
        } else {
            !binding.etTitleInput.text.isNullOrBlank()
        }
    }

    /**
     * 按当前类型把输入组装成 QRScanResultData，
     * 再转换成交给容器页生成的内容字符串。
     */
    private fun buildResultData(): String {
        // Starts from a default QRScanResultData, so when the type is missing or not listed below,
        // toQrText converts that default object.
        var data = QRScanResultData()
        // Reads the type from arguments rather than from the type field; both come from ARG_TYPE.
        arguments?.getString(ARG_TYPE)?.let {
            when (it) {
                "WhatsApp" -> {
                    // Trace: if the area field is shown but empty, its hint text is used as the
                    // prefix. Area code "+1" with number "5551234" gives "+15551234". If the
                    // number started with '+' and the area field is hidden, the number is used
                    // alone.
                    val code = if (binding.etAreaCode.visibility == View.VISIBLE) {
                        if (binding.etAreaCode.text.isEmpty()) {
                            binding.etAreaCode.hint.toString()
                        } else {
                            binding.etAreaCode.text.toString()
                        }
                    } else ""
                    data = QRScanResultData(
                        type = "WhatsApp",
                        whatsAppNumber = code + binding.etInputNumber.text.toString()
                    )
                }

                "Viber" -> {
                    val code = if (binding.etAreaCode.visibility == View.VISIBLE) {
                        if (binding.etAreaCode.text.isEmpty()) {
                            binding.etAreaCode.hint.toString()
                        } else {
                            binding.etAreaCode.text.toString()
                        }
                    } else ""
                    data = QRScanResultData(
                        type = "Viber",
                        viberNumber = code + binding.etInputNumber.text.toString()
                    )
                }

                "Phone" -> {
                    data = QRScanResultData(
                        type = "Phone",
                        phoneNum = binding.etTitleInput.text.toString()
                    )
                }

                "SMS" -> {
                    data = QRScanResultData(
                        type = "SMS",
                        smsNum = binding.etTitleInput.text.toString(),
                        smsContent = binding.etTextInput.text.toString()
                    )
                }

                "Email" -> {
                    data = QRScanResultData(
                        type = "Email",
                        emailAddress = binding.etTitleInput.text.toString()
                    )
                }

                "Instagram" -> if (socialByUrl) {
                    data = QRScanResultData(
                        type = "Instagram",
                        insURL = binding.etTitleInput.text.toString()
                    )
                } else {
                    data = QRScanResultData(
                        type = "Instagram",
                        insUserName = binding.etTitleInput.text.toString()
                    )
                }

                "Twitter" -> if (socialByUrl) {
                    data = QRScanResultData(
                        type = "Twitter",
                        twitterURL = binding.etTitleInput.text.toString()
                    )
                } else {
                    data = QRScanResultData(
                        type = "Twitter",
                        twitterUserName = binding.etTitleInput.text.toString()
                    )
                }

                "Facebook" -> if (socialByUrl) {
                    data = QRScanResultData(
                        type = "Facebook",
                        facebookURL = binding.etTitleInput.text.toString()
                    )
                } else {
                    data = QRScanResultData(
                        type = "Facebook",
                        facebookID = binding.etTitleInput.text.toString()
                    )
                }
            }
        }
        return data.toQrText()
    }

    /**
     * SMS 的正文输入框拥有独立限额，
     * 文本区显式计数才能提前提示用户内容过长。
     */
    @SuppressLint("SetTextI18n")
    private fun updateTextCounter(length: Int) {
        // Counts against maxTextLength, 900 by default; for example, 901 characters turn the label
        // red and set overLimit. Both the color and the flag change only while a context is
        // attached.
        binding.tvTextCounter.text = "$length/$maxTextLength"
        if (length > maxTextLength) {
            context?.let {
                binding.tvTextCounter.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.tips_red
                    )
                )
                overLimit = true
            }
        } else {
            context?.let {
                binding.tvTextCounter.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.text_color_ACACAC
                    )
                )
                overLimit = false
            }
        }
    }

    /**
     * 按条码格式配置合法字符集，
     * 通过 InputFilter 在输入阶段拦截不含合法字符的输入。
     */
    private fun applyInputFilter(editText: EditText, format: BarcodeFormat) {
        // Each pattern is a single-character class. EAN, UPC and ITF inputs take digits, Code 39,
        // Code 93 and Codabar take their own symbol sets, and Code 128 takes any ASCII character.
        val regex = when (format) {
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.UPC_E, BarcodeFormat.UPC_A,
            BarcodeFormat.ITF -> "[0-9]"

            BarcodeFormat.CODE_128 -> "[\\x00-\\x7F]"
            BarcodeFormat.CODE_39 -> "[A-Z0-9\\-.\\s$/+%*]"
            BarcodeFormat.CODE_93 -> "[A-Z0-9\\-.\\s$/+%]"
            BarcodeFormat.CODABAR -> "[0-9\\-$:/.+ABCD]"

            else -> "[\\*]"
        }
        // Typing '7' into an EAN_13 field matches [0-9], so returning null keeps the input. Typing
        // 'a' finds no match, and returning "" drops it. A deletion passes an empty source, and
        // returning "" still deletes.
        editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) {
                null
            } else {
                ""
            }
        })
    }

    /**
     * 刷新标题输入框的计数与颜色，
     * 并记录输入是否超出最大长度。
     */
    @SuppressLint("SetTextI18n")
    private fun updateTitleCounter(length: Int) {
        // Above maxInputLength the label turns red, at or below it turns grey; for example, 14
        // characters under EAN_13's limit of 13 turn it red. Length 0 clears overLimit but leaves
        // the label color as it was.
        binding.tvCounter.text = "$length/$maxInputLength"
        if (length > maxInputLength) {
            context?.let {
                binding.tvCounter.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.tips_red
                    )
                )
            }
            // Unlike updateTextCounter, this sets the flag even when no context is attached.
            overLimit = true
        } else if (length == 0) {
            overLimit = false
        } else {
            context?.let {
                binding.tvCounter.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.text_color_ACACAC
                    )
                )
            }
            overLimit = false
        }
    }

    /**
     * 监听 ViewModel 的生成事件，页面可见时触发生成。
     */
    private fun observeSubmitEvents() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView. The isVisible
        // check keeps hidden fragments that share this ViewModel from generating, and only a true
        // value triggers onGenerate(3).
        viewModel.getFlag().observe(viewLifecycleOwner, Observer {
            if (!isVisible) return@Observer
            if (!it) return@Observer
            onGenerate(3)
        })
    }

    /**
     * 生成按钮、键盘完成键和 ViewModel 事件都走这里，
     * 经过相同的校验后交给容器页生成。
     */
    private fun onGenerate(source: Int) {
        // WhatsApp and Viber only need a non-empty number; overLimit and isInputValid are not
        // checked for them.
        if (type == "WhatsApp" || type == "Viber") {
            if (binding.etInputNumber.text.isEmpty()) {
                ToastHelper.show(
                    false,
                    getString(R.string.generate_empty_toast)
                )
                return
            }
        } else {
            // When over the limit, the keyboard reopens with no toast, so the red counter is the
            // only signal.
            if (overLimit) {
                KeyboardUtils.showSoftInput(binding.etTitleInput)
                return
            }
            if (!isInputValid()) {
                ToastHelper.show(
                    false,
                    getString(R.string.generate_empty_toast)
                )
                KeyboardUtils.showSoftInput(binding.etTitleInput)
                return
            }
        }
        // For QR types the built text goes to onQrScanned. The as? cast gives null when the host
        // is another activity, and then that call is skipped.
        if (type != null) {
            KeyboardUtils.hideSoftInput(binding.etTitleInput)
            submitted = true
            val content = buildResultData()
            (activity as? GenerateContainerActivity)?.onQrScanned(content)
        }
        // 判断是否 barcode
        barcodeFormat?.let {
            // 判断是否通过校验
            if (GenerateSettings.canEncode(it, binding.etTitleInput.text.toString())) {
                // When canEncode accepts the text for this format, the keyboard hides and the
                // format goes to onBarcodeScanned together with the raw title text.
                KeyboardUtils.hideSoftInput(binding.etTitleInput)
                submitted = true
                (activity as? GenerateContainerActivity)?.onBarcodeScanned(it, binding.etTitleInput.text.toString())
            } else {
                KeyboardUtils.showSoftInput(binding.etTitleInput)
                // On rejection the keyboard reopens and a fixed English message is shown, not a
                // string resource.
                ToastHelper.show(false, "The format is invalid")
            }
        }
    }

    /**
     * Checked views get dark text and the selected checkbox icon at the start; unchecked views get
     * grey text and the empty icon. Fragment.resources throws when the fragment is not attached.
     */
    private fun setPlatformChecked(view: TextView, checked: Boolean) {
        if (checked) {
            view.setTextColor(resources.getColor(R.color.text_color_222222))
            view.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.qrcode_ic_checkbox_selected,
                0,
                0,
                0
            )
        } else {
            view.setTextColor(resources.getColor(R.color.text_color_ACACAC))
            view.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.qrcode_ic_checkbox,
                0,
                0,
                0
            )
        }
    }

    companion object {
        /**
         * Uses the application context, so it works without an attached fragment. SOCIAL_TYPES is
         * built once when the class is initialized, so its labels keep the locale active at that
         * time and need BaseApplication.appContext to be set by then.
         */
        fun stringOf(@StringRes id: Int): String = BaseApplication.appContext.getString(id)

        // 各生成类型对应的名称与图标
        val SOCIAL_TYPES = hashMapOf(
            "Facebook" to (GenerateTypeBean(stringOf(R.string.generate_home_type_facebook), R.mipmap.qrcode_ic_type_facebook, category = "Facebook")),
            "Instagram" to (GenerateTypeBean(stringOf(R.string.generate_home_type_instagram), R.mipmap.qrcode_ic_type_instagram, category = "Instagram")),
            "Twitter" to (GenerateTypeBean(stringOf(R.string.generate_home_type_twitter), R.mipmap.qrcode_ic_type_twitter, category = "Twitter")),
            "WhatsApp" to (GenerateTypeBean(stringOf(R.string.generate_home_type_whatsapp), R.mipmap.qrcode_ic_type_whatsapp, category = "WhatsApp")),
            "Viber" to (GenerateTypeBean(stringOf(R.string.generate_home_type_viber), R.mipmap.qrcode_ic_type_viber, category = "Viber")),
            "EAN13" to GenerateTypeBean(stringOf(R.string.bar_code_ean13), R.mipmap.qrcode_ic_type_barcode, category = "EAN13"),
            "EAN8" to GenerateTypeBean(stringOf(R.string.bar_code_ean8), R.mipmap.qrcode_ic_type_barcode, category = "EAN8"),
            "UPCE" to GenerateTypeBean(stringOf(R.string.bar_code_upce), R.mipmap.qrcode_ic_type_barcode, category = "UPCE"),
            "UPCA" to GenerateTypeBean(stringOf(R.string.bar_code_upca), R.mipmap.qrcode_ic_type_barcode, category = "UPCA"),
            "CODE128" to GenerateTypeBean(stringOf(R.string.bar_code_code128), R.mipmap.qrcode_ic_type_barcode, category = "CODE128"),
            "CODE93" to GenerateTypeBean(stringOf(R.string.bar_code_code93), R.mipmap.qrcode_ic_type_barcode, category = "CODE93"),
            "CODE39" to GenerateTypeBean(stringOf(R.string.bar_code_code39), R.mipmap.qrcode_ic_type_barcode, category = "CODE39"),
            "CODABAR" to GenerateTypeBean(stringOf(R.string.bar_code_codebar), R.mipmap.qrcode_ic_type_barcode, category = "CODABAR"),
            "IFT" to GenerateTypeBean(stringOf(R.string.bar_code_ift), R.mipmap.qrcode_ic_type_barcode, category = "IFT")
        )

        /**
         * Puts no ARG_SOCIAL_BY_URL, so social types start in ID mode.
         */
        fun withType(type: String, source: Int): CommonGenerateFragment {
            return CommonGenerateFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putInt("generate_source", source)
                }
            }
        }

        /**
         * isSobleUrl becomes socialByUrl. True opens Facebook, Twitter or Instagram in URL mode
         * with the paste chip.
         */
        fun newInstance(type: String, source: Int, isSobleUrl: Boolean = false): CommonGenerateFragment {
            return CommonGenerateFragment().apply {
                arguments = Bundle().apply {
                    putInt("generate_source", source)
                    putString(ARG_TYPE, type)
                    putBoolean(ARG_SOCIAL_BY_URL, isSobleUrl)
                }
            }
        }

        /**
         * Puts no ARG_TYPE, so type stays null and only the barcode path of onGenerate runs. The
         * format int is turned back into a BarcodeFormat by GenerateSettings.formatFromOrdinal.
         */
        fun withBarcodeFormat(format: Int, source: Int): CommonGenerateFragment {
            return CommonGenerateFragment().apply {
                arguments = Bundle().apply {
                    putInt("generate_source", source)
                    putInt(ARG_BARCODE_FORMAT, format)
                }
            }
        }

        /**
         * The factories and onViewCreated use the same keys. Renaming one means arguments saved
         * under the old key are no longer read.
         */
        const val ARG_TYPE = "common_generate_type" //生成的类型
        const val ARG_SOCIAL_BY_URL = "common_generate_social_by_url" //社交类型是否按URL生成
        const val ARG_BARCODE_FORMAT = "common_generate_barcode_format"
    }
}
