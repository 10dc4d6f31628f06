/*
 * Shows details for one scanned product. It reads a product code and a scan id from the launching
 * intent, asks DBViewModel for the stored product info and scan record, and fills one shared row
 * list from both answers. The product info sets the name and image by data source, and eBay data
 * also adds attribute rows. The scan record adds barcode and note rows. A banner ad shows unless
 * the user is VIP, and an exit ad is requested on back.
 */
package com.i.scanner.scanResult

import databinding.ActivityProductResultDetailsBinding
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.util.StatusBarUtils
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scanResult.adapter.BookDetailAdapter
import com.i.scanner.scanResult.bean.ProductDetailInfoBean
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.ui.ToolbarCommonActivity
import com.telsavio.handler.helper.AdSizeHelper
import com.telsavio.telsavio.util.ImageLoadUtils
import com.bribeza.base.app.BaseApplication
import java.util.Locale

class ProductResultDetailsActivity: ToolbarCommonActivity() {

    companion object {
        const val EXTRA_SCANT_CODE_ID = "scant_code_id"
        const val EXTRA_PRODUCT_CODE_ID = "product_code_id"

    }
    private lateinit var binding: ActivityProductResultDetailsBinding

    /**
     * Stays 0 when the intent has no scan id extra.
     */
    private var scantCodeId = 0
    /**
     * Both observers append to this one list, so rows appear in arrival order, and the adapter is
     * handed this same list.
     */
    private val detailItems = mutableListOf<ProductDetailInfoBean>()
    /**
     * Becomes null when the intent lacks the extra, which makes queryProductDetails skip both
     * lookups.
     */
    private var productCodeId: String? = ""

    private val dbViewModel: DBViewModel by viewModels()

    private fun loadImage(url: String, imageView: ImageView) {
        // Plain http URLs are upgraded to https
        val targetUrl =
            if (url.lowercase(Locale.getDefault())
                    .startsWith("http") && !url.lowercase(Locale.getDefault()).startsWith("https")
            ) {
                url.replace("http", "https")
            } else {
                url
            }
        ImageLoadUtils.loadImage(
            BaseApplication.getContext(),
            imageView,
            targetUrl,
            10,
            false,
            false,
            false,
            false
        )
    }

    private fun setupToolbar() {
        setTitle(getString(R.string.result_food_result_details_more))
        StatusBarUtils.setStatusBarLightMode(window, false)
    }

    private fun queryProductDetails() {
        // The scan record lookup is gated on the product code too, so a missing code leaves the
        // list empty.
        productCodeId?.let {
            dbViewModel.queryBookProductInfoByCode(it)
            dbViewModel.getResultById(scantCodeId)
        }
    }

    private fun bindProductInfo(response: ProductInfoResponse) {
        // Any other data type leaves the name and image untouched, but the list and adapter below
        // are still set up.
        when (response.dataType) {
            ProductInfoSupport.DataType.CUSTOM -> {
                binding.tvProductResultDetailsName.text = response.custom.productName
                if (response.custom.image.isNotEmpty()) {
                    loadImage(response.custom.image, binding.ivProductResultDetailsIcon)
                }
            }
            ProductInfoSupport.DataType.AMAZON -> {
                binding.tvProductResultDetailsName.text = response.amazon.title
                if (response.amazon.imageUrl.isNotEmpty()) {
                    loadImage(response.amazon.imageUrl, binding.ivProductResultDetailsIcon)
                }
            }
            ProductInfoSupport.DataType.EBAY -> {
                binding.tvProductResultDetailsName.text = response.ebay.title
                if (response.ebay.image.imageUrl.isNotEmpty()) {
                    loadImage(response.ebay.image.imageUrl, binding.ivProductResultDetailsIcon)
                }
                // Only the eBay branch adds attribute rows; each localized aspect becomes one name
                // and value row.
                response.ebay.localizedAspects.forEach {
                    detailItems.add(ProductDetailInfoBean(it.name, it.value))
                }
            }
            else -> {}
        }

        // A new adapter is built on each product info emission. If the scan record arrived first,
        // its rows are already in detailItems and show up here.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this@ProductResultDetailsActivity)
        val adapter = BookDetailAdapter(binding.recyclerView.context)
        adapter.items = detailItems
        binding.recyclerView.adapter = adapter
    }

    private fun observeData() {
        dbViewModel.getProductInfo().observe(this) { response ->
            bindProductInfo(response)
        }
        // Adds the barcode row always and a note row only when the note is non-empty.
        dbViewModel.getScanResult().observe(this) { detail ->
            detailItems.add(
                ProductDetailInfoBean(
                    getString(R.string.result_book_details_bar_code),
                    detail.rawString
                )
            )
            if (detail.note.isNotEmpty()) {
                detailItems.add(
                    ProductDetailInfoBean(
                        getString(R.string.result_food_details_note),
                        detail.note
                    )
                )
            }
            (binding.recyclerView.adapter as? BookDetailAdapter)?.let {
                it.items = detailItems
                it.notifyDataSetChanged()
            }
        }
    }

    fun initUi() {
        productCodeId = intent.getStringExtra(EXTRA_PRODUCT_CODE_ID)
        scantCodeId = intent.getIntExtra(EXTRA_SCANT_CODE_ID, 0)

        // Sets the initial visibility from the current VIP flag, before the observer below fires.
        binding.adViewContainer.isVisible = !VipInfoManager.instance.isVip
        // A VIP emission hides the ads. A non-VIP emission loads a banner only while the container
        // is hidden, as after a switch back from VIP.
        VipInfoManager.instance.vipState().observe(this) { isVip ->
            if (isVip) {
                binding.adViewContainer.isVisible = false
            } else {
                if (binding.adViewContainer.isVisible.not()) {
                    loadBanner()
                }
            }
        }
    }

    /**
     * Each call builds a fresh AdView on the application context and sizes it with AdSizeHelper
     * for this activity.
     */
    fun loadBanner() {
        val adContainer = binding.adViewContainer
        val adView = AdView(BaseApplication.getContext())
        val adSize = AdSizeHelper.getInlineAdSize(this)
        BannerAds.loadBanner(
            adView,
            adContainer,
            adSize,
            AdIds.BannerAdUnits.unit1,
            "banner_big",
            "ad_scenes_result_page_product_details"
        )
    }

    override fun onBackPressed() {
        // The exit ad request is made before super.onBackPressed finishes the activity.
        AdShowManager.showExitAd(
            this@ProductResultDetailsActivity,
            "ad_scenes_result_exit_page_product_details"
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUi and the observers, which all touch its views.
        binding = ActivityProductResultDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        initUi()
        queryProductDetails()
        observeData()
        loadBanner()
    }
}
