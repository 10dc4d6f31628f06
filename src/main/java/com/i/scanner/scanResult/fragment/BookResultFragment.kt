/*
 * Shows the book lookup result for one scanned barcode. In setupResult, observers on several view
 * models supply the scan record, a note and product info. Each product info emission goes through
 * bindProduct, which fills the title, cover, authors and ratings according to the response's data
 * source. The cover URL and any non-default title are stored back on the scan record through
 * dbViewModel. Observers touch binding, so setupResult must run only after onCreateView has
 * inflated it.
 */
package com.i.scanner.scanResult.fragment

import databinding.FragmentBookResultBinding

import com.i.scanner.database.entity.ScanResult

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.i.scanner.scanResult.BookResultDetailsActivity
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.utils.BarcodeFormats
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.hide
import com.telsavio.telsavio.util.ActivityStarter
import com.telsavio.telsavio.util.ImageLoadUtils

import java.util.Locale

class BookResultFragment : BaseResultFragment() {

    private lateinit var binding: FragmentBookResultBinding
    /**
     * Stays null until recordData or the updated-item stream emits; every use goes through a safe
     * call or a fallback.
     */
    private var scanRecord: ScanResult? = null

    /**
     * Replaced before each bindProduct call, so bindProduct and the click handler read the same
     * object as the response passed in.
     */
    private var product = ProductInfoResponse()

    private fun setupClick() {
        binding.bookCard.setOnClickListener {
            openDetails()
        }
    }

    /**
     * Proceeds only for valid product data while the fragment is attached to an activity. It
     * passes the raw barcode text and record id as extras, then requests the details-open ad
     * scene.
     */
    private fun openDetails() {
        if (product.isDataValid()) {
            ResultReporter.reportAction(ReportConstants.Action.CLICK_GET_MORE.toInt(), "Book")
            activity?.let {
                val intent = Intent(it, BookResultDetailsActivity::class.java)
                intent.putExtra("book_code_id", scanRecord?.rawString)
                intent.putExtra("scant_code_id", scanRecord?.id)
                ActivityStarter.start(it, intent)
                AdShowManager.showAd(it, "ad_scenes_result_open_page_book_details")
            }
        }
    }

    private fun loadCover(path: String, imageView: ImageView) {
        var path = path
        // Upgrade plain http image URLs to https
        if (path.lowercase(Locale.getDefault()).startsWith("http") && !path.lowercase(Locale.getDefault()).startsWith("https")) {
            path = path.replace("http", "https")
        }
        // The final URL is saved as the record's thumbnail before the image loads.
        reportImage(path)
        ImageLoadUtils.loadImage(BaseApplication.context(), imageView, path, 10, false, false, false, false)
    }

    /**
     * An empty text leaves the note view as it was; nothing here ever hides it.
     */
    private fun showNote(text: String) {
        if (text.isNotEmpty()) {
            binding.noteView.visibility = View.VISIBLE
            binding.noteView.text = getString(R.string.result_note_desc) + text
        }
    }

