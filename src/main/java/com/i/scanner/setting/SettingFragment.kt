/*
 * Builds the settings screen: rate, feedback and about entries in a list, four scan switches
 * backed by PrefsCache, theme and language entries, a banner ad and an offline overlay.
 * onViewCreated wires the views first, then starts the ad and connectivity observers, all tied to
 * viewLifecycleOwner. Switch changes arrive in onCheckedChanged, which reports the change and
 * saves the value under the same keys setupSwitches reads. updateScanViews runs during setup and
 * again on every onResume, and keeps the auto-copy and open-website switches masked and disabled.
 */
package com.i.scanner.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.NetworkUtils
import com.i.scanner.R
import com.i.scanner.ad.BannerUtils
import com.i.scanner.base.report.ThemeReport
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.baseui.toolbar.SettingAdapter as DrawerItemAdapter
import com.i.scanner.baseui.toolbar.DrawerLayoutBean as DrawerItem
import com.i.scanner.common.AppViewModel
import com.i.scanner.databinding.FragmentSettingBinding
import com.i.scanner.drawer.AboutActivity
import com.i.scanner.drawer.BrowserToolbarActivity
import com.i.scanner.drawer.ScorePopup
import com.i.scanner.ui.ColorThemeSelectPopup
import com.i.scanner.ui.SwitchButton
import com.telsavio.telsavio.util.ActivityStarter as LaunchUtils
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.cache.storage.CacheStorage as PrefsCache
import com.i.scanner.purchase.VipInfoManager

/**
 * Registered as the checked-change listener on all four SwitchButtons, so one handler routes every
 * switch change by identity.
 */
class SettingFragment : BaseFragment(), SwitchButton.OnCheckedChangeListener {

