/*
 * Shows the result card for a scanned food product and keeps it in step with several LiveData
 * sources that fill scanItem and productInfo. Each product-info emission calls updateViews, which
 * takes the title and image from the provider that productInfo.dataType names. It then writes the
 * title and thumbnail URL back to the stored scan record through dbViewModel. Those writes happen
 * only if scanItem is already set, because recordTitle and recordImage do nothing while it is
 * null. Tapping the card or the detail button opens the nutrition summary only when the data is
 * valid.
 */
package com.i.scanner.scanResult.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.report.FunnelReport
import com.i.scanner.base.report.ReportConstants
import com.i.scanner.base.report.ResultReporter
import com.i.scanner.scanResult.NutritionSummaryActivity
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.utils.BarcodeFormats
import com.telsavio.telsavio.util.ImageLoadUtils
import com.bribeza.base.app.BaseApplication
import databinding.FragmentFoodResultBinding
import com.i.scanner.database.entity.ScanResult
import java.util.Locale

class FoodResultFragment : BaseResultFragment() {

    private lateinit var binding: FragmentFoodResultBinding
    private var scanItem: ScanResult? = null
    /**
     * Starts as an empty response, so openDetail and updateViews can read it before any observer
     * has fired.
     */
    private var productInfo: ProductInfoResponse = ProductInfoResponse()
    private var code: String? = ""

    companion object {
        /**
         * fromSource is stored under "source" and showAd under "data_from"; updateViews reads both
         * back to decide whether to send the funnel event.
         */
        fun newInstance(fromSource: Int, showAd: Int): FoodResultFragment {
            val fragment = FoodResultFragment()
            val args = Bundle().apply {
                putInt("source", fromSource)
                putInt("data_from", showAd)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFoodResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupResult()
    }

    private fun setupClickListeners() {
        binding.contentLayout.setOnClickListener {
            openDetail()
        }

        binding.detailButton.setOnClickListener {
            openDetail()
        }
    }

    /**
     * Both click targets lead here; with invalid data the click does nothing, with no report and
     * no navigation.
     */
    private fun openDetail() {
        if (productInfo.isDataValid()) {
            ResultReporter.reportAction(ReportConstants.Action.CLICK_GET_MORE.toInt(), "Food")
            // Navigation and the ad both need an attached activity, so a click after detaching is
            // dropped.
            activity?.let {
                NutritionSummaryActivity.start(it, productInfo, "foodDetail")
                AdShowManager.showAd(it, "ad_scenes_result_open_page_food_details")
            }
        }
    }

    private fun checkUrl(url: String) {
        url.length
    }

    private fun loadImage(imageUrl: String, view: ImageView) {
        var finalUrl: String = imageUrl
        if (finalUrl.lowercase(Locale.getDefault()).startsWith("http") &&
            !finalUrl.lowercase(Locale.getDefault()).startsWith("https")
        ) {
            finalUrl = finalUrl.replace("http", "https")
        }
        // The rewritten URL is stored, so the saved thumbnail matches the image that is shown.
        recordImage(finalUrl)
        ImageLoadUtils.loadImage(
            BaseApplication.instance(),
            view,
            finalUrl,
            10,
            false,
            false,
            false,
            false
        )
    }

    private fun recordTitle(title: String) {
        scanItem?.let {
            dbViewModel.updateResultProductName(it.id, title)
        }
    }

    private fun recordImage(image: String) {
        scanItem?.let {
            dbViewModel.updateResultThumbnail(it.id, image)
        }
    }

    private fun updateViews() {
        // The empty view is hidden on every call, whatever the provider holds.
        binding.emptyView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE

        val title = scanItem?.productName ?: ""
        checkUrl(title)

        if (productInfo.isDataValid()) {
            binding.detailButton.visibility = View.VISIBLE
        }

        // The subtitle joins the raw barcode text with its format name; with no scan item the
        // format falls back to type 0.
        if (productInfo.code.isNotEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text =
                "${scanItem?.rawString}, ${BarcodeFormats.toFormatName(scanItem?.barcodeType ?: 0)}"
        }

        // An unmatched dataType leaves titleText with its previous text and loads no image.
        when (productInfo.dataType) {
            ProductInfoSupport.DataType.AMAZON -> {
                binding.titleText.text = productInfo.amazon.title
                if (productInfo.amazon.imageUrl.isNotEmpty()) {
                    loadImage(productInfo.amazon.imageUrl, binding.ivFoodResult)
                }
            }

            ProductInfoSupport.DataType.EBAY -> {
                binding.titleText.text = productInfo.ebay.title
                if (productInfo.ebay.image.imageUrl.isNotEmpty()) {
                    loadImage(productInfo.ebay.image.imageUrl, binding.ivFoodResult)
                }
            }

            ProductInfoSupport.DataType.OPENFOOD -> {
                val foodInfo = productInfo.openfood
                if (productInfo.openfood.imageUrl.isNotEmpty()) {
                    loadImage(productInfo.openfood.imageUrl, binding.ivFoodResult)
                }
                binding.countriesText.text = foodInfo.countries
                // Without an OpenFood title, the generic food label is shown instead.
                if (productInfo.openfood.foodTitle.isEmpty()) {
                    binding.titleText.text = getString(R.string.result_activity_food)
                } else {
                    binding.titleText.text = productInfo.openfood.foodTitle
                }
            }

            ProductInfoSupport.DataType.CUSTOM -> {
                binding.titleText.text = productInfo.custom.productName
                if (productInfo.custom.image.isNotEmpty()) {
                    loadImage(productInfo.custom.image, binding.ivFoodResult)
                }
            }

            else -> {
            }
        }

        // Comparing against the generic label means that placeholder is never saved as the product
        // name and sends no event. Any other text, including an empty provider title, is recorded.
        if (binding.titleText.text.toString() != getString(R.string.result_activity_food)) {
            recordTitle(binding.titleText.text.toString())
            if (arguments?.getInt("data_from") == 1) {
                // The -1 fallback applies only when the fragment has no arguments.
                val source = arguments?.getInt("source") ?: -1
                FunnelReport.reportEvent(
                    "show_result_info",
                    FunnelReport.entranceOf(source)
                )
            }
        }
    }

    override fun setupResult() {
        // A note emission has no effect here beyond reading its length.
        dbViewModel.getNote().observe(viewLifecycleOwner) {
            checkUrl(it)
        }

        // Two streams set scanItem, and whichever emits last wins.
        viewModel.recordData.observe(viewLifecycleOwner) {
            scanItem = it
        }

        dbViewModel.getUpdatedItemLive().observe(viewLifecycleOwner) {
            scanItem = it
        }

        scanResultViewModel.productInfoData.observe(viewLifecycleOwner) {
            productInfo = it
            // code always takes the OpenFood code, whatever dataType is.
            code = it.openfood.code
            updateViews()
        }

        dbViewModel.getProductInfo().observe(viewLifecycleOwner) {
            // A null database result is ignored, so the view keeps its last product info.
            it?.let {
                productInfo = it
                code = it.openfood.code
                updateViews()
            }
        }
    }
}