    /**
     * Uses response only to pick the data source and reads the fields from this.product, which
     * both callers assign to the same object first.
     */
    private fun bindProduct(response: ProductInfoResponse) {
        binding.bookCard.visibility = View.VISIBLE
        binding.loadingView.cancelAnimation()
        binding.emptyView.visibility = View.GONE;
        showNote(scanRecord?.note ?: "");
        // The note area appears only when the product data is valid, even if a note was shown
        // above.
        if (product.isDataValid()) {
            binding.noteLayout.visibility = View.VISIBLE
        }
        if (product.code.isNotEmpty()) {
            binding.codeView.visibility = View.VISIBLE
            // Joins the raw code and its format name with a comma; a missing record gives barcode
            // type 0 to toFormatName.
            binding.codeView.text =
                scanRecord?.rawString + ", " + BarcodeFormats.toFormatName(scanRecord?.barcodeType ?: 0)
        }
        // CUSTOM, AMAZON and EMPTY finish with showBookInfo, which hides the ratings and shows the
        // code area instead of authors. EBAY and GOOGLEBOOK fill authors and ratings, formatted
        // against RATING_MAX, e.g. "4.5" with "5". Any other type leaves the views unchanged.
        when (response.dataType) {
            ProductInfoSupport.DataType.CUSTOM -> {
                binding.titleView.text = product.custom.productName
                if (product.custom.image.isNotEmpty()) {
                    loadCover(product.custom.image, binding.coverView)
                }
                showBookInfo()
            }

            ProductInfoSupport.DataType.AMAZON -> {
                binding.titleView.text = product.amazon.title;
                if (product.amazon.imageUrl.isNotEmpty()) {
                    loadCover(product.amazon.imageUrl, binding.coverView)
                }
                showBookInfo()
            }

            ProductInfoSupport.DataType.EBAY -> {
                binding.titleView.text = product.ebay.title
                if (product.ebay.image.imageUrl.isNotEmpty()) {
                    loadCover(product.ebay.image.imageUrl, binding.coverView)
                }
                if (product.ebay.authors.isNotEmpty()) {
                    binding.infoView.text = product.ebay.authors
                }
                if (!TextUtils.isEmpty(product.ebay.ratings)) {
                    binding.ratingsView.text = String.format(
                        getString(R.string.result_book_result_ratings_info),
                        product.ebay.ratings,
                        RATING_MAX
                    )
                }
            }

            ProductInfoSupport.DataType.GOOGLEBOOK -> {
                binding.titleView.text = product.googlebook.title
                if (product.googlebook.thumbnail.isNotEmpty()) {
                    loadCover(product.googlebook.thumbnail, binding.coverView)
                }
                if (product.googlebook.authors.isNotEmpty()) {
                    binding.infoView.text = product.googlebook.authors
                }
                if (product.googlebook.ratings.isNotEmpty()) {
                    binding.ratingsView.text = String.format(
                        getString(R.string.result_book_result_ratings_info),
                        product.googlebook.ratings,
                        RATING_MAX
                    )
                }
            }

            ProductInfoSupport.DataType.EMPTY -> {
                showBookInfo()
            }

            else -> {
            }
        }
        // Only a title that differs from the default book label is stored on the record. The
        // funnel event fires only when the data_from argument is 1, and a missing source falls
        // back to -1.
        if (binding.titleView.text.toString() != getString(R.string.result_activity_book)) {
            reportTitle(binding.titleView.text.toString())
            if (arguments?.getInt("data_from") == 1) {
                FunnelReport.reportEvent(
                    "show_result_info",
                    FunnelReport.entranceOf(
                        arguments?.getInt("source") ?: -1
                    )
                )
            }
        }
    }

    private fun reportImage(image: String) {
        // Does nothing until a scan record has arrived, so a cover loaded earlier is not stored.
        scanRecord?.let { dbViewModel.updateResultThumbnail(it.id, image) }
    }

    private fun reportTitle(title: String) {
        scanRecord?.let { dbViewModel.updateResultProductName(it.id, title) }
    }

    /**
     * Overwrites any authors in infoView with the area that ScanHelper derives from the raw code;
     * a missing raw string is passed as empty.
     */
    private fun showBookInfo() {
        binding.ratingsView.hide()
        binding.ratingLabelView.hide()
        binding.descView.text = getString(R.string.result_food_result_area_desc)
        binding.infoView.text = ScanHelper.getCodeArea(context, scanRecord?.rawString.orEmpty(), true)
    }

    /**
     * All observers are tied to the view lifecycle. recordData and the updated-item stream both
     * overwrite scanRecord, so the later emission wins. Null selections from getProductInfo are
     * ignored, while productInfoData always rebinds.
     */
    override fun setupResult() {
        dbViewModel.getNote().observe(viewLifecycleOwner) { note ->
            showNote(note)
        }
        viewModel.recordData.observe(viewLifecycleOwner) { record: ScanResult? ->
            scanRecord = record
        }
        dbViewModel.getUpdatedItemLive().observe(viewLifecycleOwner) { record: ScanResult? ->
            scanRecord = record
        }
        scanResultViewModel.productInfoData.observe(viewLifecycleOwner) { product ->
            this.product = product
            bindProduct(product)
        }
        dbViewModel.getProductInfo().observe(viewLifecycleOwner) { selected ->
            if (selected == null) return@observe
            product = selected
            bindProduct(selected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        binding = FragmentBookResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClick()
        setupResult()
    }

    companion object {
        /**
         * Kept as text because it is passed straight into the ratings format string.
         */
        const val RATING_MAX = "5"
        /**
         * Stores source and dataFrom as arguments, which bindProduct reads later when deciding
         * whether to send the funnel event.
         */
        fun newInstance(source: Int, dataFrom: Int): BookResultFragment {
            val args = Bundle().apply {
                putInt("source", source)
                putInt("data_from", dataFrom)
            }
            return BookResultFragment().apply {
                arguments = args
            }
        }
    }
}
