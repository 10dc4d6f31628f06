/*
 * Shows a scanned food product's details as six swipeable pages with custom icon tabs, plus a
 * banner ad that is hidden for VIP users. The product and the caller's source arrive as intent
 * extras written by start, and onCreate passes the product to the view model before building the
 * pager. Tab labels and icons come from that view model and are matched to pages by position. A
 * page-change callback restyles the tabs so only the selected one is full size and in the theme
 * color.
 */
package com.i.scanner.scanResult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayoutMediator
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.util.StatusBarUtil
import databinding.ActivityNutritionSummaryBinding
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scanResult.adapter.PagerAdapter
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.scanResult.fragment.OpenFoodIngredientsAnalysisFragment
import com.i.scanner.scanResult.fragment.OpenFoodIngredientsFragment
import com.i.scanner.scanResult.fragment.OpenFoodInfoFragment
import com.i.scanner.scanResult.fragment.OpenFoodNutriScoreFragment
import com.i.scanner.scanResult.fragment.OpenFoodNutritionFactsFragment
import com.i.scanner.scanResult.fragment.OpenFoodProcessingFragment
import com.i.scanner.scanResult.viewmodel.ProductResultViewModel
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.ui.YoloTextView
import com.telsavio.handler.helper.getInlineAdSize
import com.bribeza.base.app.BaseApplication
import com.telsavio.telsavio.util.ActivityStarter

class NutritionSummaryActivity : ToolbarCommonActivity() {

    /**
     * The cast throws if the intent has no product under this key, so the activity must be opened
     * through start or with the same extra.
     */
    private val product by lazy { intent.getSerializableExtra(PRODUCT_KEY) as ProductInfoResponse }
    /**
     * May be null; any value other than OPEN_FOOD_SITE, null included, opens the first page.
     */
    private val source by lazy { intent.getStringExtra(SOURCE_KEY) }
    private val viewModel by viewModels<ProductResultViewModel>()

    private val infoFragment by lazy { OpenFoodInfoFragment.newInstance() }
    private val nutriScoreFragment by lazy { OpenFoodNutriScoreFragment.newInstance() }
    private val nutritionFactsFragment by lazy { OpenFoodNutritionFactsFragment.newInstance() }
    private val ingredientsFragment by lazy { OpenFoodIngredientsFragment.newInstance() }
    private val processingFragment by lazy { OpenFoodProcessingFragment.newInstance() }
    private val analysisFragment by lazy { OpenFoodIngredientsAnalysisFragment.newInstance() }

    /**
     * The list order sets the page positions, and initUI indexes tabList by the same position, so
     * the two lists must stay aligned in order and length.
     */
    private val fragments by lazy {
        listOf(
            infoFragment,
            nutriScoreFragment,
            nutritionFactsFragment,
            ingredientsFragment,
            processingFragment,
            analysisFragment
        )
    }

    private lateinit var binding: ActivityNutritionSummaryBinding

    companion object {
        private const val PRODUCT_KEY = "productKey"
        private const val SOURCE_KEY = "sourceKey"
        const val FOOD_DETAIL = "foodDetail"
        const val OPEN_FOOD_SITE = "openFoodSite"

        /**
         * The product travels as a Serializable extra because the activity reads it back with
         * getSerializableExtra.
         */
        fun start(context: Context, product: ProductInfoResponse, source: String) {
            val intent = Intent(context, NutritionSummaryActivity::class.java)
            intent.putExtra(PRODUCT_KEY, product)
            intent.putExtra(SOURCE_KEY, source)
            ActivityStarter.start(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNutritionSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before initUI, which reads the tab items from the same view model.
        viewModel.setProductInfo(product)
        setupToolbar()
        initUI()
    }

    private fun setupToolbar() {
        setTitle(getString(R.string.summary))
        StatusBarUtil.applyStatusBarStyle(window, false)
    }

    private fun initUI() {
        val tabList = viewModel.resourceItems(resources)
        // For example, source OPEN_FOOD_SITE gives index 1, so both the pager and the tab styling
        // start on the nutri-score fragment; FOOD_DETAIL gives 0.
        val selectIndex = if (source == OPEN_FOOD_SITE) 1 else 0
        loadBannerAd()
        VipInfoManager.instance.apply {
            // Sets the first state from isVip; the observer below then follows later changes.
            binding.adViewContainer.visibility = if (isVip) View.GONE else View.VISIBLE
            // Hide the banner for VIP users, reload it when it is hidden for others
            vipState().observe(this@NutritionSummaryActivity) {
                if (it) {
                    binding.adViewContainer.visibility = View.GONE
                } else {
                    // A reload is requested only while the container is not visible.
                    if (binding.adViewContainer.visibility != View.VISIBLE) {
                        loadBannerAd()
                    }
                }
            }
        }

        // -1 is ViewPager2's default limit, which leaves offscreen pages to the RecyclerView's
        // normal caching.
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = PagerAdapter(this, fragments)
        // This runs before the callback below is registered, so the first styling of the tabs
        // comes from selectIndex in the mediator lambda.
        binding.viewPager.setCurrentItem(selectIndex)
        binding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every tab is restyled, not only the old and new ones, so exactly one tab
                    // looks selected after each change.
                    for (index in 0 until binding.tabLayout.tabCount) {
                        binding.tabLayout.getTabAt(index)?.customView?.let {
                            updateTabView(index == position, it)
                        }
                    }

                }
            })
        }
        // The mediator makes one tab per adapter page and calls this lambda with that page's
        // position, so tabList must hold at least as many entries as fragments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, position ->
            val (text, icon) = tabList[position]
            val customView = LayoutInflater.from(this)
                .inflate(R.layout.item_summary_tab, null, false)
            val iconView = customView.findViewById<ImageView>(R.id.icon)
            val titleView = customView.findViewById<TextView>(R.id.title)
            titleView.text = text
            iconView.setImageDrawable(icon)
            updateTabView(selectIndex == position, customView)
            tab.customView = customView
        }).attach()
    }


    /**
     * Each call builds a new AdView on the application context and hands it to BannerAds with this
     * screen's container, size and ad unit.
     */
    fun loadBannerAd() {
        BannerAds.loadBanner(
            AdView(BaseApplication.instance),
            binding.adViewContainer,
            getInlineAdSize(this),
            AdIds.BannerAdUnits.unit1,
            "banner_big",
            "ad_scenes_result_page_food_details"
        )
    }

    /**
     * Both tab states set scale, icon background and title color, so calling it again on the same
     * view fully replaces the previous look.
     */
    private fun updateTabView(selected: Boolean, view: View) {
        val iconView = view.findViewById<ImageView>(R.id.icon)
        val titleView = view.findViewById<YoloTextView>(R.id.title)
        if (selected.not()) {
            // Unselected icons are drawn slightly smaller than selected ones, which use a scale of
            // 1.
            iconView.scaleX = 0.8888f
            iconView.scaleY = 0.8888f
            iconView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            titleView.setTextColor(ContextCompat.getColor(this, R.color.text_color_222222))
        } else {
            iconView.scaleX = 1f
            iconView.scaleY = 1f
            iconView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme))
            titleView.setTextColor(ContextCompat.getColor(this, R.color.color_theme))
        }
    }
}
