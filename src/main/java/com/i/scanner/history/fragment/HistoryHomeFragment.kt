/*
 * Shows scan history and generated-code history as two ViewPager2 pages, with a format filter for
 * each page, a favorites toggle shared by both pages, an edit mode with bulk delete, an offline
 * status view and a banner ad that is hidden for VIP users. onViewCreated must run setupViewPager
 * before observeData, because observeData subscribes to the two list fragments that setupViewPager
 * fetches from the adapter. The fragment keeps its state in scanQuery, generateQuery, isFavorite
 * and isEditMode. Every filter, favorite or list-change event goes through refreshLists, which
 * pushes that state into the adapter with applyTab for page 0 and page 1.
 */
package com.i.scanner.history.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.syderix.skin.SkinManager
import com.syderix.skin.utils.setSkinTextColor
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerUtils
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.report.ClickReport
import com.i.scanner.base.util.ScreenUtil
import com.i.scanner.common.AppViewModel
import com.i.scanner.databinding.FragmentHistoryBinding
import com.i.scanner.history.HistoryDataViewModel
import com.i.scanner.history.SearchActivity
import com.i.scanner.history.adapter.HistoryViewPagerAdapter
import com.i.scanner.ui.CollectionPopup
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.ui.CommonDialog
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils as MainHandler
import com.blankj.utilcode.util.ActivityUtils
import razerdp.basepopup.BasePopupWindow

