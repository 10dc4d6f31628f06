/*
 * Shows one scanned food product's details and fills in extra data from the database layer.
 * onCreate inflates the view binding, then reads the launching Intent and binds the food record to
 * the views straight away. It then asks DBViewModel for product info by code and for the stored
 * scan result. Two observers add country and manufacturer only where the first pass left them
 * empty, and show the stored raw text. A banner ad is loaded at start-up, and an interstitial
 * scene is requested before back navigation completes.
 */
package com.i.scanner.scanResult

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.util.StatusBarUtils
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.databinding.ActivityFoodResultDetailsBinding
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.ui.ToolbarCommonActivity
import com.telsavio.telsavio.util.ImageLoadUtils
import com.bribeza.base.app.BaseApplication

class FoodResultDetailsActivity : ToolbarCommonActivity() {

    /**
     * Assigned in onCreate before any helper runs; every later method writes through it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFoodResultDetailsBinding
    private val viewModel: DBViewModel by viewModels()

    /**
     * Product record from the Intent; when null, bindFoodDetails skips every product section and
     * only the scan-result request can run.
     */
    private var foodInfo: FoodInfoResponse? = null
    /**
     * Replaced by getStringExtra, which yields null when the extra is absent; null makes
     * loadScanResult skip both queries.
     */
    private var foodCodeId: String? = ""
    /**
     * Zero is the getIntExtra default and means no stored result was passed; bindFoodDetails only
     * requests a result when it is non-zero.
     */
    private var scanResultId: Int = 0

    companion object {
        const val EXTRA_FOOD_DETAILS = "food_details"
        /**
         * Leading space matters because it is appended right after a nutrient level, so a level of
         * "low" with fat "3.2" renders as "3.2 g Fat in low quantity".
         */
        private const val QUANTITY =
            " quantity"
        const val EXTRA_FOOD_CODE_ID = "food_code_id"
        const val EXTRA_SCAN_RESULT_ID = "scan_result_id"

        /**
         * Groups are compared as exact strings and the prefix is joined with no space, so group
         * "3" shows "NOVA3".
         */
        private const val NOVA_PREFIX = "NOVA"
        private const val NOVA_GROUP_1 = "1"
        private const val NOVA_GROUP_2 = "2"
        private const val NOVA_GROUP_3 = "3"
        private const val NOVA_GROUP_4 = "4"
        private const val NOVA_1_LABEL = "Unprocessed or minimally processed foods"
        private const val NOVA_2_LABEL = "Processed culinary ingredients"
        private const val NOVA_3_LABEL = "Processed foods"
        private const val NOVA_4_LABEL = "Ultra-processed food and drink products"

        /**
         * Grades are lowercase because the product grade is lowercased before matching, so "B" and
         * "b" both select the B branch.
         */
        private const val GRADE_A = "a"
        private const val GRADE_B = "b"
        private const val GRADE_C = "c"
        private const val GRADE_D = "d"
        private const val GRADE_E = "e"
        private const val SCORE_A_LABEL = "Nutri-Score A"
        private const val SCORE_B_LABEL = "Nutri-Score B"
        private const val SCORE_C_LABEL = "Nutri-Score C"
        private const val SCORE_D_LABEL = "Nutri-Score D"
        private const val SCORE_E_LABEL = "Nutri-Score E"

        private const val QUALITY_VERY_GOOD = "Very good nutritional quality"
        private const val QUALITY_GOOD = "Good nutritional quality"
        private const val QUALITY_AVERAGE = "Average nutritional quality"
        private const val QUALITY_POOR = "Poor nutritional quality"
        private const val QUALITY_BAD = "Bad nutritional quality"
    }

    /**
     * The order matters: the binding must exist before readIntentExtras binds views, and
     * loadScanResult needs foodCodeId and scanResultId that readIntentExtras sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodResultDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTitle()
        readIntentExtras()
        loadScanResult()
        observeViewModel()

        // Load banner ad
        val bannerSize = BannerAds.adSizeFor(this)
        loadBannerAd(bannerSize)
    }

    private fun setupTitle() {
        // Set toolbar title
        title = getString(R.string.result_food_result_details_more)
        StatusBarUtils.setStatusBarStyle(window, false)
    }


    /**
     * Binds the product immediately, so the screen shows Intent data before any view-model result
     * arrives.
     */
    fun readIntentExtras() {
        // The launcher must put a FoodInfoResponse under EXTRA_FOOD_DETAILS; the cast targets a
        // non-null type, so a missing extra throws here.
        foodInfo = intent.getSerializableExtra(EXTRA_FOOD_DETAILS) as FoodInfoResponse
        foodCodeId = intent.getStringExtra(EXTRA_FOOD_CODE_ID)
        scanResultId = intent.getIntExtra(EXTRA_SCAN_RESULT_ID, 0)

        bindFoodDetails()

    }

