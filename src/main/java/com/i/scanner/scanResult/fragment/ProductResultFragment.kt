/*
 * Shows the lookup result for a scanned product barcode as a card whose title, cover, ratings and
 * info line depend on which source supplied the product data. LiveData observers fill two fields:
 * the scan record, from the view model or a database update, and the product info, from the
 * network view model or the database. Each product info delivery calls updateViews, which renders
 * using whichever record has arrived by then. Rendering writes the product name and cover URL back
 * into the stored record. Tapping the card opens the details screen only once the product data is
 * valid.
 */
package com.i.scanner.scanResult.fragment

import databinding.ProductResultBinding
import com.i.scanner.database.entity.ScanResult
import android.content.Intent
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
import com.i.scanner.scan.ScanHelper
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.ProductResultDetailsActivity
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.utils.BarcodeFormats
import com.telsavio.telsavio.util.ActivityStarter
import com.telsavio.telsavio.util.ImageLoadUtils
import com.bribeza.base.app.BaseApplication
import java.util.Locale

class ProductResultFragment : BaseResultFragment() {
    private lateinit var binding: ProductResultBinding

    /**
     * Stays null until an observer delivers a record; until then reportCode and reportUrl write
     * nothing and the detail intent extras are null.
     */
    private var scanRecord: ScanResult? = null
    /**
     * Starts as a default response, so a tap before any delivery is stopped by the isDataValid
     * check in openDetails.
     */
    private var productInfo = ProductInfoResponse()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
        setupResult()
    }

    /**
     * Both product info sources overwrite the same field and re-render, so the last delivery wins;
     * likewise the latest record from either record stream replaces the earlier one.
     */
    override fun setupResult() {
        dbViewModel.getNote().observe(viewLifecycleOwner) {
            showNote(it)
        }
        viewModel.recordData.observe(viewLifecycleOwner) {
            scanRecord = it
        }
        dbViewModel.getUpdatedItemLive().observe(viewLifecycleOwner) {
            scanRecord = it
        }
        scanResultViewModel.productInfoData.observe(viewLifecycleOwner) { info ->
            productInfo = info
            updateViews()
        }
        dbViewModel.getProductInfo().observe(viewLifecycleOwner) { productInfo ->
            productInfo ?: return@observe
            this.productInfo = productInfo
            updateViews()
        }
    }

    /**
     * An empty note leaves the view as it is, so a note shown earlier stays visible.
     */
    private fun showNote(note: String) {
        if (note.isNotEmpty()) {
            binding.tvNote.visibility = View.VISIBLE
            binding.tvNote.text = getString(R.string.result_note_desc) + note
        }
    }

    private fun setupClickListener() {
        binding.layoutContent.setOnClickListener {
            openDetails()
        }
    }

    private fun openDetails() {
        // Taps are ignored until valid product data has arrived.
        if (!productInfo.isDataValid()) return
        ResultReporter.reportAction(ReportConstants.Action.CLICK_GET_MORE.toInt(), "Product")
        activity?.run {
            val intent = Intent(this, ProductResultDetailsActivity::class.java)
            intent.putExtra("product_code_id", scanRecord?.rawString)
            intent.putExtra("scant_code_id", scanRecord?.id)
            ActivityStarter.start(this, intent)
            AdShowManager.showSceneAd(this, "ad_scenes_result_open_page_product_details")
        }
    }

    /**
     * Can run many times, once per product info delivery; each call hides the loading state and
     * rebuilds the card from the current fields.
     */
    private fun updateViews() {
        binding.loadingAnimation.cancelAnimation()
        binding.layoutLoading.visibility = View.GONE
        binding.layoutContent.visibility = View.VISIBLE

        // The record's note is shown again here because the record may arrive after the note
        // observer fired.
        val result = scanRecord?.note ?: ""
        showNote(result)

        // The more icon is only ever made visible here, never hidden again.
        if (productInfo.isDataValid()) {
            binding.ivMore.visibility = View.VISIBLE
        }

        if (productInfo.code.isNotEmpty()) {
            binding.tvCode.visibility = View.VISIBLE
            // Shows the raw code followed by the format name from the record's barcode type, with
            // 0 passed as the type when there is no record.
            binding.tvCode.text = "${scanRecord?.rawString}, " +
                BarcodeFormats.toFormatName(scanRecord?.barcodeType ?: 0)
        }
        // EMPTY and unmatched types leave the title untouched, so the title check below can still
        // see the layout's placeholder text.
        when (productInfo.dataType) {
            ProductInfoSupport.DataType.AMAZON -> {
                binding.tvTitle.text = productInfo.amazon.title
                if (productInfo.amazon.imageUrl.isNotEmpty()) {
                    loadCover(productInfo.amazon.imageUrl, binding.ivCover)
                }
                binding.tvRatings.visibility = View.GONE
                // When there is no record, the unknown-area string is passed to getCodeArea in
                // place of the raw code.
                binding.tvInfo.text = getString(R.string.result_activity_area) +
                    ": ${
                    ScanHelper.getCodeArea(
                        context, scanRecord?.rawString
                            ?: getString(R.string.unknow_area), false
                    )
                    }"
            }

            ProductInfoSupport.DataType.EBAY -> {
                binding.tvTitle.text = productInfo.ebay.title
                if (productInfo.ebay.image.imageUrl.isNotEmpty()) {
                    loadCover(productInfo.ebay.image.imageUrl, binding.ivCover)
                }
                binding.tvRatings.visibility = View.VISIBLE
                // For example, ratings "4.5" render as the ratings label followed by ": 4.5/5".
                if (productInfo.ebay.ratings.isNotEmpty()) {
                    binding.tvRatings.text = getString(R.string.result_product_details_ratings) +
                        ": ${productInfo.ebay.ratings}/$MAX_RATING"
                } else {
                    binding.tvRatings.text = getString(R.string.result_product_details_ratings) +
                        ": ${getString(R.string.result_book_result_unknown)}"
                }
                if (productInfo.ebay.manufacturer.isNotEmpty()) {
                    binding.tvInfo.text = getString(R.string.result_food_result_details_manufacturer) +
                        ": ${productInfo.ebay.manufacturer}"
                } else {
                    binding.tvInfo.text = getString(R.string.result_food_result_details_manufacturer) +
                        ": ${getString(R.string.result_book_result_unknown)}"
                }
            }

            ProductInfoSupport.DataType.CUSTOM -> {
                binding.tvTitle.text = productInfo.custom.productName
                if (productInfo.custom.image.isNotEmpty()) {
                    loadCover(productInfo.custom.image, binding.ivCover)
                }
                binding.tvRatings.visibility = View.GONE
                binding.tvInfo.text = getString(R.string.result_activity_area) +
                    ": ${
                    ScanHelper.getCodeArea(
                        context, scanRecord?.rawString
                            ?: getString(R.string.unknow_area), false
                    )
                    }"
            }

            ProductInfoSupport.DataType.EMPTY -> {
                binding.tvRatings.visibility = View.GONE
                binding.tvInfo.text = getString(R.string.result_activity_area) +
                    ": ${
                    ScanHelper.getCodeArea(
                        context, scanRecord?.rawString
                            ?: getString(R.string.unknow_area), false
                    )
                    }"
            }

            else -> {
            }
        }
        // Only a real product title (not the placeholder) is stored and reported
        if (binding.tvTitle.text.toString() != getString(R.string.result_activity_product)) {
            // This repeats on every updateViews call, so the stored product name is rewritten each
            // time data arrives.
            reportCode(binding.tvTitle.text.toString())
            arguments?.run {
                // Bundle.getInt returns 0 for a missing key, so the funnel event fires only when
                // newInstance was given dataFrom 1.
                if (this.getInt("data_from") == 1) {
                    FunnelReport.reportEvent(
                        "show_result_info",
                        FunnelReport.entranceOf(this.getInt("source"))
                    )
                }
            }
        }
    }

    private fun loadCover(url: String, imageView: ImageView) {
        // Plain http image links are upgraded to https before loading
        val finalUrl = if (url.lowercase(Locale.getDefault()).startsWith("http")
            && !url.lowercase(Locale.getDefault()).startsWith("https")
        ) {
            url.replace("http", "https")
        } else {
            url
        }
        // The stored thumbnail is the rewritten URL, not the one from the response.
        reportUrl(finalUrl)
        ImageLoadUtils.loadImage(
            BaseApplication.appContext(),
            imageView, finalUrl, 10, false, false, false, false
        )
    }

    private fun reportCode(productName: String) {
        scanRecord?.run {
            dbViewModel.updateResultProductName(this.id, productName)
        }
    }

    private fun reportUrl(url: String) {
        scanRecord?.run {
            dbViewModel.updateResultThumbnail(this.id, url)
        }
    }

    companion object {
        /**
         * Kept as a string because it is only ever concatenated as the rating denominator.
         */
        const val MAX_RATING = "5"
        /**
         * Stores source and dataFrom in the arguments, where updateViews reads them back as
         * "source" and "data_from" for funnel reporting.
         */
        fun newInstance(source: Int, dataFrom: Int): ProductResultFragment {
            val bundle = Bundle()
            bundle.putInt("source", source)
            bundle.putInt("data_from", dataFrom)
            val fragment = ProductResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
