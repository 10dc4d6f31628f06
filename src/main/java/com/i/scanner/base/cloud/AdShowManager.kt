/*
 * Decides, for each app scene, whether to show a full-screen ad through AdShowHelper, and reports
 * whether one was ready. refreshConfig fills the shared AdShowConfig with one of two slot presets,
 * chosen by install source and the network MCC. Each public show method reads one slot getter from
 * that config and passes it, with its own counter key, to checkAndShowAd. checkAndShowAd turns the
 * slot value into a pacing pattern using a counter in CacheStorage, and runs the ad lambda when
 * the pattern allows it. The country checks at the end read the same MCC through MccCountryMap:
 * one against the remote chat config, and one against a fixed list with a cached answer.
 */
package com.i.scanner.base.cloud

import adcallback.AdShowListener
import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.i.scanner.base.constants.AppConstants
import com.i.scanner.base.i18n.MccCountryMap
import com.i.scanner.base.util.DeviceUtil
import com.telsavio.handler.handler.AdHandler
import com.telsavio.handler.hotsplash.HotSplashManager
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.installl.InstallSource
import com.bribeza.cache.storage.CacheStorage

import java.util.Locale

object AdShowManager {

    /**
     * Created on first use. Every refreshConfig call overwrites the slot values in place, so all
     * readers share the current set. Slots read before refreshConfig runs hold whatever
     * AdShowConfig starts with.
     */
    val config: AdShowConfig by lazy { AdShowConfig() }
    /**
     * Read only by isAllowedCountry, which uppercases the looked-up country code with Locale.ROOT
     * before comparing it with these entries.
     */
    private val allowedCountries = listOf("IN")
    /**
     * Compared as plain strings with the carrier MCC in isInMccList. Any match makes
     * useFallbackConfig true, so refreshConfig applies preset three.
     */
    private val mccList = arrayListOf("410", "404", "405", "510", "470", "724", "420", "424", "419")

    /**
     * Preset applied when useFallbackConfig is false. It writes every slot from 1 to 30, so no
     * value left by an earlier preset survives. It uses only the values 0, 1 and 2.
     */
    private fun applyConfigOne() {
        config.setAdSlot1(0)
        config.setAdSlot2(1)
        config.setAdSlot3(0)
        config.setAdSlot4(0)
        config.setAdSlot5(0)
        config.setAdSlot6(1)
        config.setAdSlot7(0)
        config.setAdSlot8(0)
        config.setAdSlot9(0)
        config.setAdSlot10(0)
        config.setAdSlot11(1)
        config.setAdSlot12(0)
        config.setAdSlot13(1)
        config.setAdSlot14(0)
        config.setAdSlot15(0)
        config.setAdSlot16(1)
        config.setAdSlot17(0)
        config.setAdSlot18(0)
        config.setAdSlot19(0)
        config.setAdSlot20(1)
        config.setAdSlot21(0)
        config.setAdSlot22(0)
        config.setAdSlot23(0)
        config.setAdSlot24(0)
        config.setAdSlot25(0)
        config.setAdSlot26(0)
        config.setAdSlot27(2)
        config.setAdSlot28(2)
        config.setAdSlot29(0)
        config.setAdSlot30(0)
    }

    /**
     * Sets slots 1 to 23, 25, 26 and 28. It leaves slots 24, 27, 29 and 30 untouched, so they keep
     * whatever AdShowConfig started with or what a previous preset wrote.
     */
    private fun applyConfigTwo() {
        config.setAdSlot1(1)
        config.setAdSlot2(1)
        config.setAdSlot3(1)
        config.setAdSlot4(0)
        config.setAdSlot5(1)
        config.setAdSlot6(1)
        config.setAdSlot7(1)
        config.setAdSlot8(0)
        config.setAdSlot9(1)
        config.setAdSlot10(1)
        config.setAdSlot11(1)
        config.setAdSlot12(1)
        config.setAdSlot13(1)
        config.setAdSlot14(1)
        config.setAdSlot15(1)
        config.setAdSlot16(1)
        config.setAdSlot17(1)
        config.setAdSlot18(1)
        config.setAdSlot20(1)
        config.setAdSlot19(1)
        config.setAdSlot21(1)
        config.setAdSlot22(1)
        config.setAdSlot23(1)
        config.setAdSlot25(1)
        config.setAdSlot26(1)
        config.setAdSlot28(1)
    }

