/*
 * Shows a fixed list of nine coupon entries in a RecyclerView, with a banner ad slot that depends
 * on the user's VIP state. onCreate inflates the binding, then initUI sets the title, attaches the
 * adapter, sets the banner container's starting visibility and subscribes to VIP changes. After
 * that, onCreate loads a banner and asks AdShowManager to show an ad for this page's scene. The
 * VIP observer and onCreate both reach loadBannerAd, and the observer hides the container whenever
 * the state turns VIP.
 */
package com.i.scanner.scanResult

import databinding.ActivityCouponListBinding
import android.os.Bundle
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scanResult.adapter.CouponAdapter
import com.i.scanner.scanResult.bean.CouponBean
import com.i.scanner.ui.ToolbarCommonActivity
import com.telsavio.handler.helper.AdSizeHelper
import com.bribeza.base.app.BaseApplication

class CouponListActivity : ToolbarCommonActivity() {

  private val binding by lazy { ActivityCouponListBinding.inflate(layoutInflater) }
  /**
   * The adapter is built lazily on its first access in initUI; each CouponBean holds a label, a
   * link and a color resource, and the five colors repeat, so the sixth entry reuses the first
   * color.
   */
  private val couponAdapter by lazy {
    CouponAdapter(
      arrayListOf(
        CouponBean(
          "Amazon Coupon",
          "https://coupons.slickdeals.net/amazon/",
          R.color.color_coupon_1
        ),
        CouponBean(
          "Walmart Coupon",
          "https://coupons.slickdeals.net/walmart/",
          R.color.color_coupon_2
        ),
        CouponBean("eBay Coupon", "https://coupons.slickdeals.net/ebay/", R.color.color_coupon_3),
        CouponBean(
          "Chewy Coupon",
          "https://coupons.slickdeals.net/chewy/",
          R.color.color_coupon_4
        ),
        CouponBean(
          "Home Depot Coupon",
          "https://coupons.slickdeals.net/home-depot/",
          R.color.color_coupon_5
        ),
        CouponBean(
          "Lowe’s Coupon",
          "https://coupons.slickdeals.net/lowes/",
          R.color.color_coupon_1
        ),
        CouponBean(
          "Target Coupon",
          "https://coupons.slickdeals.net/target/",
          R.color.color_coupon_2
        ),
        CouponBean(
          "Best Buy Coupon",
          "https://coupons.slickdeals.net/best-buy/",
          R.color.color_coupon_3
        ),
        CouponBean(
          "Dell Coupon",
          "https://coupons.slickdeals.net/dell-technologies/",
          R.color.color_coupon_4
        )
      )
    )
  }

  fun initUI() {
    title = getString(R.string.coupon_title)

    binding.recyclerView.adapter = couponAdapter

    // This reads the current VIP flag once, so the container is already correct before the
    // observer first delivers a value.
    binding.adViewContainer.isVisible = !VipInfoManager.instance.isVip
    // Hide the banner for VIP users, load it when the container is not shown yet
    VipInfoManager.instance.vipState().observe(this) { isVip ->
      if (isVip) {
        binding.adViewContainer.isVisible = false
        return@observe
      } else if (binding.adViewContainer.isVisible) {
        return@observe
      } else {
        loadBannerAd()
      }
    }
  }


  /**
   * A new AdView is created on the application context and passed to BannerAds with the container,
   * an inline size computed for this activity, the unit id and two scene labels.
   */
  fun loadBannerAd() {
    BannerAds.loadBanner(
      AdView(BaseApplication.instance),
      binding.adViewContainer,
      AdSizeHelper.getInlineAdSize(this),
      AdIds.BannerAdUnits.unit1,
      "banner_big",
      "ad_scenes_coupon_list_page",
    )

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    initUI()

    // This runs after initUI, so the container's visibility has already been set from the VIP flag
    // when the banner load starts.
    loadBannerAd()
    AdShowManager.showAd(
      this,
      "ad_scenes_open_coupon_list_with_result"
    )
  }
}