    /**
     * Sections are only ever made visible here, except the four nutrient rows, so any section
     * whose data is empty keeps whatever visibility the layout gives it.
     */
    private fun bindFoodDetails() {

        foodInfo?.let {
            ImageLoadUtils
                .loadImage(BaseApplication.getInstance(), binding.ivFoodResultImage, it.product.imageUrl, 10, false, false, false, false)
            // The first non-blank name wins, in this order: generic, English generic, product,
            // English product. For example, a blank generic name and "Oat Milk" as the English
            // generic name shows "Oat Milk". If all four are blank, the string resource is used.
            binding.tvFoodResultName.text =
                if (!it.product.genericName.isBlank()) it.product.genericName
                else if (!it.product.genericNameEn.isBlank()) it.product.genericNameEn
                else if (!it.product.productName.isBlank()) it.product.productName
                else if (!it.product.productNameEn.isBlank()) it.product.productNameEn
                else resources.getString(R.string.result_activity_food)
            binding.tvFoodResultCode.text = it.product.code
            // A value outside 1 to 4, such as "5", still shows the layout and "NOVA5", but leaves
            // the description and icon as the layout set them.
            if (it.product.novaGroups.isNotEmpty()) {
                binding.layoutFoodResultNova.visibility = VISIBLE
                binding.tvFoodResultNovaGroup.text = NOVA_PREFIX + it.product.novaGroups

                when (it.product.novaGroups) {
                    NOVA_GROUP_1 -> {
                        binding.tvFoodResultNovaDesc.text = NOVA_1_LABEL
                        binding.ivFoodResultNova.setImageResource(R.drawable.ic_nova_group_1)
                    }
                    NOVA_GROUP_2 -> {
                        binding.tvFoodResultNovaDesc.text = NOVA_2_LABEL
                        binding.ivFoodResultNova.setImageResource(R.drawable.ic_nova_group_2)
                    }
                    NOVA_GROUP_3 -> {
                        binding.tvFoodResultNovaDesc.text = NOVA_3_LABEL
                        binding.ivFoodResultNova.setImageResource(R.drawable.ic_nova_group_3)
                    }
                    NOVA_GROUP_4 -> {
                        binding.tvFoodResultNovaDesc.text = NOVA_4_LABEL
                        binding.ivFoodResultNova.setImageResource(R.drawable.ic_nova_group_4)
                    }
                }
            }

            if (it.product.ingredientsText.isNotEmpty()) {
                binding.tvFoodResultIngredients.visibility = VISIBLE
                binding.tvFoodResultIngredientsTitle.visibility = VISIBLE
                binding.tvFoodResultIngredients.text = it.product.ingredientsText
            }

            // Text set here takes precedence: fillEbayDetails only writes the country when this
            // view is still empty.
            if (it.product.countriesImported.isNotEmpty()) {
                binding.layoutFoodResultCountry.visibility = VISIBLE
                binding.tvFoodResultCountryValue.text = it.product.countriesImported
            }

            // An unrecognised grade only swaps in the unknown icon and leaves the score label and
            // quality line untouched.
            if (it.product.nutriscoreGrade.isNotEmpty()) {
                binding.layoutFoodResultNutriscore.visibility = VISIBLE
                when (it.product.nutriscoreGrade.lowercase()) {
                    GRADE_A -> {
                        binding.ivFoodResultNutriscore.setImageResource(R.drawable.ic_nutriscore_a)
                        binding.tvFoodResultNutriscore.text = SCORE_A_LABEL
                        binding.tvFoodResultNutriscoreQuality.visibility = VISIBLE
                        binding.tvFoodResultNutriscoreQuality.text = QUALITY_VERY_GOOD
                    }
                    GRADE_B -> {
                        binding.ivFoodResultNutriscore.setImageResource(R.drawable.ic_nutriscore_b)
                        binding.tvFoodResultNutriscore.text = SCORE_B_LABEL
                        binding.tvFoodResultNutriscoreQuality.visibility = VISIBLE
                        binding.tvFoodResultNutriscoreQuality.text = QUALITY_GOOD
                    }
                    GRADE_C -> {
                        binding.ivFoodResultNutriscore.setImageResource(R.drawable.ic_nutriscore_c)
                        binding.tvFoodResultNutriscore.text = SCORE_C_LABEL
                        binding.tvFoodResultNutriscoreQuality.visibility = VISIBLE
                        binding.tvFoodResultNutriscoreQuality.text = QUALITY_AVERAGE
                    }
                    GRADE_D -> {
                        binding.ivFoodResultNutriscore.setImageResource(R.drawable.ic_nutriscore_d)
                        binding.tvFoodResultNutriscore.text = SCORE_D_LABEL
                        binding.tvFoodResultNutriscoreQuality.visibility = VISIBLE
                        binding.tvFoodResultNutriscoreQuality.text = QUALITY_POOR
                    }
                    GRADE_E -> {
                        binding.ivFoodResultNutriscore.setImageResource(R.drawable.ic_nutriscore_e)
                        binding.tvFoodResultNutriscore.text = SCORE_E_LABEL
                        binding.tvFoodResultNutriscoreQuality.visibility = VISIBLE
                        binding.tvFoodResultNutriscoreQuality.text = QUALITY_BAD
                    }
                    else -> {
                        binding.ivFoodResultNutriscore.setImageResource(R.drawable.ic_nutriscore_unknown)
                    }
                }
            }

            val nutriments = it.product.nutriments
            // The block appears if any one of the four values is present, and each row is then
            // shown or hidden on its own. For example, only sugars "12" with level "high" shows a
            // single row, "12 g Sugars in high quantity".
            if (nutriments.fatValue.isNotEmpty() ||
                nutriments.saturatedFatValue.isNotEmpty() ||
                nutriments.sugarsValue.isNotEmpty() ||
                nutriments.saltValue.isNotEmpty()
            ) {
                binding.layoutFoodResultNutrientLevels.visibility = VISIBLE
                if (nutriments.fatValue.isNotEmpty()) {
                    binding.layoutFoodResultFat.visibility = VISIBLE
                    binding.tvFoodResultFat.text = nutriments.fatValue + " g Fat in " + it.product.nutrientLevels.levelFat + QUANTITY
                } else {
                    binding.layoutFoodResultFat.visibility = GONE
                }

                if (nutriments.saturatedFatValue.isNotEmpty()) {
                    binding.layoutFoodResultSaturatedFat.visibility = VISIBLE
                    binding.tvFoodResultSaturatedFat.text = nutriments.saturatedFatValue + " g Saturated in " + it.product.nutrientLevels.levelSaturatedFat + QUANTITY
                } else {
                    binding.layoutFoodResultSaturatedFat.visibility = GONE
                }

                if (nutriments.sugarsValue.isNotEmpty()) {
                    binding.layoutFoodResultSugars.visibility = VISIBLE
                    binding.tvFoodResultSugars.text = nutriments.sugarsValue + " g Sugars in " + it.product.nutrientLevels.levelSugars + QUANTITY
                } else {
                    binding.layoutFoodResultSugars.visibility = GONE
                }

                if (nutriments.saltValue.isNotEmpty()) {
                    binding.layoutFoodResultSalt.visibility = VISIBLE
                    binding.tvFoodResultSalt.text = nutriments.saltValue + " g Salt in " + it.product.nutrientLevels.levelSalt + QUANTITY
                } else {
                    binding.layoutFoodResultSalt.visibility = GONE
                }
            }
        }

        // Asks again for the stored result by id; the answer arrives through the getScanResult
        // observer.
        if (scanResultId != 0) {
            viewModel.getResultById(scanResultId)
        }
    }