    /**
     * Preset applied when useFallbackConfig is true. It writes all 30 slots, using only the values
     * 0 and 1.
     */
    private fun applyConfigThree() {
        config.setAdSlot1(1)
        config.setAdSlot2(0)
        config.setAdSlot3(1)
        config.setAdSlot4(0)
        config.setAdSlot5(1)
        config.setAdSlot6(0)
        config.setAdSlot7(1)
        config.setAdSlot8(0)
        config.setAdSlot9(1)
        config.setAdSlot10(1)
        config.setAdSlot11(0)
        config.setAdSlot12(1)
        config.setAdSlot13(0)
        config.setAdSlot15(1)
        config.setAdSlot16(0)
        config.setAdSlot14(1)
        config.setAdSlot17(1)
        config.setAdSlot18(0)
        config.setAdSlot19(1)
        config.setAdSlot20(0)
        config.setAdSlot21(1)
        config.setAdSlot22(1)
        config.setAdSlot23(0)
        config.setAdSlot24(1)
        config.setAdSlot25(1)
        config.setAdSlot26(1)
        config.setAdSlot27(1)
        config.setAdSlot28(1)
        config.setAdSlot29(1)
        config.setAdSlot30(1)
    }

    /**
     * Uses values from 0 up to 4 and, like preset two, leaves slots 24, 27, 29 and 30 untouched.
     */
    private fun applyConfigFour() {
        config.setAdSlot1(3)
        config.setAdSlot2(4)
        config.setAdSlot3(0)
        config.setAdSlot4(1)
        config.setAdSlot5(3)
        config.setAdSlot6(0)
        config.setAdSlot7(0)
        config.setAdSlot8(1)
        config.setAdSlot9(1)
        config.setAdSlot10(3)
        config.setAdSlot11(0)
        config.setAdSlot12(3)
        config.setAdSlot13(0)
        config.setAdSlot14(3)
        config.setAdSlot15(2)
        config.setAdSlot16(0)
        config.setAdSlot17(0)
        config.setAdSlot18(1)
        config.setAdSlot19(3)
        config.setAdSlot20(0)
        config.setAdSlot21(2)
        config.setAdSlot22(1)
        config.setAdSlot23(0)
        config.setAdSlot25(1)
        config.setAdSlot26(1)
        config.setAdSlot28(1)
    }

    /**
     * Null until isAllowedCountry first runs. After that it holds that answer, true or false, for
     * as long as this object lives.
     */
    private var cachedCountryAllowed: Boolean? = null

    /**
     * Install source and MCC are checked again on every call, so a later call can switch presets.
     * Both presets applied here write all 30 slots, so a switch fully replaces the values.
     * Example: a non-organic install gets preset three even when its MCC is not in mccList.
     */
    fun refreshConfig() {
        if (useFallbackConfig()) {
            applyConfigThree()
        } else {
            applyConfigOne()
        }
    }

    /**
     * App start: picks the slot config for this install.
     */
    fun init() {
        refreshConfig()
    }

    /**
     * Home screen start: picks the slot config for this install.
     */
    fun onHomeCreate() {
        refreshConfig()
    }

    /**
     * The install source became known later: the slot config follows it.
     */
    fun reload() {
        refreshConfig()
    }

    /**
     * The score popup waits while a full-screen ad is on screen.
     */
    fun canShowScorePopup(): Boolean = !HotSplashManager.isShowing()

    /**
     * The result page's surprise entry is an ad entry: shown only while ads are on.
     */
    fun isSurpriseEnabled(): Boolean = AdHandler.isAdEnabled()