    private var _binding: FragmentSettingBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily on first use in setupRecyclerView. The numbers 2, 3 and 4 are the types that
     * the click handler switches on, so an entry's meaning comes from its type and not from its
     * place in the list.
     */
    private val otherAdapter by lazy {
        DrawerItemAdapter(
            listOf(
                DrawerItem(
                    R.string.setting_fragment_rate_us,
                    R.mipmap.qrcode_ic_sidebar_rate,
                    2
                ),
                DrawerItem(
                    R.string.drawer_feedback,
                    R.mipmap.qrcode_ic_sidebar_feedback,
                    3
                ),
                DrawerItem(
                    R.string.drawer_about,
                    R.mipmap.qrcode_ic_sidebar_aboutus,
                    4
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Puts the auto-copy and open-website switches back into their masked, disabled state each
        // time the fragment resumes.
        updateScanViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before the observers start, so values delivered when
        // observation begins find the views ready.
        initViews()
        observeAdState()
        observeData()
    }

    private fun initViews() {
        // Top padding equals the status bar height, so the header content starts below the status
        // bar.
        binding.headerLayout.setPadding(
            0, com.i.scanner.base.util.ScreenUtil.statusBarHeight(BaseApplication.Companion.getAppContext()), 0, 0
        )
        setupRecyclerView()
        setupSwitches()

        // 语言设置入口
        binding.layoutLanguage.setOnClickListener {
            context?.let {
                ClickReporter.clickWithAction(it, "click_language")
            }
            LaunchUtils.start(
                context, Intent(
                    requireActivity(),
                    LanguageActivity::class.java
                )
            )
        }
    }

    private fun setupRecyclerView() {
        binding.rvOther.layoutManager = LinearLayoutManager(context)
        // 禁用嵌套滑动
        binding.rvOther.isNestedScrollingEnabled = false
        binding.rvOther.adapter = otherAdapter

        otherAdapter.setOnItemClickListener(object : DrawerItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Dispatch uses the clicked item's type field rather than its position, and a type
                // with no branch does nothing.
                when (otherAdapter.list[position].type) {
                    1 -> {
                        context?.let {
                            ClickReporter.clickWithAction(it, "click_language")
                        }
                        LaunchUtils.start(
                            context, Intent(
                                view.context,
                                LanguageActivity::class.java
                            )
                        )
                    }
                    2 -> {
                        context?.let {
                            ClickReporter.clickWithAction(it, "click_rate_us")
                        }
                        // If the fragment has no activity, the popup is skipped; the click is
                        // reported only when a context exists.
                        activity?.let { ScorePopup(it, false).showPopupWindow() }
                    }
                    3 -> {
                        context?.let {
                            ClickReporter.clickWithAction(it, "click_feedback")
                        }
                        activity?.let {
                            // Opens the feedback form in BrowserToolbarActivity, with the title
                            // taken from resources.
                            BrowserToolbarActivity.Companion.start(it, getString(R.string.feed_back_activity_title),
                                "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link")
                        }
                    }
                    4 -> {
                        context?.let {
                            ClickReporter.clickWithAction(it, "click_share_us")
                        }
                        LaunchUtils.start(
                            activity, Intent(
                                view.context,
                                AboutActivity::class.java
                            )
                        )
                    }
                }
            }
        })
    }

    private fun setupSwitches() {
        // 读取状态
        binding.switchVibrate.isChecked = PrefsCache.getBoolean("sp_key_scan_vibrate", false)
        // Defaults apply when nothing is saved: vibrate starts off and the warning tone starts on.
        binding.switchWarningTone.isChecked = PrefsCache.getBoolean("sp_key_scan_warning_tone", true)
        updateScanViews()
        // Both keys are overwritten with false before they are read, so the auto-copy and
        // open-website switches always start unchecked, whatever was saved earlier.
        PrefsCache.put("sp_key_scan_auto_copy", false)
        PrefsCache.put("sp_key_scan_open_website", false)
        binding.switchAutoCopy.isChecked = PrefsCache.getBoolean("sp_key_scan_auto_copy", false)
        binding.switchOpenWebsite.isChecked = PrefsCache.getBoolean("sp_key_scan_open_website", false)

        // Listeners are attached only after the initial isChecked values are restored, so
        // restoring state does not reach onCheckedChanged.
        binding.switchVibrate.setOnCheckedChangeListener(this)
        binding.switchWarningTone.setOnCheckedChangeListener(this)
        binding.switchAutoCopy.setOnCheckedChangeListener(this)
        binding.switchOpenWebsite.setOnCheckedChangeListener(this)

        val listeners = arrayOf<View?>(
            binding.layoutVibrate, binding.layoutWarningTone,
            binding.layoutAutoCopy, binding.layoutOpenWebsite, binding.layoutTheme
        )
        // One click listener serves all five rows, and the when compares the clicked view by
        // identity to choose the action. Tapping the vibrate or warning-tone row inverts that
        // switch's isChecked.
        for (v in listeners) {
            v?.setOnClickListener {
                when (it) {
                    binding.layoutVibrate -> binding.switchVibrate.isChecked = !binding.switchVibrate.isChecked
                    binding.layoutWarningTone -> binding.switchWarningTone.isChecked = !binding.switchWarningTone.isChecked
                    binding.layoutTheme -> {
                        ClickReporter.clickWithAction(BaseApplication.Companion.getAppContext(), "click_setting_theme")
                        it.context?.let { ctx ->
                            ThemeReport.reportAction(ctx, " setting", 10)
                            ColorThemeSelectPopup(ctx).showPopupWindow()
                        }
                    }
                    binding.layoutAutoCopy -> {
                    }
                    binding.layoutOpenWebsite -> {
                    }
                }
            }
        }
    }

    /**
     * Buttons are compared by identity with the four bound switches, and any other button is
     * ignored. Each branch reports open_ or close_ from the switch's current isChecked, then saves
     * the isChecked argument. For example, turning vibrate on reports open_vibrate and stores true
     * under sp_key_scan_vibrate.
     */
    override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
        when (button) {
            binding.switchVibrate -> {
                if (binding.switchVibrate.isChecked) {
                    ClickReporter.clickWithAction(requireContext(), "open_vibrate")
                } else {
                    ClickReporter.clickWithAction(requireContext(), "close_vibrate")
                }
                PrefsCache.put("sp_key_scan_vibrate", isChecked)
            }
            binding.switchWarningTone -> {
                if (binding.switchWarningTone.isChecked) {
                    ClickReporter.clickWithAction(requireContext(), "open_warning_tone")
                } else {
                    ClickReporter.clickWithAction(requireContext(), "close_warning_tone")
                }
                PrefsCache.put("sp_key_scan_warning_tone", isChecked)
            }
            binding.switchAutoCopy -> {
                if (binding.switchAutoCopy.isChecked) {
                    ClickReporter.clickWithAction(requireContext(), "open_auto_copy")
                } else {
                    ClickReporter.clickWithAction(requireContext(), "close_auto_copy")
                }
                PrefsCache.put("sp_key_scan_auto_copy", isChecked)
            }
            binding.switchOpenWebsite -> {
                if (binding.switchOpenWebsite.isChecked) {
                    ClickReporter.clickWithAction(requireContext(), "open_auto_jump_website")
                } else {
                    ClickReporter.clickWithAction(requireContext(), "close_auto_jump_website")
                }
                PrefsCache.put("sp_key_scan_open_website", isChecked)
            }
        }
    }