    /**
     * Runs after readIntentExtras has set foodCodeId, queries product info by that code, and
     * requests the scan result even when scanResultId is 0.
     */
    private fun loadScanResult() {
        foodCodeId?.let {
            viewModel.queryFoodProductInfoByCode(it)
            viewModel.getResultById(scanResultId)
        }
    }

    /**
     * Registered after the queries in onCreate. Both callbacks are tied to this activity's
     * lifecycle, so they stop when it is destroyed.
     */
    private fun observeViewModel() {
        // Fill in missing details from the product info
        viewModel.getProductInfo().observe(this) { productInfo ->
            fillEbayDetails(productInfo)
        }

        // Show the stored detail text when present
        viewModel.getScanResult().observe(this) {
            // An empty raw string leaves the description section as the layout set it.
            if (it.rawString.isNotEmpty()) {
                binding.layoutFoodResultDescription.visibility = VISIBLE
                binding.tvFoodResultDescription.text = it.rawString
            }
        }
    }

    /**
     * Only fills blanks, so values bound from the Intent record always win. The manufacturer view
     * is not written anywhere else in this class, so whether it is empty here depends on the
     * layout's initial text.
     */
    private fun fillEbayDetails(product: ProductInfoResponse) {
        if (binding.tvFoodResultCountryValue.text.isEmpty()
            && product.ebay.countryOfOrigin.isNotEmpty()
        ) {
            binding.layoutFoodResultCountry.visibility = VISIBLE
            binding.tvFoodResultCountryValue.text = product.ebay.countryOfOrigin
        }

        if (binding.tvFoodResultManufacturer.text.isEmpty()
            && product.ebay.manufacturer.isNotEmpty()
        ) {
            binding.layoutFoodResultManufacturer.visibility = VISIBLE
            binding.tvFoodResultManufacturer.text = product.ebay.manufacturer
        }
    }

    fun loadBannerAd(size: AdSize) {
        val container = binding.adViewContainer
        // Passes the banner view, the container, the size, the unit id and two scene strings to
        // BannerAds, which handles loading and placement.
        val bannerAdView = AdView(BaseApplication.getInstance())
        BannerAds.loadBanner(
            bannerAdView,
            container,
            size,
            AdIds.BannerAdUnits.unit1,
            "banner_secondary_page",
            "ad_scenes_result_page_food_details"
        )
    }

    /**
     * The ad request for the exit scene is made before super.onBackPressed, so it is issued while
     * the activity is still in the foreground.
     */
    override fun onBackPressed() {
        // Show an ad on back press

        AdShowManager
            .showAd(this, "ad_scenes_result_exit_page_food_details")
        super.onBackPressed()
    }


}