    /**
     * Result UI switch: 1 = the result page with the big banner.
     */
    fun isBigBannerEnabled(): Boolean = config.resultPageSwitchUI == 1

    /**
     * The ad of a scene by its name: each scene goes to its own slot and counter; a scene with no
     * slot asks for an ad every time. Returns true only when an ad was ready.
     */
    @JvmOverloads
    fun showAd(context: Context, scene: String, listener: AdShowListener? = null): Boolean {
        // A non-Activity context, such as the application context, returns false at once: no
        // lambda runs and no counter is read or written.
        val activity = context as? Activity ?: return false
        // The listener reaches AdShowHelper only for cold start, theme success, coupon list,
        // coupon, export, save pic, measure success and the else branch; the other scenes drop it.
        // Unknown scenes use type 1, so the key "sp_key_<scene>" is read but never written, and an
        // ad is attempted on every call.
        return when (scene) {
            "ad_scenes_cold_start_app" -> showAdColdStartApp(activity, scene, listener)
            "ad_scenes_theme_success" -> showAdThemeSuccess(activity, scene, listener)
            "ad_scenes_open_history_with_search" -> showAdOpenSearchPage(activity, scene)
            "ad_scenes_result_open_page_food_details" -> showAdOpenFoodResultMoreInfoPage(activity, scene)
            "ad_scenes_result_open_page_book_details" -> showSceneAd(activity, scene)
            "ad_scenes_result_exit_page_food_details" -> showExitAd(activity, scene)
            "ad_scenes_open_browser_with_result" -> showAdOpenBrowser(activity, scene)
            "ad_scenes_open_coupon_list_with_result" -> showAdOpenCouponListPage(activity, scene, listener)
            "ad_scenes_open_coupon_with_result" -> showAdOpenCouponResultPage(activity, scene, listener)
            "ad_scenes_result_export" -> showAdOpenExportPage(activity, scene, listener)
            "ad_scenes_result_save_pic" -> showAdOpenSavePage(activity, scene, listener)
            "ad_scenes_measure_success" -> showDistanceResult(activity, scene, listener)
            "ad_scenes_create_into_page" -> showAdOpenCreatePageWithGenerate(activity, scene)
            "ad_scenes_create_barcode_back" -> showAdExitBarCodeChoosePage(activity, scene)
            "ad_scenes_from_album_success" -> showAdOpenResultPageWithAlbum(activity, scene)
            "ad_scenes_from_album_back" -> showAdExitAlbumPage(activity, scene)
            else -> checkAndShowAd(1, "sp_key_$scene") { AdShowHelper.showAd(activity, scene, listener) }
        }
    }

    /**
     * Back from the album or from the barcode type list: the scene picks the slot.
     */
    fun showBackAd(activity: Activity, scene: String): Boolean = showAd(activity, scene)

    /**
     * Result opened from the info page: the scan result's slot.
     */
    fun showInfoToQrAd(activity: Activity, scenes: String): Boolean = showAdOpenResultWithScan(activity, scenes)

    /**
     * Opens a result from history: uses the history-open slot and the key
     * sp_key_history_open_result.
     */
    fun showOpenHistoryDetailAd(activity: Activity, scenes: String): Boolean = showOpenHistoryAd(activity, scenes)

    /**
     * Leaving a history result: uses the history exit slot with its own counter key, separate from
     * the open key.
     */
    fun showHistoryDetailQuitAd(activity: Activity, scenes: String): Boolean = showHistoryQuitAd(activity, scenes)

