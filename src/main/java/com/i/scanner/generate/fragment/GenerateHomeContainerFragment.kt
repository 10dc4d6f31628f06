/*
 * Shows a two-column grid of code types to generate, chosen by the page type argument: page 0
 * lists the clipboard entry and content categories, and any other value lists barcode formats.
 * newInstance stores the page type, and loadTypes reads it in onViewCreated before setupRecycler
 * binds the adapter to generateBeanList, so that order must hold. Every tap, from the grid or from
 * the guide popup, goes through handleSelected, which logs events and then starts the result
 * screen or a generator activity with extras. On page 0, clipboard text is copied into the first
 * item on resume and whenever the primary clip changes. The VIP flag is re-read from the cache on
 * each resume and pushed into the adapters.
 */
package com.i.scanner.generate.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.base.report.GenerateReport
import com.i.scanner.base.report.ReportUtils
import com.i.scanner.databinding.FragmentGenerateHomeContainerBinding
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.generate.GenerateSettings
import com.i.scanner.generate.GenerateHomeMoreActivity
import com.i.scanner.generate.adapter.GenerateHomeAdapter
import com.i.scanner.generate.bean.GenerateTypeBean
import com.i.scanner.guideline.GenerateGuidePopup
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultQRActivity
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.ui.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.bribeza.base.base.BaseFragment
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.base.util.HandlerUtils

class GenerateHomeContainerFragment : BaseFragment() {

    companion object {
        const val PAGE_TYPE = "page_type"

        /**
         * The page type goes into the arguments Bundle and is read back by loadTypes; 0 selects
         * the general list and any other value selects allBeans.
         */
        fun newInstance(pageType: Int): GenerateHomeContainerFragment {
            val args = Bundle()
            val fragment = GenerateHomeContainerFragment()
            args.putInt(PAGE_TYPE, pageType)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentGenerateHomeContainerBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding: FragmentGenerateHomeContainerBinding
        get() = _binding!!

    /**
     * Stays 0 until loadTypes copies the argument; with no arguments it stays 0 while
     * generateBeanList stays empty.
     */
    private var pageType = 0

    /**
     * Replaced as a whole in loadTypes before the adapter is built, so the adapter, the span
     * lookup and the click callbacks all index the same list.
     */
    private var generateBeanList = arrayListOf<GenerateTypeBean>()

    /**
     * The barcode page list: each entry has category "Barcode" and a non-null barcodeFormat, so
     * handleSelected sends it down the GenerateContainerActivity branch with the format's ordinal.
     */
    private val allBeans = arrayListOf(
        GenerateTypeBean(
            "EAN 13",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "EAN13",
            barcodeFormat = BarcodeFormat.EAN_13
        ),
        GenerateTypeBean(
            "EAN 8",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "EAN8",
            barcodeFormat = BarcodeFormat.EAN_8
        ),
        GenerateTypeBean(
            "UPC E",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "UPCE",
            barcodeFormat = BarcodeFormat.UPC_E
        ),
        GenerateTypeBean(
            "UPC A",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "UPCA",
            barcodeFormat = BarcodeFormat.UPC_A
        ),
        GenerateTypeBean(
            "Code 128",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "CODE128",
            barcodeFormat = BarcodeFormat.CODE_128
        ),
        GenerateTypeBean(
            "Code 93",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "CODE93",
            barcodeFormat = BarcodeFormat.CODE_93
        ),
        GenerateTypeBean(
            "Code 39",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "CODE39",
            barcodeFormat = BarcodeFormat.CODE_39
        ),
        GenerateTypeBean(
            "Codabar",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "CODABAR",
            barcodeFormat = BarcodeFormat.CODABAR
        ),
        GenerateTypeBean(
            "ITF",
            R.mipmap.qrcode_ic_type_barcode,
            category = "Barcode",
            codeName = "IFT",
            barcodeFormat = BarcodeFormat.ITF
        )
    )

    private var adapter: GenerateHomeAdapter? = null
    private var categoryAdapter: GenerateHomeAdapter? = null
    /**
     * Read once at construction and refreshed in onResume.
     */
    private var isVip = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)
    /**
     * Forwarded as the "generate_source" extra; guide taps replace it with 0 in the more-barcodes
     * branch and in the general branch.
     */
    var generateSource = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenerateHomeContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * loadTypes must run first: setupRecycler hands the current generateBeanList instance to the
     * adapter, so a list assigned later would not reach it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTypes()
        setupRecycler()
        setupListeners()
        registerClipboardListener()
        // The first-use guide points at the general grid once laid out.
        if (pageType == 0) scheduleGuide()
    }