    /**
     * The banner loads once here before VIP state is known, so it can appear before the first
     * vipState value arrives.
     */
    private fun observeAdState() {
        // 【广告】: 加载并展示 Banner
        loadBannerAd()

        // 根据状态控制广告容器显隐
        VipInfoManager.instance.vipState().observe(viewLifecycleOwner) {
            // A VIP user gets the container hidden. A non-VIP user gets a reload only when the
            // container is not visible, so a banner already on screen is not reloaded on every
            // emission.
            if (it) {
                hideAdContainer()
            } else if (binding.adViewContainer.visibility != View.VISIBLE) {
                // 容器不可见时重新加载 Banner
                loadBannerAd()
            }
        }
    }

    private fun loadBannerAd() {
        // BannerUtils keeps one banner view per scene and reuses it on later calls.
        BannerUtils.loadBanner(
            binding.adViewContainer,
            BannerUtils.adSizeFor(activity),
            "ad_scenes_home_setting",
            BannerUtils.buildAdBundle(com.i.scanner.base.constants.AdIds.BannerAdUnits.unit1, "banner_integrate")
        )
    }

    /**
     * Only hides the container; nothing is unloaded here, and a later non-VIP emission reloads
     * into it.
     */
    private fun hideAdContainer() {
        binding.adViewContainer.visibility = View.GONE
    }
    
    private fun observeData() {
        // When this returns false, the network error view shows before any state observer
        // fires.
        if (!NetworkUtils.isConnected()) {
            // This direct check covers the time before connectedLiveData has delivered a value.
            binding.onlineContentView.showView()
        }

        EastObserveStateOwner@ run {}
        AppViewModel.obtain().connectedLiveData.observe(viewLifecycleOwner) {
            // Connectivity changes that arrive while the fragment is hidden are dropped. The
            // tabEvent handler below re-checks the network when this tab is selected again.
            if (!isHidden) {
                if (it) {
                    binding.onlineContentView.fadeOut()
                } else {
                    binding.onlineContentView.showView()
                }
            }
        }

        AppViewModel.obtain().tabEvent.observe(viewLifecycleOwner) {
            if (!isHidden) {
                // Only a tab value of 4 acts here, and null or other values are ignored. The
                // overlay is reset and then set from a fresh NetworkUtils check, so it matches
                // current connectivity even if updates were skipped while hidden.
                if (it!=null && it==4) {
                    binding.onlineContentView.resetState()
                    if (!NetworkUtils.isConnected()){
                        binding.onlineContentView.showView()
                    }else{
                        binding.onlineContentView.fadeOut()
                    }
                }
            }
        }
    }

    /**
     * Reads no saved state: it always hides the scan tip, shows both masks and disables the two
     * switches. Together with the empty row click branches, this means neither switch can be
     * toggled from this screen.
     */
    private fun updateScanViews(){
        binding.scanTipView.visibility = View.GONE
        binding.autoCopyMask.visibility = View.VISIBLE
        binding.switchAutoCopy.isEnabled = false
        binding.switchAutoCopy.isClickable = false
        binding.openWebsiteMask.visibility = View.VISIBLE
        binding.switchOpenWebsite.isEnabled = false
        binding.switchOpenWebsite.isClickable = false
    }

}