    /**
     * Decides by [adType] and the stored counter under [spKey] whether to show an ad now.
     * [showAd] runs whenever the page should continue; returns true only if an ad was available.
     */
    private fun checkAndShowAd(adType: Int, spKey: String, showAd: () -> Unit): Boolean {
        // Becomes true only on branches where AdHandler reports an ad both ready and enabled.
        // Every other path returns false.
        var redDot = false
        // The 1-based number of this call, with a missing counter read as 0. Only types 2 to 4
        // write the counter back, and only on a shown ad or a skip turn. A failed attempt leaves
        // it unchanged, so the next call gets the same count and tries again.
        val count = CacheStorage.getInt(spKey, 0) + 1
        when (adType) {
            // Type 0 does nothing: the lambda is not invoked, the counter is untouched and the
            // result is false.
            0 -> {
            }

            // Type 1 runs the lambda whether or not an ad is ready; the result only records
            // readiness. The counter is never advanced here.
            1 -> {
                if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                    showAd.invoke()
                    redDot = true
                } else {
                    showAd.invoke()
                    redDot = false
                    if (AppConstants.isDebug()) {
                        "$spKey:展示广告失败,当前count:$count,不计数"
                    }
                }
            }

            2 -> {
                // Type 2 attempts on odd counts. Trace: stored 0 gives count 1, which attempts and
                // stores 1; the next call gets 2, a skip that stores 2; then 3 attempts again. So
                // the pattern is every other call, starting with the first.
                if (count % 2 == 1) {
                    if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                        redDot = true
                        // Here the counter is saved before the lambda runs; type 4 saves it after.
                        CacheStorage.putInt(spKey, count)
                        showAd.invoke()
                    } else {
                        if (AppConstants.isDebug()) {
                            // Only type 2 shows a debug toast when no ad is available.
                            ToastUtils.showShort("Currently no ads currentCount = $count")
                            "$spKey:展示广告失败,当前count:$count,不计数"
                        }
                        showAd.invoke()
                        redDot = false
                    }
                } else {
                    // Skip turn: the counter advances, but the lambda is not run, so AdShowHelper
                    // is never called and the result is false.
                    CacheStorage.putInt(spKey, count)
                }
            }

