/*
 * Shows the details of a scanned book. It reads a book code and a scan-record id from the
 * launching intent and asks DBViewModel for the matching product info and scan record. It then
 * fills a title, a cover image and a list of label/value rows. Both LiveData observers write into
 * the one shared details list: product info builds the RecyclerView adapter around that list, and
 * the scan record appends barcode and note rows and refreshes the adapter if one exists. A banner
 * ad shows only for non-VIP users, and an exit ad plays on back.
 */
package com.i.scanner.scanResult

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.util.WindowUtils
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.adapter.BookDetailAdapter
import com.i.scanner.scanResult.bean.ProductDetailInfoBean
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.ui.ToolbarCommonActivity
import com.telsavio.handler.helper.AdSizeHelper
import com.telsavio.telsavio.util.ImageLoadUtils
import com.bribeza.base.app.BaseApplication
import databinding.ActivityBookResultDetailsBinding
import java.util.Locale

class BookResultDetailsActivity : ToolbarCommonActivity() {
    /**
     * Inflated in onCreate before any other step, so the setup methods must run after it.
     */
    private lateinit var binding: ActivityBookResultDetailsBinding
    /**
     * Defaults to 0 when the intent carries no scan-record id, and that 0 is what gets queried.
     */
    private var scanCodeId = 0
    /**
     * Shared row list: bindProductInfo hands this same instance to the adapter, so rows added
     * later appear after notifyDataSetChanged.
     */
    private val details = ArrayList<ProductDetailInfoBean>()
    /**
     * Null when the intent has no book code extra, which makes loadData issue no queries at all.
     */
    private var bookCode: String? = ""
    private val dbViewModel: DBViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookResultDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The call order matters: initUI must read the intent extras before loadData uses bookCode
        // and scanCodeId.
        setupToolbarTitle()
        initUI()
        loadData()
        observeData()
        loadBannerAd()
    }

    fun initUI() {
        bookCode = intent.getStringExtra(BOOK_CODE_ID_KEY)
        scanCodeId = intent.getIntExtra(SCAN_CODE_ID_KEY, 0)
        // Sets the starting visibility from the current VIP flag, before the observer below
        // delivers its first value.
        binding.adViewContainer.isVisible = !VipInfoManager.instance.isVip
        VipInfoManager.instance.vipState()
            .observe(this) { isVip: Boolean ->
                if (isVip) {
                    binding.adViewContainer.isVisible = false
                } else if (binding.adViewContainer.visibility != View.VISIBLE) {
                    // Loads a banner only when the container is not already visible, so a non-VIP
                    // update does not request a second ad while one is showing.
                    loadBannerAd()
                }
            }
    }

    private fun loadData() {
        // Both queries are skipped when bookCode is null, including the scan-record lookup, which
        // does not use the code.
        bookCode?.let {
            dbViewModel.queryBookProductInfoByCode(it)
            dbViewModel.getResultById(scanCodeId)
        }
    }

    private fun observeData() {
        dbViewModel.getProductInfo().observe(this) { bindProductInfo(it) }
        // The two observers can fire in either order. If this one fires first, the adapter is
        // still null, and the rows wait in details until bindProductInfo attaches them.
        dbViewModel.getScanResult().observe(this) { codeInfo: ScanResult ->
            details.add(
                ProductDetailInfoBean(
                    getString(R.string.result_book_details_bar_code),
                    codeInfo.rawString
                )
            )
            // The note row is added only for a non-empty note, so a plain scan yields just the
            // barcode row.
            if (codeInfo.note.isNotEmpty()) {
                details.add(
                    ProductDetailInfoBean(
                        getString(R.string.result_food_details_note),
                        codeInfo.note
                    )
                )
            }
            (binding.detailList.adapter as? BookDetailAdapter)?.let {
                it.items = details
                it.notifyDataSetChanged()
            }
        }
    }


    private fun setupToolbarTitle() {
        val bookDetailsText = getString(R.string.result_food_result_details_more)
        title = bookDetailsText
        WindowUtils.setLightStatusBar(window, false)
    }

    private fun bindProductInfo(product: ProductInfoResponse) {
        // Unmatched data types leave the title and image untouched, but the list is still built
        // below.
        when (product.dataType) {
            ProductInfoSupport.DataType.CUSTOM -> {
                binding.title.text = product.custom.productName
                if (product.custom.image.isNotEmpty()) {
                    loadImage(product.custom.image, binding.ivBookResultDetailsIcon)
                }
            }

            ProductInfoSupport.DataType.AMAZON -> {
                binding.title.text = product.amazon.title
                if (product.amazon.imageUrl.isNotEmpty()) {
                    loadImage(product.amazon.imageUrl, binding.ivBookResultDetailsIcon)
                }
            }

            ProductInfoSupport.DataType.EBAY -> {
                binding.title.text = product.ebay.title
                if (product.ebay.image.imageUrl.isNotEmpty()) {
                    loadImage(product.ebay.image.imageUrl, binding.ivBookResultDetailsIcon)
                }
                addEbayDetails(product.ebay)
            }

            ProductInfoSupport.DataType.GOOGLEBOOK -> {
                binding.title.text = product.googlebook.title
                if (product.googlebook.thumbnail.isNotEmpty()) {
                    loadImage(product.googlebook.thumbnail, binding.ivBookResultDetailsIcon)
                }
                addGoogleBookDetails(product.googlebook)
            }

            else -> {}
        }
        // A new adapter and layout manager are created on every product-info emission, each
        // wrapping the shared details list.
        val detailList = binding.detailList
        detailList.layoutManager = LinearLayoutManager(this)
        val adapter = BookDetailAdapter(detailList.context)
        adapter.items = details
        detailList.adapter = adapter
    }

    private fun addEbayDetails(product: ProductInfoResponse.Ebay) {
        // Adds a ratings row only when the rating text is present. The eBay aspects then follow in
        // their given order, one row per name/value pair.
        if (product.ratings.isNotEmpty()) {
            details.add(
                ProductDetailInfoBean(
                    getString(R.string.result_book_details_ratings),
                    product.ratings
                )
            )
        }
        for (item in product.localizedAspects) {
            details.add(
                ProductDetailInfoBean(
                    item.name,
                    item.value
                )
            )
        }
    }

    private fun addGoogleBookDetails(product: ProductInfoResponse.GoogleBook) {
        // Author, language, publisher, published date and type rows are always added. Price and
        // rating rows depend on their checks.
        details.add(
            ProductDetailInfoBean(
                getString(R.string.result_book_details_author),
                product.authors
            )
        )
        // The price is shown with a dollar prefix; for example, "12.99" becomes "$12.99".
        if (product.price.isNotEmpty()) {
            details.add(
                ProductDetailInfoBean(
                    getString(R.string.result_tag_price),
                    "$" + product.price
                )
            )
        }
        if (product.rating.isNotEmpty()) {
            details.add(
                ProductDetailInfoBean(
                    getString(R.string.result_book_details_ratings),
                    product.ratings
                )
            )
        }
        details.add(
            ProductDetailInfoBean(
                getString(R.string.result_book_details_language),
                product.language
            )
        )
        details.add(
            ProductDetailInfoBean(
                getString(R.string.result_book_details_publisher),
                product.publisher
            )
        )
        details.add(
            ProductDetailInfoBean(
                getString(R.string.result_book_details_published),
                product.publishedDate
            )
        )
        details.add(
            ProductDetailInfoBean(
                getString(R.string.result_book_details_type),
                product.type
            )
        )
    }

    private fun loadImage(url: String, ivBookResultDetailsIcon: ImageView) {
        var finalUrl = url
        // Upgrade plain http image URLs to https
        if (url.lowercase(Locale.getDefault()).startsWith("http") && !finalUrl.lowercase(Locale.getDefault()).startsWith("https")) finalUrl =
            finalUrl.replace("http", "https")
        // Loads the image with the application context rather than the activity.
        ImageLoadUtils.loadImage(
            BaseApplication.instance,
            ivBookResultDetailsIcon,
            finalUrl,
            10,
            false,
            false,
            false,
            false
        )
    }

    /**
     * Creates a new AdView on each call, sized by AdSizeHelper for this activity, and hands it to
     * BannerAds along with the container.
     */
    fun loadBannerAd() {
        val layout = binding.adViewContainer
        val adView = AdView(BaseApplication.instance)
        val adSize = AdSizeHelper.getInlineAdSize(this)
        BannerAds.loadBanner(
            adView,
            layout,
            adSize,
            AdIds.BannerAdUnits.unit1, "banner_big",
            "ad_scenes_result_page_book_details"
        )
    }

    override fun onBackPressed() {
        // The exit ad is requested before the default back handling closes the activity.
        AdShowManager.showExitAd(this, "ad_scenes_result_exit_page_book_details")
        super.onBackPressed()
    }

    companion object {
        /**
         * Callers must put their extras under these keys; a missing id reads as 0, and a missing
         * book code reads as null.
         */
        const val SCAN_CODE_ID_KEY: String = "scant_code_id"
        const val BOOK_CODE_ID_KEY: String = "book_code_id"
    }
}
