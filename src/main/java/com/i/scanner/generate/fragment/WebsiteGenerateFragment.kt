package com.i.scanner.generate.fragment

import LordaVan.FragmentWebsiteGenerateBinding

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ActivityUtils
import com.i.scanner.R
import com.i.scanner.generate.GenerateSettings
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.generate.adapter.WebsiteTagsAdapter
import com.i.scanner.scanResult.bean.QRScanResultData
import com.google.android.flexbox.FlexboxLayoutManager
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils
import com.i.scanner.utils.toQrText

class WebsiteGenerateFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the delayed keyboard task uses a safe
     * call because it may run after the view is gone.
     */
    private var binding: FragmentWebsiteGenerateBinding? = null

    var isFromClipboard: Boolean = false
    var startTime: Long = 0
    private var hasInput = false
    var isLimitExceeded = false
    var hasSubmitted = false
    /**
     * Length cap for the counter; text longer than this blocks generation.
     */
    private val maxCount = 1000
    var source = 1
    companion object {
        const val HTTP_PREFIX = "http://"
        const val WWW_PREFIX = "www."
        const val HTTPS_PREFIX = "https://"
        const val COM_SUFFIX = ".com"
        /**
         * Stores source and the clipboard flag under the keys that onViewCreated reads back.
         */
        fun newInstance(
            source: Int,
            fromClipboard: Boolean = false,
        ): WebsiteGenerateFragment {
            val fragment = WebsiteGenerateFragment()
            val bundle = Bundle()
            bundle.putInt("generate_source",source)
            bundle.putBoolean("generate_is_from_clipboard", fromClipboard)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Mutable chip list given to the adapter; tapped chips are removed from it, so it only shrinks
     * during the fragment's life.
     */
    private val prefixes: ArrayList<String> =
        arrayListOf(HTTPS_PREFIX,HTTP_PREFIX,WWW_PREFIX,COM_SUFFIX)

    private val adapter by lazy {
        WebsiteTagsAdapter(context,prefixes)
    }
    private val viewModel: com.i.scanner.generate.viewmodel.GenerateViewModel by activityViewModels()

    private fun setupInput() {
        binding!!.etWebsiteInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // updateCounter runs right after this and sets hasInput again by length, so its
                // result is the one generate sees.
                hasInput = !(s == null || s.isBlank())
                s?.let { updateCounter(it.length) }
            }
        })

        binding!!.btnWebsiteGenerate.setOnClickListener {
            generate(2)
        }
        // A tapped chip is applied to the input and then removed from the list
        adapter.onTagClick = { position, showText ->
            if (showText.equals(HTTP_PREFIX)) {
                binding!!.etWebsiteInput.setText(showText + binding!!.etWebsiteInput.text)
            } else if (showText.equals(COM_SUFFIX)) {
                // The .com chip is appended to the end of the current text.
                binding!!.etWebsiteInput.setText(binding!!.etWebsiteInput.text.toString() + showText)
            } else {
                val url=binding!!.etWebsiteInput.text.toString()
                val https = url.indexOf("://")
                if(https!=-1){
                    val newurl= url.replace("://","://$WWW_PREFIX")
                    binding!!.etWebsiteInput.setText(newurl)
                }else{
                    binding!!.etWebsiteInput.setText(showText + url)
                }
            }
            // Once a scheme is chosen, neither scheme is offered again
            if (showText.startsWith("http")){
                // Both schemes are removed by value, since earlier removals shift positions.
                prefixes.remove(HTTP_PREFIX)
                prefixes.remove(HTTPS_PREFIX)
            }else{
                // Other chips are removed by the adapter position passed in, which must match
                // their index in prefixes.
                prefixes.removeAt(position)
            }
            adapter.notifyDataSetChanged()
            binding!!.etWebsiteInput.setSelection(binding!!.etWebsiteInput.text.length)
                KeyboardUtils.showSoftInput(binding!!.etWebsiteInput)
        }
        // Done runs the same path as the button; returning true consumes every editor action.
        binding!!.etWebsiteInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding!!.btnWebsiteGenerate.callOnClick()
            }
            true
        }
    }

    private fun generate(type: Int) {
        // Over-length text is ignored without a toast; the red counter already signals it.
        if (isLimitExceeded){
            return
        }
        if (!hasInput) {
            ToastHelper.show(
                false,
                resources.getString(R.string.generate_empty_toast)
            )
            KeyboardUtils.showSoftInput(binding!!.etWebsiteInput)
            return
        } else {
            KeyboardUtils.hideSoftInput(binding!!.etWebsiteInput)
            hasSubmitted = true
            KeyboardUtils.hideSoftInput( binding!!.etWebsiteInput)
        }
        val encode = (
            QRScanResultData(
                type = "Website",
                websiteUrl = binding!!.etWebsiteInput.text.toString()
            )
        ).toQrText()
        val activity = activity
        // Nothing is delivered if the host is not a GenerateContainerActivity.
        if (activity is GenerateContainerActivity) {
            activity.onQrScanned(encode)
        }
    }

    /**
     * Example: 1001 characters shows "1001/1000" in red and sets isLimitExceeded. A length of 0
     * clears both flags. Any length from 1 to 1000 restores the grey colour and allows generation.
     */
    private fun updateCounter(count: Int) {
        binding!!.tvTextCount.text = "$count/$maxCount"
        if (count>maxCount) {
            binding!!.tvTextCount.setTextColor(
                ContextCompat.getColor(BaseApplication.appContext, R.color.tips_red)
            )
            hasInput = false
            isLimitExceeded=true
            return
        } else if (count==0){
            hasInput = false
            isLimitExceeded=false
        }else{
            binding!!.tvTextCount.setTextColor(
                ContextCompat.getColor(BaseApplication.appContext, R.color.color_939CA4)
            )
            hasInput = true
            isLimitExceeded=false
        }
    }

    private fun setupRecycler() {
        // Flexbox lets the chips wrap across lines.
        binding!!.rlWebsiteTags.layoutManager =
            FlexboxLayoutManager(context).also { it.setAutoMeasureEnabled(true) }
        binding!!.rlWebsiteTags.adapter = adapter
        if (isFromClipboard) {
            // The text watcher is attached later in setupInput, so setText does not reach it here,
            // and the counter and flags are set by hand.
            binding!!.etWebsiteInput.setText(GenerateSettings.pendingText)
            updateCounter(binding!!.etWebsiteInput.text.length)
        }
    }
    private fun observeViewModel() {
        // Observed with the view lifecycle so the callback stops once the binding is cleared; a
        // true flag starts generation without a tap.
        viewModel.getFlag().observe(viewLifecycleOwner) {
                if (it) {
                    generate(type = 3)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebsiteGenerateBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before setupRecycler, which needs isFromClipboard.
        arguments?.let {
            source = it.getInt("generate_source")
            isFromClipboard = it.getBoolean("generate_is_from_clipboard", false)
        }
        setupRecycler()
        observeViewModel()
        setupInput()
        startTime = SystemClock.elapsedRealtime()
        // After 500 ms the keyboard opens only if the top activity is a ToolbarCommonActivity and
        // the network is connected.
        HandlerUtils.getMainHandler().postDelayed({
            val activity = ActivityUtils.getTopActivity()
            if (activity is ToolbarCommonActivity) {
                if (NetworkUtils.isConnected()) {
                    binding?.let { KeyboardUtils.showSoftInput(it.etWebsiteInput) }
                }
            }
        }, 500)
    }

    /**
     * Throws if used while the view does not exist.
     */
    private val requireBinding get() = binding!!
}
