/*
 * Shows a tabbed ViewPager2 for entering one social platform's input, where the first tab is
 * labelled Facebook ID or username and every other tab is labelled URL. newInstance packs the
 * platform type and generate source into arguments. onViewCreated reads them back before building
 * the pager, because the adapter is constructed with both values. Tab text turns dark when
 * selected and grey when unselected. Each page selection, plus one delayed call for page 0, asks
 * the adapter to refresh that page's fragment.
 */
package com.i.scanner.generate.fragment

import databinding.FragmentSocialPlatformsGeneratePagerBinding

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.i.scanner.R
import com.i.scanner.generate.adapter.SocialPlatformsPagerAdapter
import com.i.scanner.ui.YoloTextView
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils

class SocialPlatformsGeneratePagerFragment : BaseFragment() {
    
    private var binding: FragmentSocialPlatformsGeneratePagerBinding? = null
    /**
     * Throws if read before onCreateView has set binding or while binding is null.
     */
    private val requireBinding get() = binding!!

    /**
     * Keeps 1 only when the fragment has no arguments; onViewCreated overwrites it with getInt,
     * which yields 0 if the key is missing.
     */
    var generateSource = 1
    private var socialPlatformType = ""
    private var pagerAdapter: SocialPlatformsPagerAdapter? = null

    var createdAtRealtime: Long = 0;


    companion object {
        private const val BUNDLE_SOCIAL_PLATFORM_TYPE = "social_platform_type"

        fun newInstance(type: String, generateFormSource: Int): SocialPlatformsGeneratePagerFragment {
            return SocialPlatformsGeneratePagerFragment().apply {
                val args = Bundle()
                // This literal key must match the one read in onViewCreated, as it has no shared
                // constant.
                args.putInt("generate_source", generateFormSource)
                args.putString(BUNDLE_SOCIAL_PLATFORM_TYPE, type)
                arguments = args
            }
        }
    }

    /**
     * configure view pager.
     */
    private fun setupViewPager() {
        pagerAdapter = SocialPlatformsPagerAdapter(this, socialPlatformType, generateSource)
        // Pager height is screen height minus status bar minus 250dp; for example, a 2400px screen
        // with an 80px status bar at density 3 gives 2400 - 80 - 750 = 1570px.
        requireBinding.viewPager.layoutParams.height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(250F)

        requireBinding.viewPager.adapter = pagerAdapter

        TabLayoutMediator(requireBinding.tabLayout, requireBinding.viewPager) { tab, position ->
            tab.setCustomView(R.layout.item_social_input_type_tab)
            // Tab 0 starts dark because the pager opens on page 0; the selection listener keeps
            // the colours in step after that.
            if (position == 0) {
                (tab.customView as YoloTextView).setTextColor(resources.getColor(R.color.text_color_222222))
                if (socialPlatformType == "Facebook"){
                    (tab.customView as YoloTextView).text = context?.getString(R.string.generate_pager_tab_facebook_id)
                }else{
                    (tab.customView as YoloTextView).text = context?.getString(R.string.generate_pager_tab_username)
                }
            } else {
                (tab.customView as YoloTextView).text = context?.getString(R.string.generate_pager_tab_url)
                (tab.customView as YoloTextView).setTextColor(resources.getColor(R.color.text_color_ACACAC))
            }
        }.attach()
        // Refreshes page 0 once, half a second after setup, on the main thread.
        HandlerUtils.getMainHandler().postDelayed({
            pagerAdapter?.refreshFragment(0)
        }, 500);

        requireBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as YoloTextView).setTextColor(resources.getColor(R.color.text_color_ACACAC))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as YoloTextView).setTextColor(resources.getColor(R.color.text_color_222222))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })
    }

    /**
     * register page change callback.
     */
    private fun registerPageCallback() {
        requireBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Refreshes the fragment for each newly selected position.
                pagerAdapter?.refreshFragment(position)
            }
        })
    }


    private fun setupHooks() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSocialPlatformsGeneratePagerBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            generateSource = getInt("generate_source")
            // The empty default never equals "Facebook", so a missing type gets the username
            // label.
            socialPlatformType = getString(BUNDLE_SOCIAL_PLATFORM_TYPE, "")
        }
        setupViewPager()
        setupHooks()
        registerPageCallback()
        // elapsedRealtime is monotonic, so later comparisons with this value are unaffected by
        // changes to the wall clock.
        createdAtRealtime = SystemClock.elapsedRealtime()

    }


}
