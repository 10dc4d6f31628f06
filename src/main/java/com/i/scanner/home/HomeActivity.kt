/*
 * Hosts the main screen: a bottom bar with history, scan and settings tabs that swap fragments
 * inside one container, plus a create page that has no tab. Tab taps go through the bar's listener
 * into switchFragment. It hides the current fragment, adds or shows the target with commitNow,
 * records currentFragment and starts or cancels the camera timer. Launch intents and the skin
 * observer route by class simple name through showFragment and HomeNavigator.fragmentIndex.
 * currentFragment is shared by onResume, the ad close callback, the timer and onSaveInstanceState,
 * whose saved tag setupFragments reads back on restore.
 */
package com.i.scanner.home

import databinding.ActivityHomeBinding

import adcallback.AdShowListener
import backpress.BackPressHandler

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.applovin.sdk.AppLovinPrivacySettings
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.syderix.skin.SkinManager
import com.syderix.skin.utils.SkinResourceHelper
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.cloud.CloudConfigManager
import com.i.scanner.base.constants.AppConstants
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.base.report.ReportUtils
import com.i.scanner.base.util.SystemBarUtils
import com.i.scanner.baseui.CommonActivity
import com.i.scanner.baseui.bottomnavigation.BottomNavigationBar
import com.i.scanner.baseui.bottomnavigation.DotBadgeItem
import com.i.scanner.baseui.bottomnavigation.NavigationTabItem
import com.i.scanner.common.AppViewModel
import com.i.scanner.constants.HomeKeys
import com.i.scanner.drawer.RateTracker
import com.i.scanner.drawer.ScorePopup
import com.i.scanner.generate.fragment.GenerateHomeFragment
import com.i.scanner.history.HistoryDataViewModel
import com.i.scanner.history.fragment.HistoryHomeFragment
import com.i.scanner.pop.UpgradePopup
import com.i.scanner.purchase.PurchaseActivity
import com.i.scanner.scan.fragment.ScanFragment
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.i.scanner.setting.SettingFragment
import com.i.scanner.ui.ToastHelper
import com.i.scanner.constants.LaunchPrefs
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.telsavio.handler.hotsplash.HotSplashManager
import com.telsavio.telsavio.ConsentHelper
import com.telsavio.telsavio.ad.manager.AdConsentManager
import com.telsavio.telsavio.util.BaseUtil
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.install.InstallInfo
import com.bribeza.base.installl.InstallSource
import com.bribeza.base.permission.PermissionHelper
import com.bribeza.base.util.LogUtil
import com.bribeza.base.util.openUrl
import com.bribeza.base.util.openMarket
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.chat.access.CphManager
import com.bribeza.chat.conversation.AspectRatioStore
import com.bribeza.iap.IapManager

class HomeActivity : CommonActivity() {

    /**
     * Assigned in setupContent; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding
    private val tag = HomeActivity::class.java.simpleName

    /**
     * True from the cold-start ad's onAdShow until its onAdClose; onResume resumes scanning when
     * this is true and no hot splash is showing. A failed ad leaves it false.
     */
    var isAdShowing = false
    /**
     * Bundle key under which onSaveInstanceState stores currentFragment's tag, read back by
     * setupFragments on restore.
     */
    private val currentFragmentTagKey = "state_current_fragment_tag"

    private val historyViewModel by viewModels<HistoryDataViewModel>()
    private val scanResultViewModel by viewModels<ScanResultViewModel>()

    private lateinit var bottomNavigationBar: BottomNavigationBar
    /**
     * Red dot on the settings tab, created on first use. It stays visible until that tab is
     * selected once, and that choice is persisted under HomeKeys.CLICK_SETTING_TAB so later
     * launches keep it hidden.
     */
    private val settingBadgeItem by lazy {
        DotBadgeItem().setShape(0)
            .setShapeColor(ContextCompat.getColor(this, R.color.tips_red))
            .setSizeInDp(applicationContext, 8, 8)
    }

    /**
     * Null until setupFragments sets it to scanFragment; switchFragment does nothing while it is
     * null, so every page change depends on that first assignment.
     */
    var currentFragment: Fragment? = null