            3 -> {
                // Type 3 attempts on the first call and on every even count (1, 2, 4, 6 and so on)
                // and skips 3, 5, 7 and so on.
                if (count == 1 || count % 2 == 0) {
                    if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                        redDot = true
                        CacheStorage.putInt(spKey, count)
                        showAd.invoke()
                    } else {
                        if (AppConstants.isDebug()) {
                            "$spKey:展示广告失败,当前count:$count,不计数"
                        }
                        showAd.invoke()
                        redDot = false
                    }
                } else {
                    // Skip turn for type 3: the counter is stored without invoking the lambda.
                    CacheStorage.putInt(spKey, count)
                }
            }

            4 -> {
                // Type 4 skips the first two calls (1 is excluded explicitly, and 2 is even), then
                // attempts on 3, 5, 7 and so on.
                if (count != 1 && count % 2 == 1) {
                    if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                        redDot = true
                        // The lambda runs before the counter is stored, so if it throws, this
                        // count is not recorded.
                        showAd.invoke()
                        CacheStorage.putInt(spKey, count)
                    } else {
                        if (AppConstants.isDebug()) {
                            "$spKey:展示广告失败,当前count:$count,不计数"
                        }
                        showAd.invoke()
                        redDot = false
                    }
                } else {
                    // Skip turn for type 4, including counts 1 and 2: the counter advances with no
                    // lambda call.
                    CacheStorage.putInt(spKey, count)
                }
            }

            else -> {
                // Any other value, including negatives and values above 4, behaves like type 1:
                // the lambda always runs and the counter is never written.
                if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                    showAd.invoke()
                    redDot = true
                } else {
                    if (AppConstants.isDebug()) {
                        "$spKey:展示广告失败,当前count:$count,不计数"
                    }
                    showAd.invoke()
                }
            }
        }
        return redDot
    }

    /**
     * Each show method pairs one config slot getter with a fixed counter key. Keys differ between
     * methods, so each scene keeps its own pacing count.
     */
    fun showAdOpenSearchPage(activity: Activity, scenes: String): Boolean {
        val adType = config.searchPageOpenSlot()
        val spKey = "sp_key_search_search_page_open_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * The exit key differs from the open-search key, so opening and leaving the search page
     * advance separate counters.
     */
    fun showAdExitSearchPage(activity: Activity, scenes: String): Boolean {
        val adType = config.searchSearchPageExitSlot()
        val spKey = "sp_key_search_search_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultWithScan(activity: Activity, scenes: String): Boolean {
        val adType = config.scanSuccessSlot()
        val spKey = "sp_key_scan_success_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showScanQuitAd(activity: Activity, scenes: String): Boolean {
        val adType = config.scanIntoInfoResultSlot()
        val spKey = "sp_key_scan_scan_into_info_result_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * The name argument is passed to AdShowHelper as the scene.
     */
    fun showCreateSuccessAd(activity: Activity, name: String): Boolean {
        val adType = config.createSuccSlot()
        val spKey = "sp_key_create_succ_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, name) }
    }

    fun showAdOpenCreatePageWithGenerate(activity: Activity, scenes: String): Boolean {
        val adType = config.createCreatePageSlot()
        val spKey = "sp_key_create_create_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showBreakAd(activity: Activity, scenes: String): Boolean {
        val adType = config.createBarcodeChooseExitSlot()
        val spKey = "sp_key_create_barcode_choose_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showCreateQuitAd(activity: Activity, scenes: String): Boolean {
        val adType = config.createResultPageExitSlot()
        val spKey = "sp_key_create_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenBrowser(activity: Activity, scenes: String): Boolean {
        val adType = config.skinOpenBrowserSlot()
        val spKey = "sp_key_skin_open_browser"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * Reached from showAd for the theme success scene; the callback goes straight to AdShowHelper.
     */
    fun showAdThemeSuccess(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.skinThemeSuccessSlot()
        val spKey = "sp_key_skin_theme_success"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    /**
     * Entering the barcode type list; leaving it is paced separately by
     * showAdExitBarCodeChoosePage under another key.
     */
    fun showEnterAd(activity: Activity, scenes: String): Boolean {
        val adType = config.createBarcodeChoosePageSlot()
        val spKey = "sp_key_create_barcode_choose_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitBarCodeChoosePage(activity: Activity, scenes: String): Boolean {
        val adType = config.createExitBarcodeChoosePageSlot()
        val spKey = "sp_key_create_exit_barcode_choose_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenFoodResultMoreInfoPage(activity: Activity, scenes: String): Boolean {
        val adType = config.foodMoreInfoPageSlot()
        val spKey = "sp_key_result_open_food_more_info_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * showAd routes the book details scene here, so book details pace on the more-info slot and
     * key.
     */
    fun showSceneAd(activity: Activity, scenes: String): Boolean {
        val adType = config.resultMoreInfoPageSlot()
        val spKey = "sp_key_result_open_more_info_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * showAd routes the food details exit scene here.
     */
    fun showExitAd(activity: Activity, scenes: String): Boolean {
        val adType = config.resultExitMoreInfoSlot()
        val spKey = "sp_key_result_exit_more_info_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenSavePage(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.savePicPageSlot()
        val spKey = "sp_key_result_open_save_pic_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenExportPage(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.exportPageSlot()
        val spKey = "sp_key_result_open_export_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenCouponListPage(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.couponListPageSlot()
        val spKey = "sp_key_result_open_coupon_list_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenCouponResultPage(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.couponResultPageSlot()
        val spKey = "sp_key_result_open_coupon_result_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showDistanceResult(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.distanceResultSlot()
        val spKey = "sp_key_result_open_distance_result"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showOpenHistoryAd(activity: Activity, scenes: String): Boolean {
        val adType = config.historyOpenResultSlot()
        val spKey = "sp_key_history_open_result"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showHistoryQuitAd(activity: Activity, scenes: String): Boolean {
        val adType = config.historyResultPageExitSlot()
        val spKey = "sp_key_history_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultPageWithSearch(activity: Activity, scenes: String): Boolean {
        val adType = config.searchResultPageSlot()
        val spKey = "sp_key_search_result_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitResultPageWithSearch(activity: Activity, scenes: String): Boolean {
        val adType = config.searchResultPageExitSlot()
        val spKey = "sp_key_search_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultPageWithCustomRecognition(activity: Activity, scenes: String): Boolean {
        val adType = config.barcodeInputSuccessSlot()
        val spKey = "sp_key_scan_input_bar_code_success_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * Reached from showAd for the album success scene; returning from the album goes to
     * showAdExitAlbumPage instead.
     */
    fun showAdOpenResultPageWithAlbum(activity: Activity, scenes: String): Boolean {
        val adType = config.scanFromAlbumSlot()
        val spKey = "sp_key_scan_from_album_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAlbumQuitAd(activity: Activity, scenes: String): Boolean {
        val adType = config.albumResultPageExitSlot()
        val spKey = "sp_key_album_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitAlbumPage(activity: Activity, scenes: String): Boolean {
        val adType = config.albumExitPageSlot()
        val spKey = "sp_key_album_exit_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * Pacing for the scan switch button is separate from isBigBannerEnabled, which reads
     * resultPageSwitchUI directly.
     */
    fun showAdResultPageSwitchUI(activity: Activity, scenes: String): Boolean {
        val adType = config.scanSwitchBtnSlot()
        val spKey = "sp_key_scan_switch_btn_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showBarcodeQuitAd(activity: Activity, scenes: String): Boolean {
        val adType = config.barcodeInputResultExitSlot()
        val spKey = "sp_key_scan_input_bar_code_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showPageAd(activity: Activity, scenes: String): Boolean {
        val adType = config.barcodeInputDialogCloseSlot()
        val spKey = "sp_key_scan_input_bar_code_dialog_close_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * Used by showAd for the cold start scene and keeps its own counter, so launches pace
     * independently of all page scenes.
     */
    fun showAdColdStartApp(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.coldStartAppSlot()
        val spKey = "sp_key_scan_cold_start_app"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    /**
     * Not reached through showAd's scene table; callers invoke it directly.
     */
    fun showAdExitDiscountPage(activity: Activity, scenes: String, callback: AdShowListener? = null): Boolean {
        val adType = config.scanExitDiscountPageSlot()
        val spKey = "sp_key_scan_exit_discount_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    /**
     * Either condition is enough for the fallback. An organic install whose MCC is not in mccList
     * gets preset one.
     */
    fun useFallbackConfig(): Boolean =
        !InstallSource.isOrganic() || isInMccList()

    fun isInMccList(): Boolean {
        // The MCC is read again on every call, not cached. A value that matches no entry,
        // including null, returns false.
        val networkCarrierMcc = DeviceUtil.getMcc(BaseApplication.getInstance())
        mccList.forEach {
            if (it == networkCarrierMcc) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the remote country list on every call with no caching. An empty list allows every
     * country.
     */
    fun isRemoteCountyAllowed(): Boolean {
        val country = MccCountryMap.getCountryCode(
            DeviceUtil.getMcc(
                BaseApplication.getInstance()
            )
        )
        if (CloudConfigManager.getInstance().chatConfig.county.isEmpty()) {
            return true
        }
        // The country code is uppercased with Locale.ROOT so a lowercase code from the map still
        // matches uppercase entries.
        return CloudConfigManager.getInstance().chatConfig.county.contains(country?.uppercase(Locale.ROOT))
    }

    /**
     * Only the first call looks up the MCC and country. Later calls return the stored answer even
     * if the network changes.
     */
    fun isAllowedCountry(): Boolean {
        val cached = cachedCountryAllowed
        if (cached != null) {
            return cached
        }
        val country = MccCountryMap.getCountryCode(
            DeviceUtil.getMcc(
                BaseApplication.getInstance()
            )
        )
        // An MCC with no country code gives null, which this list of strings never contains. The
        // resulting false is cached like any other answer.
        val boolean = allowedCountries.contains(country?.uppercase(Locale.ROOT))
        cachedCountryAllowed = boolean
        return boolean
    }

}
