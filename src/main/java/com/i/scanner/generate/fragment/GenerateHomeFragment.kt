/*
 * Builds the code-generator home screen: a two-page tabbed pager, a pro button, a network warning
 * view and a banner ad. onViewCreated runs setupViewPager, observeNetwork and loadBannerAd in that
 * order, and each of them reaches views through binding. VIP state from VipInfoManager controls
 * both the pro button and the banner container: becoming VIP hides them, and dropping VIP reloads
 * the banner. Network state is read from NetworkUtils at setup and followed through AppViewModel
 * LiveData afterwards.
 */
package com.i.scanner.generate.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayoutMediator
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.util.StatusBarUtil
import com.i.scanner.common.AppViewModel
import com.i.scanner.generate.adapter.GenerateHomePagerAdapter
import com.i.scanner.purchase.PurchaseActivity
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.utils.ViewUtils.appendSpan
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import databinding.FragmentGenerateHomeBinding

class GenerateHomeFragment : BaseFragment() {
    
    private var _binding: FragmentGenerateHomeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    
    private lateinit var adapter: GenerateHomePagerAdapter
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGenerateHomeBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        observeNetwork()
        loadBannerAd()

        // Sets the starting banner state from isVip; the observer below handles later VIP changes.
        binding.adViewContainer.visibility = if (!VipInfoManager.instance.isVip) View.VISIBLE else View.GONE
        VipInfoManager.instance.vipState().observe(viewLifecycleOwner) {
            // A true value means VIP. A non-VIP value reloads the ad only when the container is
            // not visible, so a banner already on screen is not loaded again.
            if (it) {
                binding.adViewContainer.visibility = View.GONE
            } else if (binding.adViewContainer.visibility != View.VISIBLE) {
                // The banner was hidden while the user was VIP, so load it again
                loadBannerAd()
            }
        }
    }
    
    private fun setupViewPager() {
        binding.header.setPadding(0, StatusBarUtil.getStatusBarHeight(BaseApplication.getInstance()), 0, 0)
        val tabTitles = mutableListOf(
            getString(R.string.generate_home_tab_qr_code),
            getString(R.string.scan_barcode)
        )
        adapter = GenerateHomePagerAdapter(this, tabTitles)
        binding.viewPager.adapter = adapter
        // With two titles, the limit is 2, so both pages stay created while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabTitle = tabTitles[position]
            val builder = SpannableStringBuilder()
            builder.clear()
            // The span gives the title an absolute size of 18, with true meaning the unit is dip.
            appendSpan(builder, tabTitle, AbsoluteSizeSpan(18, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab.text = builder
            binding.tabLayout.getTabAt(position)?.text = tabTitles[position]
        }.attach()

        activity?.run {
            // This observer is tied to the activity's lifecycle, not viewLifecycleOwner, so it can
            // outlive this fragment's view.
            VipInfoManager.instance.vipState().observe(this) {
                binding.lottiePro.visibility = if (!VipInfoManager.instance.isVip) View.VISIBLE else View.GONE
            }
        }
        // Sets the starting visibility without waiting for the observer.
        binding.lottiePro.visibility = if(VipInfoManager.instance.isVip) View.GONE else View.VISIBLE
        // Opens the purchase screen, passing "home_create_page" as the source tag.
        binding.lottiePro.setOnClickListener { view ->
            PurchaseActivity.start(
                requireActivity(),
                "home_create_page"
            )
        }
    }
    
    private fun observeNetwork() {
        // Checks the connection once at setup; later changes come from connectedLiveData.
        if (!NetworkUtils.isConnected()) binding.permissionView.showView()
        // Show or hide the network view as the connection state changes
        AppViewModel.obtain().connectedLiveData.observe(viewLifecycleOwner) {
            // While the fragment is hidden, connection changes leave the view untouched.
            if (!isHidden()) {
                if (it) binding.permissionView.fadeOut() else binding.permissionView.showView()
            }
        }
        AppViewModel.obtain().tabEvent.observe(viewLifecycleOwner) {
            // Only tab event 1 triggers a refresh, after which visibility is re-read from
            // NetworkUtils directly.
            if( !isHidden() && it == 1){
                // Resets the view before showing or fading it, so it starts again from a known
                // state.
                binding.permissionView.resetState()
                if (!NetworkUtils.isConnected()) binding.permissionView.showView() else binding.permissionView.fadeOut()
            }
        }
    }

    private fun loadBannerAd() {
        showAd(
            BannerAds.adSizeFor(activity),
            AdIds.BannerAdUnits.unit1,
            "banner_integrate"
        )
    }

    private fun showAd(adSize: AdSize, adUnitId: String, bannerType: String) {
        val adViewContainer = binding.adViewContainer
        // Each call builds a new AdView on the application context and hands it, with the
        // container, to BannerAds.loadBanner.
        val adView = AdView(BaseApplication.getInstance())
        BannerAds.loadBanner(adView, adViewContainer, adSize, adUnitId, bannerType, "ad_scenes_home_generate")
    }

}