    // Fires once after the scan page has stayed open for 10 seconds with camera access
    private val cameraTimer: CountDownTimer = object : CountDownTimer(10 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        // Both conditions are checked again at the end because the permission can be revoked
        // during the countdown; switchFragment normally cancels the timer when another page is
        // shown.
        override fun onFinish() {
            if (currentFragment is ScanFragment) {
                if (PermissionHelper.hasPermission(
                        BaseApplication.getContext(),
                        android.Manifest.permission.CAMERA
                    )
                ) {
                    scanResultViewModel.setScanTimeout(true)
                }
            }
        }

    }

    /**
     * Kept so setupNetworkListener and onDestroy can unregister the same instance that was
     * registered.
     */
    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null

    /**
     * Forwards connectivity changes from NetworkUtils to the shared AppViewModel, so fragments
     * observe network state there instead of registering their own listeners.
     */
    class NetworkStateListener : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            AppViewModel.obtain().notifyNetworkChanged(false)
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            // A disconnect is always reported. A connect is only reported when
            // NetworkUtils.isConnected() returns true.
            if (NetworkUtils.isConnected()) {
                AppViewModel.obtain().notifyNetworkChanged(true)
            }
        }
    }

    /**
     * Each page is created once per activity instance, on first access; switchFragment later shows
     * or hides that same instance.
     */
    val scanFragment by lazy {
        ScanFragment()
    }

    val generateFragment by lazy {
        GenerateHomeFragment()
    }
    val historyFragment by lazy {
        HistoryHomeFragment()
    }
    val settingFragment by lazy {
        SettingFragment()
    }

    override fun onPermissionsResult(requestCode: Int, permissions: MutableList<String>?) {}

    /**
     * Registered at field initialisation, which satisfies the rule that registerForActivityResult
     * be called before the activity reaches STARTED.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->

    }


    /**
     * A fragment not yet added is found by tag only for the create page, which switchFragment adds
     * on first use; a tab's page not yet added is shown by its tab's listener. The create page has
     * no tab: the bar marks its place without calling the listener, which would show Scan.
     * Exceptions are printed and not rethrown.
     */
    private fun showFragment(tag: String) {
        try {

            // The cast throws ClassCastException if the tag names a fragment that is not a
            // BaseFragment; the catch below swallows it and nothing changes.
            val fragment =
                supportFragmentManager.findFragmentByTag(tag) as BaseFragment?
                    ?: generateFragment.takeIf { tag == GenerateHomeFragment::class.java.simpleName }
            switchFragment(currentFragment, fragment)
            bottomNavigationBar.selectTab(
                HomeNavigator.fragmentIndex(tag), fragment !is GenerateHomeFragment
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the ad for the cold-start scene. Failure and click callbacks do nothing, so scanning
     * is only resumed from onAdClose or from onResume.
     */
    private fun showColdStartAd() {
        AdShowManager.showAd(
            this,
            "ad_scenes_cold_start_app",
            object : AdShowListener {
                override fun onAdShow(scene: String?, adId: String?, msg: String?) {
                    isAdShowing = true
                }

                override fun onAdShowFailed(
                    scene: String?,
                    adId: String?,
                    msg: String?,
                    exceptionCode: Int
                ) {

                }

                override fun onAdClose(
                    scene: String?,
                    adId: String?,
                    msg: String?
                ) {
                    isAdShowing = false
                    (currentFragment as? ScanFragment)?.resumeScan()
                }

                override fun onAdClick(scene: String?, adId: String?, msg: String?) {

                }
            }
        )
    }

    /**
     * reset() clears the consent state stored by the User Messaging Platform, so ConsentHelper
     * starts from no stored answer on every creation of this activity.
     */
    private fun initConsent() {
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation.reset()

        // The ad SDK privacy flags are set only when consent is granted, while Firebase consent is
        // updated in both cases with the same granted or denied result.
        ConsentHelper.requestConsent(this, null) { _ ->
            if (AdConsentManager.getInstance(this)
                    .isConsentGranted()
            ) {
                MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(true)
                AppLovinPrivacySettings.setHasUserConsent(true, this)
                AppLovinPrivacySettings.setDoNotSell(true, this)
            }
            updateFirebaseConsent(
                AdConsentManager.getInstance(this)
                    .isConsentGranted()
            )
        }
    }

    /**
     * The same flag is passed for both GDPR arguments, and consent data is set before start so it
     * is in place when the SDK starts.
     */
    private fun initAppsFlyer(hasConsent: Boolean) {
        val consentData = AppsFlyerConsent.forGDPRUser(hasConsent, hasConsent)
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.setConsentData(consentData)
        appsFlyerLib.start(this)
    }

    /**
     * Called again on every skin change, so clearAll removes the old items before they are rebuilt
     * with the current skin's colours and drawables. Item order matters: history, scan and
     * settings become positions 0, 1 and 2, which the listener in setupFragments relies on.
     */
    private fun setupBottomNavigation() {
        bottomNavigationBar = findViewById(R.id.home_bottom_navigation_bar)
        bottomNavigationBar.clearAll()
        bottomNavigationBar
            .setMode(1)
            .setBackgroundStyle(2)
            .setBarBackgroundColor(SkinResourceHelper.getColor(R.color.color_theme))
        bottomNavigationBar.setActiveColor(R.color.white)
        bottomNavigationBar.setInActiveColor(R.color.color_D2D2D2)
        bottomNavigationBar.setAnimationDuration(250)
        bottomNavigationBar
            .addItem(
                NavigationTabItem(
                    SkinResourceHelper.getTintedDrawable(
                        R.mipmap.qrcode_ic_nav_history_selected,
                        R.color.color_theme
                    ), getString(R.string.nav_bar_history)
                ).setInactiveIconResource(R.mipmap.qrcode_ic_nav_history_normal)
                    .setInactiveColor(ContextCompat.getColor(this, R.color.text_color_ACACAC))
            )
            .addItem(
                NavigationTabItem(
                    SkinResourceHelper.getDrawable(
                        R.mipmap.iscanner_ic_nav_scan_normal
                    ), getString(R.string.nav_bar_scan)
                ).setInactiveIcon(
                    SkinResourceHelper.getDrawable(
                        R.mipmap.iscanner_ic_nav_scan_normal
                    )
                ).setInactiveColor(ContextCompat.getColor(this, R.color.color_737C85))
                    .setCenterItem(true)
            )
            .addItem(
                NavigationTabItem(
                    SkinResourceHelper.getTintedDrawable(
                        R.mipmap.qrcode_ic_nav_setting_normal,
                        R.color.color_theme
                    ), getString(R.string.nav_bar_setting)
                ).setInactiveIconResource(R.mipmap.qrcode_ic_nav_setting_selected)
                    .setInactiveColor(ContextCompat.getColor(this, R.color.text_color_ACACAC))
                    .setBadgeItem(settingBadgeItem)
            )
        // Only marks the initial position; it takes effect when initialise builds the bar.
        bottomNavigationBar.setFirstSelectedPosition(
            HomeNavigator.fragmentIndex(ScanFragment::class.java.simpleName)
        )
        bottomNavigationBar.initialise()
    }

    /**
     * Either argument being null makes this a no-op, so a page that was never added can only
     * appear through a path that passes a real instance. commitNow applies the transaction
     * synchronously, so isAdded and currentFragment are already current when the next call
     * arrives. If the commit throws, currentFragment keeps its old value.
     */
    private fun switchFragment(oldFragment: Fragment?, newFragment: Fragment?) {
        if (oldFragment == null || newFragment == null) {
            return
        }
        try {
            val transaction = supportFragmentManager.beginTransaction()
            val targetTag = newFragment::class.java.simpleName
            if (!newFragment.isAdded) {
                transaction
                    .hide(oldFragment)
                    .add(R.id.home_content_container, newFragment, targetTag)
            } else {
                transaction
                    .hide(oldFragment)
                    .show(newFragment)
            }
            transaction.commitNow()
            currentFragment = newFragment
            // Each time Scan is shown with camera access the countdown restarts from the full 10
            // seconds; showing any other page, or Scan without access, stops it.
            if (newFragment is ScanFragment) {
                if (PermissionHelper.hasPermission(
                        BaseApplication.getContext(),
                        android.Manifest.permission.CAMERA
                    )
                ) {
                    cameraTimer.cancel()
                    cameraTimer.start()
                } else {
                    cameraTimer.cancel()
                }

            } else {
                cameraTimer.cancel()
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    /**
     * After a skin change, the window is made full-screen with a transparent status bar again, the
     * bar is rebuilt, and the app returns to the scan page.
     */
    private fun observeData() {
        SkinManager.getInstance()
            .getSkinChangedEvent()
            .observe(
                this
            ) { _ ->
                SystemBarUtils.setLayoutFullScreen(window, true)
                SystemBarUtils.setStatusBarColor(
                    window,
                    ContextCompat.getColor(BaseApplication.getContext(), R.color.transparent),
                    false
                )
                setupBottomNavigation()
                showScanFragment()
            }
    }

    private fun checkUpdate() {
        runCatching {
            val upgrade = CloudConfigManager.getInstance().upgradeResponse
            // The remote version name with its dots removed is compared with this build's number;
            // only a newer one prompts
            if (6138 < Integer.parseInt(
                    upgrade.mVersionName.replace(".", "")
                )
            ) {
                // The fourth argument is !mIsForceVersion, so a forced upgrade passes false. A
                // jump type of 0 opens the market with the link; any other value opens the link as
                // a URL.
                UpgradePopup(this)
                    .showWithText(
                        upgrade.mUpdateTitle,
                        upgrade.mDesc,
                        upgrade.mBtnTitle,
                        !upgrade.mIsForceVersion
                    ) {
                        if (upgrade.mJumpType == 0) {
                            openMarket(
                                this,
                                upgrade.mUpdateLinkUrl
                            )
                        } else {
                            openUrl(upgrade.mUpdateLinkUrl)
                        }
                    }
            }
        }
    }

    /**
     * All four Firebase consent types receive the same status; any failure inside is swallowed by
     * runCatching.
     */
    private fun updateFirebaseConsent(result: Boolean) {
        runCatching {
            val consent = if (result) {
                FirebaseAnalytics.ConsentStatus.GRANTED
            } else {
                FirebaseAnalytics.ConsentStatus.DENIED
            }
            val status = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
            status[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = consent
            status[FirebaseAnalytics.ConsentType.AD_STORAGE] = consent
            status[FirebaseAnalytics.ConsentType.AD_USER_DATA] = consent
            status[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = consent
            FirebaseAnalytics.getInstance(BaseApplication.getContext())
                .setConsent(status)
        }
    }

    /**
     * Runs only on API 33 and above, and only while the permission is not yet granted; onCreate
     * skips this method entirely on a first install.
     */
    private fun requestNotificationPermission() {
        // Check if the Android version requires POST_NOTIFICATIONS permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Directly request the permission.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Any previous listener is passed to NetworkUtils.unregisterNetworkStatusChangedListener before a new one is
     * registered, so repeated calls leave a single listener.
     */
    private fun setupNetworkListener() {
        networkListener?.let {
            NetworkUtils.unregisterNetworkStatusChangedListener(it)
        }
        networkListener = NetworkStateListener()
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    private fun showSettingFragment() {
        val targetTag = SettingFragment::class.java.simpleName
        showFragment(targetTag)
    }

    /**
     * A missing extra reads as -1, and any value matching none of the three HomeNavigator
     * constants leaves the current page unchanged. Called from onCreate and onNewIntent, after the
     * bar exists.
     */
    private fun handleLaunchIntent() {
        val intent = intent ?: return
        when (intent.getIntExtra("home_activity_launch_src", -1)) {
            HomeNavigator.SRC_CLEAR_TOP -> {
                showScanFragment()
            }

            HomeNavigator.SRC_OPEN -> {
                showGenerateFragment()
            }

            HomeNavigator.SRC_RESTART -> {
                showSettingFragment()
            }
        }
    }

    fun showScanFragment() {
        showFragment(ScanFragment::class.java.simpleName)
    }

    fun showGenerateFragment() {

        showFragment(
            GenerateHomeFragment::class.java.simpleName
        )
    }

    /**
     * Sets the settings badge, builds the bar and its listener, then picks the starting page. On a
     * fresh start that page is Scan. On a restore it is the page whose tag was saved, and Scan is
     * kept as a fallback.
     */
    private fun setupFragments(savedInstanceState: Bundle?) {
        // On the first launch the flag is stored as false, so on later launches the badge keeps
        // showing until the settings tab is actually tapped.
        if (LaunchPrefs.isFirstLaunch) {
            //第一次进来,显示，设置红点
            settingBadgeItem.show()
            CacheStorage.put(
                HomeKeys.CLICK_SETTING_TAB,
                false
            )
        } else {
            if (!CacheStorage.getBoolean(
                    HomeKeys.CLICK_SETTING_TAB,
                    false
                )
            ) {
                settingBadgeItem.show()
            } else {
                if (!settingBadgeItem.isHidden()) {
                    settingBadgeItem.hide()
                }
            }
        }
        setupBottomNavigation()
        bottomNavigationBar.setTabSelectedListener(object :
            BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                LogUtil.d(
                    tag,
                    "$position item was selected-------------------"
                )
                AppViewModel.obtain()
                    .notifyTabSelected(position)
                // Positions follow the item order in setupBottomNavigation: 0 is history, 1 is
                // scan, 2 is settings.
                when (position) {
                    1 -> {
                        ClickReporter.clickWithAction(
                            this@HomeActivity, "click_scan_page"
                        )

                        // Scanning is resumed before the switch. The page-shown event is logged
                        // only when the fragment reports its UI is ready and it is not paused.
                        scanFragment.resumeScan()
                        if (scanFragment.isUiReady()
                            && scanFragment.isNotPaused()
                        ) {
                            ReportUtils.logEvent(
                                this@HomeActivity, "show_scan_page", Bundle()
                            )
                        }
                        // The same camera-permission rule for the status-bar style is applied in
                        // onResume.
                        if (PermissionHelper.hasPermission(
                                BaseApplication.getContext(),
                                android.Manifest.permission.CAMERA
                            )
                        ) {
                            SystemBarUtils.setLightStatusBar(window, false)
                        } else {
                            SystemBarUtils.setLightStatusBar(window, true)
                        }
                        switchFragment(currentFragment, scanFragment)
                    }

                    0 -> {
                        ClickReporter.clickWithAction(
                            this@HomeActivity, "click_history_page"
                        )
                        // Leaving Scan pauses the camera, and the history list is refreshed once
                        // its fragment is visible.
                        scanFragment.pauseScan()
                        SystemBarUtils.setLightStatusBar(window, false)
                        switchFragment(currentFragment, historyFragment)
                        historyViewModel.refreshHistory(true)
                    }

                    2 -> {
                        ClickReporter.clickWithAction(
                            this@HomeActivity, "click_setting_page"
                        )
                        scanFragment.pauseScan()
                        SystemBarUtils.setLightStatusBar(window, false)
                        switchFragment(currentFragment, settingFragment)
                        // The badge is hidden and the flag persisted only on the first visit;
                        // later visits find it already hidden and write nothing.
                        if (!settingBadgeItem.isHidden()) {
                            settingBadgeItem.hide()
                            CacheStorage.put(
                                HomeKeys.CLICK_SETTING_TAB,
                                true
                            )
                        }

                    }
                }
            }
        })
        // Set before any transaction so the first switchFragment call has a non-null old fragment
        // to hide.
        currentFragment = scanFragment
        val fragmentManager = supportFragmentManager
        if (savedInstanceState == null) {
            if (!scanFragment.isAdded) {
                fragmentManager.beginTransaction().replace(
                    R.id.home_content_container,
                    scanFragment,
                    scanFragment.javaClass.simpleName
                ).commitNow()
            }
            bottomNavigationBar.selectTab(
                HomeNavigator.fragmentIndex(ScanFragment::class.java.simpleName)
            )
        } else {
            // The saved tag is compared by tab index rather than by string. An empty tag, or one
            // naming a fragment that is not a BaseFragment, leaves currentFragment as scanFragment
            // while the bar selects the saved index.
            val fragmentTag =
                savedInstanceState.getString(currentFragmentTagKey)
            if (HomeNavigator.fragmentIndex(fragmentTag) ==
                HomeNavigator.fragmentIndex(ScanFragment::class.java.simpleName)
            ) {
                if (!scanFragment.isAdded) {
                    fragmentManager.beginTransaction()
                        .replace(
                            R.id.home_content_container,
                            scanFragment,
                            scanFragment.javaClass.simpleName
                        )
                        .commitNow()
                }
                bottomNavigationBar.selectTab(
                    HomeNavigator.fragmentIndex(ScanFragment::class.java.simpleName)
                )
            } else {
                if (!TextUtils.isEmpty(fragmentTag)) {
                    val fragment = fragmentManager.findFragmentByTag(fragmentTag)
                    if (fragment is BaseFragment) {
                        currentFragment = fragment
                    }
                }
                bottomNavigationBar.selectTab(
                    HomeNavigator.fragmentIndex(fragmentTag)
                )
            }
        }
    }

    private fun setupAds() {
        showColdStartAd()
    }

    /**
     * The window is made full-screen first, and the layout must be set before setupFragments,
     * because setupBottomNavigation finds the bar with findViewById.
     */
    private fun setupContent(savedInstanceState: Bundle?) {
        SystemBarUtils.setLayoutFullScreen(window, true)
        SystemBarUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(BaseApplication.getContext(), R.color.transparent),
            false
        )
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFragments(savedInstanceState)
        // When the chat feature reports that its limit was hit, the purchase screen opens with the
        // remove-limit scene.
        CphManager.getInstance().setOnRemoveLimitListener {
            PurchaseActivity.start(
                this,
                "ad_scenes_remove_limit"
            )
        }
        // Copies the text-to-image aspect ratios from the cloud config into AspectRatioStore at
        // startup.
        val list =
            CloudConfigManager.getInstance()
                .getChatConfig().aspectRatio.txt2img
        AspectRatioStore.setRatios(
            list
        )
    }

    /**
     * When BackPressHandler does not consume the press, the home screen is launched instead of
     * finishing, so this activity stays alive in the background.
     */
    override fun onBackPressed() {
        if (!BackPressHandler.handleBackPressed(this)) {
            val home = Intent(Intent.ACTION_MAIN).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addCategory(Intent.CATEGORY_HOME)
            }
            BaseUtil.safeStartActivity(applicationContext, home)
        }
    }

    /**
     * Order matters: setupContent builds the bar that handleLaunchIntent's showFragment calls
     * need, and AdShowManager is told about Home before any of it. The notification prompt is
     * skipped on a first install.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdShowManager.onHomeCreate()
        setupContent(savedInstanceState)
        // A tapped push can start Home afresh; its launch source picks the page as onNewIntent does.
        handleLaunchIntent()
        setupAds()
        observeData()
        setupNetworkListener()
        // Debug builds only: a toast shows one of two texts chosen by InstallSource.isOrganic().
        if (AppConstants.isDebug()) {
            ToastHelper.show(content =
                if (InstallSource.isOrganic())
                    "自然量用户"
                else
                    "非自然量用户"
            )
        }
        ReportUtils.logEvent(this, "show_home_page", Bundle())
        if (!InstallInfo.isFirstInstall()) {
            requestNotificationPermission()
        }
        checkUpdate()
        initConsent()
    }

    /**
     * Pairs with setupNetworkListener so the NetworkUtils listener does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    }

    override fun onNewIntent(intent: Intent?) {
        // setIntent runs first because handleLaunchIntent reads the activity's intent property,
        // which would otherwise still hold the original launch intent.
        setIntent(intent)
        super.onNewIntent(intent)
        handleLaunchIntent()
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the activity is not in the foreground; onResume starts it
        // again.
        cameraTimer.cancel()
    }

    /**
     * The timer is cancelled and then, on Scan with camera access, started, so every resume gives
     * a fresh 10 seconds. isAdShowing is only read here, not cleared.
     */
    override fun onResume() {
        super.onResume()
        cameraTimer.cancel()
        IapManager.queryPurchases(application, false)
        if (!HotSplashManager.isShowing() && isAdShowing) {
            if (currentFragment is ScanFragment) {
                (currentFragment as ScanFragment).resumeScan()
            }
        }
        if (currentFragment is ScanFragment) {
            if (PermissionHelper.hasPermission(
                    BaseApplication.getContext(),
                    android.Manifest.permission.CAMERA
                )
            ) {
                SystemBarUtils.setLightStatusBar(window, false)
                cameraTimer.start()
            } else {
                SystemBarUtils.setLightStatusBar(window, true)
            }
        } else {
            SystemBarUtils.setLightStatusBar(window, true)
        }
        // The score popup needs both RateTracker and AdShowManager to agree before it is shown.
        if (RateTracker.shouldShowRate()) {
            if (AdShowManager.canShowScorePopup()) {
                ScorePopup(this).showPopupWindow()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null when currentFragment is null or has no tag; setupFragments then finds no
        // fragment and keeps scanFragment as current.
        outState.putString(currentFragmentTagKey, currentFragment?.tag)
        super.onSaveInstanceState(outState)
    }
}