    override fun onResume() {
        super.onResume()
        if (pageType == 0) {
            // Only non-blank text replaces the clipboard item's content, so a blank clipboard
            // keeps whatever was shown before; index 0 is the Clipboard entry of the general list.
            val text = ClipboardUtils.getText().toString()
            if (!text.isBlank()) {
                generateBeanList.first().updateContent(text)
                GenerateSettings.pendingText = text
                categoryAdapter?.notifyItemChanged(0)
            }
        }
        // Re-read on every resume so that a purchase state changed elsewhere is shown; the full
        // notify redraws every item with the new flag.
        isVip = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)
        categoryAdapter?.isVip = isVip
        categoryAdapter?.notifyDataSetChanged()
        adapter?.isVip = isVip
        adapter?.notifyDataSetChanged()
    }

    private fun loadTypes() {
        arguments?.let {
            val type = it.getInt(PAGE_TYPE)
            pageType = type
            // Built here rather than as a field because localized calls requireActivity, which
            // needs an attached activity; the Clipboard entry starts with empty content and must
            // stay at index 0 for the clipboard updates.
            val all = arrayListOf(
                GenerateTypeBean(localized(R.string.generate_home_type_clipboard), R.mipmap.qrcode_ic_type_clipboard, "", category = "Clipboard", titleRes = R.string.generate_home_type_clipboard),
                GenerateTypeBean(localized(R.string.generate_home_type_website), R.mipmap.qrcode_ic_type_website, category = "Website", titleRes = R.string.generate_home_type_website),
                GenerateTypeBean(localized(R.string.generate_home_type_phone), R.mipmap.qrcode_ic_type_phone, category = "Phone", titleRes = R.string.generate_home_type_phone),
                GenerateTypeBean(localized(R.string.generate_home_type_text), R.mipmap.qrcode_ic_type_text, category = "Text", titleRes = R.string.generate_home_type_text),
                GenerateTypeBean(localized(R.string.generate_home_type_facebook), R.mipmap.qrcode_ic_type_facebook, category = "Facebook", titleRes = R.string.generate_home_type_facebook),
                GenerateTypeBean(localized(R.string.generate_home_type_instagram), R.mipmap.qrcode_ic_type_instagram, category = "Instagram", titleRes = R.string.generate_home_type_instagram),
                GenerateTypeBean(localized(R.string.generate_home_type_event), R.mipmap.qrcode_ic_type_event, category = "Event", titleRes = R.string.generate_home_type_event),
                GenerateTypeBean(localized(R.string.generate_home_type_sms), R.mipmap.qrcode_ic_type_sms, category = "SMS", titleRes = R.string.generate_home_type_sms),
                GenerateTypeBean(localized(R.string.generate_home_type_wifi), R.mipmap.qrcode_ic_type_wifi, category = "WiFi", titleRes = R.string.generate_home_type_wifi),
                GenerateTypeBean(localized(R.string.generate_home_type_email), R.mipmap.qrcode_ic_type_email, category = "Email", titleRes = R.string.generate_home_type_email),
                GenerateTypeBean(localized(R.string.generate_home_type_contact), R.mipmap.qrcode_ic_type_contact, category = "Contact", titleRes = R.string.generate_home_type_contact),
                GenerateTypeBean(localized(R.string.generate_home_type_twitter), R.mipmap.qrcode_ic_type_twitter, category = "Twitter", titleRes = R.string.generate_home_type_twitter),
                GenerateTypeBean(localized(R.string.generate_home_type_whatsapp), R.mipmap.qrcode_ic_type_whatsapp, category = "WhatsApp", titleRes = R.string.generate_home_type_whatsapp),
                GenerateTypeBean(localized(R.string.generate_home_type_viber), R.mipmap.qrcode_ic_type_viber, category = "Viber", titleRes = R.string.generate_home_type_viber),
            )

            // The saved tags are per position, and 1 marks a selected item. For example, tags [1,
            // 0, 1] select items 0 and 2 and clear item 1, and items past the end of the tags keep
            // their default isSelect.
            val newIsContainBeans = GenerateSettings.savedPageTags(type == 0) //当前选中的
            generateBeanList = if (type == 0) all else allBeans
            generateBeanList.forEachIndexed { index, bean ->
                if (index < newIsContainBeans.size) {
                    bean.isSelect = (newIsContainBeans[index] == 1)
                }
            }
        }
    }

    /**
     * isFromGuide is true only for taps coming from the guide popup. Every call reports a click
     * under the bean's category plus a "create_code" event, then branches on the category.
     */
    private fun handleSelected(isFromGuide: Boolean, bean: GenerateTypeBean) {
        context?.let { ctx ->
            ClickReporter.click(ctx, bean.category)
        }
        ReportUtils.logEvent(requireContext(), "create_code", Bundle())
        when (bean.category) {
            "Clipboard" -> {
                // Non-blank clipboard text is wrapped in a ScanResultBean, adopted into the shared
                // ScanResultViewModel instance, and then ResultQRActivity is started; blank text
                // only shows a toast.
                if (!bean.content.isBlank()) {
                    ReportUtils.logEvent(requireContext(), "edit_code", Bundle())
                    val result = ScanResultBean().apply {
                        mode = 3
                        scene = 13
                        format = 256
                        content = bean.content
                    }
                    ScanResultViewModel.getInstance().adoptBean(result)
                    startActivity(Intent(activity, ResultQRActivity::class.java))
                } else {
                    ToastHelper.show(false, getString(R.string.generate_home_clipboard_empty))
                }
                // Reported in both cases, whether or not a result screen was opened.
                GenerateReport.createQr("Text")
            }

            "Barcode" -> {
                context?.let {
                    ClickReporter.click(it, "barcode")
                }
                // A Barcode bean without a format opens the list of further barcode types instead;
                // every Barcode entry in the lists built here has a format.
                if (bean.barcodeFormat == null) {
                    ActivityUtils.startActivity(
                        activity as Activity,
                        Intent(activity, GenerateHomeMoreActivity::class.java).putExtra(
                            "is_barcode",
                            true
                        ).putExtra(
                            "generate_source",
                            if (isFromGuide) 0 else generateSource,
                        )
                    )
                } else {
                    // Passes the format as its enum ordinal. Unlike the other two branches, the
                    // source extra here does not depend on isFromGuide.
                    ActivityUtils.startActivity(
                        activity as Activity,
                        Intent(activity, GenerateContainerActivity::class.java)
                            .putExtra("generate_source", generateSource)
                            .putExtra("generate_type_title", bean.title)
                            .putExtra("generate_barcode_source", bean.barcodeFormat?.ordinal)
                    )
                }
            }

            else -> {
                // Every other category opens the generator with its title and its category string
                // as "generate_type".
                ActivityUtils.startActivity(
                    activity as Activity,
                    Intent(activity, GenerateContainerActivity::class.java)
                        .putExtra("generate_type_title", bean.title)
                        .putExtra("generate_type", bean.category)
                        .putExtra(
                            "generate_source",
                            if (isFromGuide) 0 else generateSource,
                        )
                )
            }
        }

    }

    private fun setupRecycler() {
        // Two columns, scrolling vertically, not reversed.
        val manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // The clipboard entry takes the whole first row, so the guide's strip below it is the
        // row of positions 1 and 2 that its tap reports.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: the general list of 14 items puts the clipboard entry on row 1 and the
            // other 13 items on 7 rows, the last row holding one. The 9 barcode items each take
            // span 1 and fill 5 rows.
            override fun getSpanSize(position: Int) = if (generateBeanList[position].category == "Clipboard") 2 else 1
        }
        binding.rvGenerate.layoutManager = manager
        adapter = GenerateHomeAdapter(context, generateBeanList)
        binding.rvGenerate.adapter = adapter
        binding.rvGenerate.isNestedScrollingEnabled = false
    }

    private fun setupListeners() {
        // Both callbacks route by index into generateBeanList and ignore their extra arguments.
        adapter?.onItemClick = { index, _ ->
            handleSelected(isFromGuide = false, generateBeanList[index])
        }
        adapter?.onHomeItemClick = { index, _, _ ->
            handleSelected(isFromGuide = false, generateBeanList[index])
        }
        categoryAdapter?.onItemClick = { index, _ ->
            handleSelected(isFromGuide = false, generateBeanList[index])
        }
        categoryAdapter?.onHomeItemClick = { position, _, _ ->
            handleSelected(isFromGuide = false, generateBeanList[position])
        }
    }

    // Kept as one instance so that the same listener is added and removed
    private var clipboardListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Runs on every primary clip change, but only page 0 uses the text; both adapters redraw
        // position 0, the Clipboard entry.
        val sourceStr = ClipboardUtils.getText().toString()
        if (pageType == 0) {
            if (!sourceStr.isBlank()) {
                generateBeanList.first().updateContent(sourceStr)
                GenerateSettings.pendingText = sourceStr
                categoryAdapter?.notifyItemChanged(0)
                adapter?.notifyItemChanged(0)
            }
        }
    }

    private fun registerClipboardListener() {
        // Paired with removeChangedListener in onDestroy, which needs this same listener instance.
        ClipboardUtils.addChangedListener(clipboardListener)
    }

    private fun showGuide() {
        // Skipped while the fragment is hidden, so no popup appears over another page.
        if (this.isHidden) return
        context?.let {
            // Child 1 is the first item of the row below the full-width clipboard entry; xy2 is
            // its on-screen y, the last element of the [x, y] array.
            val secondArr = intArrayOf(0, 0)
            val secondChild = binding.rvGenerate.getChildAt(1)
            secondChild.getLocationOnScreen(secondArr)
            val xy2 = secondArr.last()
            binding.rvGenerate.getChildAt(0).run {
                // The crop starts at x = corner and at the bottom edge of child 0, with the screen
                // width minus two corners and the height of child 1. Example: at density 2 the
                // corner is 8 px, so on a 1080 px screen the crop is 1064 px wide; its corners are
                // then rounded with the 14 dp radius.
                val src = ConvertUtils.view2Bitmap(binding.layoutContent)
                val corner = ConvertUtils.dp2px(4F)
                val padding = ConvertUtils.dp2px(14F)
                ImageUtils.toRoundCorner(
                    ImageUtils.clip(
                        src,
                        corner,
                        (this.y + this.height).toInt(),
                        ScreenUtils.getScreenWidth() - corner - corner,
                        secondChild.height
                    ), padding.toFloat()
                )
            }.apply {
                // The popup gets the cropped strip and its screen y. A tap in the popup reports a
                // list position, which is handled as a guide tap before the popup is dismissed.
                val popup = GenerateGuidePopup(it, this, xy2)
                popup.showPopupWindow()
                popup.setOnClick { position ->
                    handleSelected(true, generateBeanList[position])
                    popup.dismiss()
                }
            }
        }
    }

    private fun scheduleGuide() {
        // Proceeds only when consumeFirstHomeVisit returns true, so the guide is shown once.
        if (!GenerateSettings.consumeFirstHomeVisit()) return // 已经引导过
        // The 300 ms delay lets the RecyclerView lay out its children first; before that,
        // getChildAt(1) in showGuide would return null.
        HandlerUtils.getMainHandler().postDelayed({
            showGuide()
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same instance that was added in onViewCreated.
        ClipboardUtils.removeChangedListener(clipboardListener)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this is
     * only called from view setup.
     */
    fun localized(@androidx.annotation.StringRes id: Int): String = run { requireActivity().getString(id) }
}