//IScanner 扫描历史
class HistoryHomeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. The `binding` getter throws a NullPointerException if it is read
     * while this is null.
     */
    private var _binding: FragmentHistoryBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so listChanged and clearEdit events posted by other screens of
     * that activity reach this fragment.
     */
    private val historyViewModel by activityViewModels<HistoryDataViewModel>()
    /**
     * Format filter for page 0, passed to applyTab(0, ...). An empty string means no filter, and a
     * blank value keeps the filter icon unhighlighted.
     */
    private var scanQuery = ""
    private var generateQuery = ""
    /**
     * One favorites flag shared by both pages. refreshLists passes it to both tabs.
     */
    private var isFavorite = false
    /**
     * Turned on only by the edit button. Turned off by the cancel button or by refreshLists.
     */
    private var isEditMode = false

    /**
     * Created on first use in setupViewPager, with this fragment as its host.
     */
    private val viewPagerAdapter by lazy {
        HistoryViewPagerAdapter(this)
    }
    /**
     * Taken from the adapter in setupViewPager and may be null. Both observeData and the favorite
     * button use null-safe calls on it.
     */
    private var scanFragment: HistoryListFragment? = null
    private var createFragment: HistoryListFragment? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: the page fragments and filters must exist before the listeners and
     * observers that use them are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        initEvents()
        observeData()
        observeAdState()
        observeNetworkAndTabs()
    }

    //广告
    private fun observeAdState() {
        loadBanner()
        // loadBanner has already run once before the VIP state is known. A true value hides the
        // container. A false value reloads the banner only when the container is not visible, so a
        // banner already showing is not loaded twice.
        VipInfoManager.instance.vipState().observe(viewLifecycleOwner) {
            if (it) {
                hideAdContainer()
            } else if (binding.adViewContainer.visibility != View.VISIBLE) {
                loadBanner()
            }
        }
    }

    private fun observeNetworkAndTabs() {
        // Checks connectivity once at start, so the offline view appears before connectedLiveData
        // emits.
        if (!NetworkUtils.isConnected()) {
            binding.statusView.showView()
            hideNormalToolbar()
        }
        AppViewModel.obtain().connectedLiveData.observe(viewLifecycleOwner) {
            // Changes are ignored while the fragment is hidden. The tabEvent observer below checks
            // connectivity again when this screen's tab event arrives.
            if (!isHidden) {
                if (it) {
                    binding.statusView.fadeOut()
                    showNormalToolbar()
                } else {
                    binding.statusView.showView()
                    hideNormalToolbar()
                }
            }
        }
        AppViewModel.obtain().tabEvent.observe(viewLifecycleOwner) { tab ->
            if (!isHidden && tab == 3) {
                binding.statusView.resetState()
                if (!NetworkUtils.isConnected()) {
                    binding.statusView.showView()
                    hideNormalToolbar()
                } else {
                    binding.statusView.fadeOut()
                    showNormalToolbar()
                }
            }
        }
    }

    /**
     * Uses isInvisible rather than GONE, so the buttons keep their layout space and the toolbar
     * does not shift while offline.
     */
    private fun hideNormalToolbar() {
        binding.normalToolbar.searchButton.isInvisible = true
        binding.normalToolbar.editButton.isInvisible = true
        binding.normalToolbar.filterButton.isInvisible = true
    }

    private fun showNormalToolbar() {
        binding.normalToolbar.searchButton.visibility = View.VISIBLE
        binding.normalToolbar.editButton.visibility = View.VISIBLE
        binding.normalToolbar.filterButton.visibility = View.VISIBLE
    }

    /**
     * Closes the filter panel of the given page, or of the current page when tab is -1, but only
     * if that panel is showing. It then highlights the filter button when that panel has a
     * non-blank selectFormat. For example, onPageSelected(0) calls this with 1, so a generate
     * panel left open on page 1 is closed.
     */
    private fun updateFilterState(tab: Int = -1) {
        val currentTab = tab.takeIf { it != -1 } ?: binding.viewPager.currentItem
        var filterFrom: String

        if ((currentTab == 0) && binding.scanFilter.isShowing) {
            binding.scanFilter.hide()
            filterFrom = binding.scanFilter.selectFormat ?: ""
            setFilterHighlighted(filterFrom.isNullOrBlank().not())
        } else if (currentTab == 1 && binding.generateFilter.isShowing) {
            binding.generateFilter.hide()
            filterFrom = binding.generateFilter.selectFormat ?: ""
            setFilterHighlighted(filterFrom.isNullOrBlank().not())
        }
    }

    private fun setupViewPager() {
        binding.topBar.setPadding(
            0,
            ScreenUtil.statusBarHeight(BaseApplication.getInstance()),
            0,
            0
        )
        // Index 0 is the scan history and index 1 is the generate history. This order matches
        // setupType(true) for scanFilter and setupType(false) for generateFilter below.
        viewPagerAdapter.tags = arrayListOf("bundle_history_type_scan", "bundle_history_type_generate")
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps both page fragments alive, so applyTab and setAllTabFlags reach both tabs and not
        // only the visible one.
        binding.viewPager.offscreenPageLimit = 2

        // These run after the adapter is attached and before observeData, which observes their
        // getScanResults. If either fragment is null, its observer is skipped.
        scanFragment = viewPagerAdapter.fragmentAt(0)
        createFragment = viewPagerAdapter.fragmentAt(1)
        binding.scanFilter.setupType(true)
        binding.generateFilter.setupType(false)
    }

    private fun observeData() {
        // After a skin change, applies the tab text colors again so the current page keeps the
        // theme color and the other tab gets the gray color.
        SkinManager.getInstance().getSkinChangedEvent().observe(viewLifecycleOwner) {
            if (binding.viewPager.currentItem == 0) {
                updateTabColors(
                    R.color.color_theme,
                    R.color.text_color_ACACAC, //unselected
                )
            } else {
                updateTabColors(
                    R.color.text_color_ACACAC,
                    R.color.color_theme,
                )
            }
        }

        // Any change to the list data reloads both tabs and, as part of refreshLists, leaves edit
        // mode.
        historyViewModel.listChanged.observe(viewLifecycleOwner) {
            refreshLists()
        }

        // When not already editing, simulates an edit-button tap. That tap closes any open filter
        // panel and switches both tabs into edit mode.
        historyViewModel.clearEdit.observe(viewLifecycleOwner) {
            if (isEditMode.not()) {
                binding.normalToolbar.editButton.callOnClick()
            }
        }

        // When a page emits results, the app bar expands so the favorite icon is on screen for the
        // collection tip popup.
        scanFragment?.getScanResults()?.observe(viewLifecycleOwner) {
            binding.appBar.setExpanded(true)
            showCollectionTip()
        }

        createFragment?.getScanResults()?.observe(viewLifecycleOwner) {
            binding.appBar.setExpanded(true)
            showCollectionTip()
        }
    }

    /**
     * If edit mode is on, this restores the normal toolbar and favorite button, turns paging input
     * back on and clears the edit flags on all tabs. It then applies each page's own query
     * together with the shared favorite flag.
     */
    private fun refreshLists() {
        if (isEditMode) {
            binding.viewPager.setUserInputEnabled(true)
            binding.editToolbar.root.visibility = View.GONE
            binding.normalToolbar.root.visibility = View.VISIBLE
            binding.favoriteButton.isVisible = true
            viewPagerAdapter.setAllTabFlags(false)
            isEditMode = false
        }
        viewPagerAdapter.applyTab(0, scanQuery, isFavorite)
        viewPagerAdapter.applyTab(1, generateQuery, isFavorite)
    }

    @SuppressLint("RtlHardcoded")
    private fun showCollectionTip() {
        // The popup is anchored to favoriteIcon. It is shown 500 ms after this call and dismissed
        // 5000 ms after this call, so it stays on screen for about 4.5 seconds. Both steps are
        // posted on the main handler.
        CollectionPopup(requireContext()).apply {
            setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            // Combined with ALIGN_TO_ANCHOR_SIDE, this places the popup to the right of and below
            // the favorite icon.
            setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)
            MainHandler.getHandler().postDelayed({
                showPopupWindow(binding.favoriteIcon)
            }, 500)
            MainHandler.getHandler().postDelayed({
                dismiss()
            }, 5000)
        }
    }

    private fun updateTabColors(leftColor: Int, rightColor: Int) {
        binding.tvTabScan.setSkinTextColor(leftColor)
        binding.tvTabCreate.setSkinTextColor(rightColor)
    }

    //点击事件
    private fun initEvents() {
        // Each page change reports a click, recolors the tabs, closes the other page's filter
        // panel, sets the filter highlight from the new page's stored query and switches the
        // indicators.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                context?.let { ClickReport.click(it, "click_history_page_navigation") }
                if (position == 0) {
                    updateTabColors(
                        R.color.color_theme,
                        R.color.text_color_ACACAC,
                    )
                    // Closes page 1's panel if it is open, then overrides the highlight with page
                    // 0's query. For example, with scanQuery "" the icon is unhighlighted even if
                    // the generate filter was set.
                    updateFilterState(1)
                    setFilterHighlighted(scanQuery.isBlank().not())
                    binding.scanIndicator.visibility = View.VISIBLE
                    binding.generateIndicator.visibility = View.GONE
                } else {
                    updateTabColors(
                        R.color.text_color_ACACAC,
                        R.color.color_theme,
                    )
                    updateFilterState(0)
                    setFilterHighlighted(generateQuery.isBlank().not())
                    binding.scanIndicator.visibility = View.GONE
                    binding.generateIndicator.visibility = View.VISIBLE
                }
            }
        })

        // Opens SearchActivity and shows an ad for this scene when the fragment is attached to an
        // activity. After that, it closes the current page's filter panel if one is open.
        binding.normalToolbar.searchButton.setOnClickListener {
            activity?.let {
                ActivityUtils.startActivity(it, Intent(it, SearchActivity::class.java))
                AdShowManager.showAd(it, "ad_scenes_open_history_with_search")
            }
            updateFilterState()
        }

        binding.tvTabScan.setOnClickListener {
            //扫描
            context?.let { ClickReport.click(it, "click_history_page_navigation") }
            updateTabColors(R.color.color_theme, R.color.text_color_ACACAC)
            // When this changes the page, onPageSelected also runs and repeats the color and
            // indicator updates. It also reports the navigation click a second time.
            binding.viewPager.setCurrentItem(0)
            binding.scanIndicator.visibility = View.VISIBLE
            binding.generateIndicator.visibility = View.GONE
        }

        binding.tvTabCreate.setOnClickListener {
            context?.let { ClickReport.click(it, "click_history_page_navigation") }
            updateTabColors(R.color.text_color_ACACAC, R.color.color_theme)
            binding.viewPager.setCurrentItem(1)
            binding.scanIndicator.visibility = View.GONE
            binding.generateIndicator.visibility = View.VISIBLE
        }

        // toggle() returns a Boolean, and that value is passed straight to setFilterHighlighted
        // for the current page.
        binding.normalToolbar.filterButton.setOnClickListener {
            context?.let { ClickReport.click(it, "click_history_funnel") }
            setFilterHighlighted(
                if (binding.viewPager.currentItem == 0)
                    binding.scanFilter.toggle()
                else
                    binding.generateFilter.toggle()
            )
        }

        // Flips isEditMode, but always shows the edit toolbar and hides the normal one. Leaving
        // edit mode goes through the cancel button or refreshLists.
        binding.normalToolbar.editButton.setOnClickListener {
            updateFilterState()
            it.context.let { ClickReport.click(it, "click_history_delete") }
            isEditMode = !isEditMode
            viewPagerAdapter.setAllTabFlags(isEditMode)
            binding.editToolbar.root.visibility = View.VISIBLE
            binding.normalToolbar.root.visibility = View.INVISIBLE
            binding.favoriteButton.isInvisible = true
        }

        // Does nothing outside edit mode. Otherwise it restores the normal toolbar and clears the
        // edit flags on all tabs.
        binding.editToolbar.cancelButton.setOnClickListener {
            if (isEditMode) {
                binding.editToolbar.root.visibility = View.GONE
                binding.normalToolbar.root.visibility = View.VISIBLE
                // 恢复收藏键
                binding.favoriteButton.isVisible = true
                viewPagerAdapter.setAllTabFlags(false)
                isEditMode = false
            }
        }

        // The right-hand dialog button dismisses the dialog, calls refreshTab for the current
        // page, then leaves edit mode through the cancel handler. The left-hand button only
        // dismisses.
        binding.editToolbar.deleteButton.setOnClickListener {
            activity?.let {
                CommonDialog(it)
                    .setDialogTitle(R.string.history_delete_delete_all_title)
                    .setLeft(R.string.history_delete_delete_all_cancel) { dialog ->
                        dialog.dismiss()
                    }
                    .setRight(R.string.history_delete_delete_all_delete) { dialog ->
                        dialog.dismiss()
                        viewPagerAdapter.refreshTab(binding.viewPager.currentItem)
                        binding.editToolbar.cancelButton.callOnClick()
                    }
                    .show()
            }
        }

        // A null type clears the scan filter. Otherwise the type's `type` string becomes
        // scanQuery. Both tabs are then reloaded, edit mode ends and the open panel is closed.
        binding.scanFilter.setOnSelectTypeListener = { type ->
            if (type == null) {
                scanQuery = ""
                setFilterHighlighted(false)
            } else {
                scanQuery = type.type
                setFilterHighlighted(true)
            }
            refreshLists()
            updateFilterState()
        }

        // Same flow as the scan filter, but it stores the result in generateQuery, which
        // refreshLists passes to page 1.
        binding.generateFilter.setOnSelectTypeListener = { type ->
            if (type == null) {
                generateQuery = ""
                setFilterHighlighted(false)
            } else {
                generateQuery = type.type
                setFilterHighlighted(true)
            }
            refreshLists()
            updateFilterState()
        }

        // When the panel hides, the highlight goes back to whether a generate filter is actually
        // stored, whatever was shown while the panel was open.
        binding.generateFilter.setOnHideListener = {
            setFilterHighlighted(generateQuery.isBlank().not())
        }

        binding.scanFilter.setOnHideListener = {
            setFilterHighlighted(scanQuery.isBlank().not())
        }

        binding.favoriteButton.setOnClickListener {
            // The favorite filter cannot be toggled while either page is scrolling.
            if (scanFragment?.isScrolling() == true || createFragment?.isScrolling() == true) return@setOnClickListener

            // Each tap flips the shared flag, swaps the icon and reloads both tabs. A click is
            // reported only when favorites are turned on.
            isFavorite = !isFavorite
            if (isFavorite) {
                binding.favoriteIcon.setImageResource(R.mipmap.iscan_ic_collection_selected)
                context?.let { ClickReport.click(it, "click_history_collect") }
            } else {
                binding.favoriteIcon.setImageResource(R.mipmap.iscanner_ic_history_favorites_unselected)
            }
            refreshLists()
        }
    }

    /**
     * Public, and also called from the filter listeners. It switches between the selected and
     * unselected filter icons.
     */
    fun setFilterHighlighted(highlighted: Boolean) {
        if (highlighted) {
            binding.normalToolbar.filterButton.setImageResource(R.mipmap.iscanner_ic_history_filter_selected)
        } else {
            binding.normalToolbar.filterButton.setImageResource(R.mipmap.qrcode_ic_history_filter)
        }
    }

    /**
     * Each call creates a new AdView with the application context. BannerUtils then shows it in
     * adViewContainer, with a size taken from the current activity.
     */
    fun loadBanner() {
        val adInterface = binding.adViewContainer
        // 创建一个Banner广告
        val adView = AdView(BaseApplication.getInstance())

        BannerUtils.showCommonBanner(
            adView = adView,
            viewGroup = adInterface,
            adSize = BannerUtils.adSizeFor(activity),
            adUnitId = AdIds.BannerAdUnits.unit1,
            adUnitName = "banner_integrate",
            adScenes = "ad_scenes_home_history",
        )
    }

    /**
     * After this sets the container to GONE, a later non-VIP value from vipState loads the banner
     * again, because the container is no longer VISIBLE.
     */
    private fun hideAdContainer() {
        binding.adViewContainer.visibility = View.GONE
    }

}
