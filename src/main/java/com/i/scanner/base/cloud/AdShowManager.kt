package com.i.scanner.base.cloud

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils
import com.i.scanner.base.constants.AppConstants
import com.i.scanner.base.i18n.CountryCodeUtils
import com.telsavio.handler.handler.AdHandler
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.installl.InstallSource
import com.bribeza.base.util.DeviceUtils
import com.bribeza.cache.storage.CacheStorage

import java.util.Locale

object AdShowManager {

    /**
     * Created on first use. Every applyConfig call overwrites the slot values in place, so all
     * readers share the current set. Slots read before applyConfig runs hold whatever AdConfig
     * starts with.
     */
    val adShowConfig: AdConfig by lazy { AdConfig() }
    /**
     * Codes here are compared after the resolved country is uppercased, so entries must be
     * uppercase.
     */
    private val allowedCountries = listOf("IN")
    /**
     * Compared as exact strings against DeviceUtils.getMcc, so an entry only matches a code
     * returned in the same form.
     */
    private val mccList = arrayListOf("410", "404", "405", "510", "470", "724", "420", "424", "419")

    /**
     * Writes all 30 slots. Each value is later read as the adType for checkAndShowAd: 0 never
     * shows, 1 shows every call, 2 to 4 show on alternating calls.
     */
    private fun applyConfigOne() {
        adShowConfig.setAdSlot1(0)
        adShowConfig.setAdSlot2(1)
        adShowConfig.setAdSlot3(0)
        adShowConfig.setAdSlot4(0)
        adShowConfig.setAdSlot5(0)
        adShowConfig.setAdSlot6(1)
        adShowConfig.setAdSlot7(0)
        adShowConfig.setAdSlot8(0)
        adShowConfig.setAdSlot9(0)
        adShowConfig.setAdSlot10(0)
        adShowConfig.setAdSlot11(1)
        adShowConfig.setAdSlot12(0)
        adShowConfig.setAdSlot13(1)
        adShowConfig.setAdSlot14(0)
        adShowConfig.setAdSlot15(0)
        adShowConfig.setAdSlot16(1)
        adShowConfig.setAdSlot17(0)
        adShowConfig.setAdSlot18(0)
        adShowConfig.setAdSlot19(0)
        adShowConfig.setAdSlot20(1)
        adShowConfig.setAdSlot21(0)
        adShowConfig.setAdSlot22(0)
        adShowConfig.setAdSlot23(0)
        adShowConfig.setAdSlot24(0)
        adShowConfig.setAdSlot25(0)
        adShowConfig.setAdSlot26(0)
        adShowConfig.setAdSlot27(2)
        adShowConfig.setAdSlot28(2)
        adShowConfig.setAdSlot29(0)
        adShowConfig.setAdSlot30(0)
    }

    /**
     * Slots 24, 27, 29 and 30 are not written here, so they keep the values from the last config
     * applied.
     */
    private fun applyConfigTwo() {
        adShowConfig.setAdSlot1(1)
        adShowConfig.setAdSlot2(1)
        adShowConfig.setAdSlot3(1)
        adShowConfig.setAdSlot4(0)
        adShowConfig.setAdSlot5(1)
        adShowConfig.setAdSlot6(1)
        adShowConfig.setAdSlot7(1)
        adShowConfig.setAdSlot8(0)
        adShowConfig.setAdSlot9(1)
        adShowConfig.setAdSlot10(1)
        adShowConfig.setAdSlot11(1)
        adShowConfig.setAdSlot12(1)
        adShowConfig.setAdSlot13(1)
        adShowConfig.setAdSlot14(1)
        adShowConfig.setAdSlot15(1)
        adShowConfig.setAdSlot16(1)
        adShowConfig.setAdSlot17(1)
        adShowConfig.setAdSlot18(1)
        adShowConfig.setAdSlot20(1)
        adShowConfig.setAdSlot19(1)
        adShowConfig.setAdSlot21(1)
        adShowConfig.setAdSlot22(1)
        adShowConfig.setAdSlot23(1)
        adShowConfig.setAdSlot25(1)
        adShowConfig.setAdSlot26(1)
        adShowConfig.setAdSlot28(1)
    }

    private fun applyConfigThree() {
        adShowConfig.setAdSlot1(1)
        adShowConfig.setAdSlot2(0)
        adShowConfig.setAdSlot3(1)
        adShowConfig.setAdSlot4(0)
        adShowConfig.setAdSlot5(1)
        adShowConfig.setAdSlot6(0)
        adShowConfig.setAdSlot7(1)
        adShowConfig.setAdSlot8(0)
        adShowConfig.setAdSlot9(1)
        adShowConfig.setAdSlot10(1)
        adShowConfig.setAdSlot11(0)
        adShowConfig.setAdSlot12(1)
        adShowConfig.setAdSlot13(0)
        adShowConfig.setAdSlot15(1)
        adShowConfig.setAdSlot16(0)
        adShowConfig.setAdSlot14(1)
        adShowConfig.setAdSlot17(1)
        adShowConfig.setAdSlot18(0)
        adShowConfig.setAdSlot19(1)
        adShowConfig.setAdSlot20(0)
        adShowConfig.setAdSlot21(1)
        adShowConfig.setAdSlot22(1)
        adShowConfig.setAdSlot23(0)
        adShowConfig.setAdSlot24(1)
        adShowConfig.setAdSlot25(1)
        adShowConfig.setAdSlot26(1)
        adShowConfig.setAdSlot27(1)
        adShowConfig.setAdSlot28(1)
        adShowConfig.setAdSlot29(1)
        adShowConfig.setAdSlot30(1)
    }

    /**
     * Slots 24, 27, 29 and 30 are not written here and keep their previous values. Values 3 and 4
     * select the alternating patterns in checkAndShowAd.
     */
    private fun applyConfigFour() {
        adShowConfig.setAdSlot1(3)
        adShowConfig.setAdSlot2(4)
        adShowConfig.setAdSlot3(0)
        adShowConfig.setAdSlot4(1)
        adShowConfig.setAdSlot5(3)
        adShowConfig.setAdSlot6(0)
        adShowConfig.setAdSlot7(0)
        adShowConfig.setAdSlot8(1)
        adShowConfig.setAdSlot9(1)
        adShowConfig.setAdSlot10(3)
        adShowConfig.setAdSlot11(0)
        adShowConfig.setAdSlot12(3)
        adShowConfig.setAdSlot13(0)
        adShowConfig.setAdSlot14(3)
        adShowConfig.setAdSlot15(2)
        adShowConfig.setAdSlot16(0)
        adShowConfig.setAdSlot17(0)
        adShowConfig.setAdSlot18(1)
        adShowConfig.setAdSlot19(3)
        adShowConfig.setAdSlot20(0)
        adShowConfig.setAdSlot21(2)
        adShowConfig.setAdSlot22(1)
        adShowConfig.setAdSlot23(0)
        adShowConfig.setAdSlot25(1)
        adShowConfig.setAdSlot26(1)
        adShowConfig.setAdSlot28(1)
    }

    /**
     * Null means not computed yet. Once set, isAllowedCountry returns it for the rest of the
     * process.
     */
    private var cachedCountryAllowed: Boolean? = null

    /**
     * Non-organic installs, or a carrier MCC in mccList, get config three. Everyone else gets
     * config one. Both write all 30 slots, so no earlier values survive.
     */
    fun applyConfig() {
        if (useFallbackConfig()) {
            applyConfigThree()
        } else {
            applyConfigOne()
        }
    }

    /**
     * Decides by [adType] and the stored counter under [spKey] whether to show an ad now.
     * [showAd] runs whenever the page should continue; returns true only if an ad was available.
     */
    private fun checkAndShowAd(adType: Int, spKey: String, showAd: () -> Unit): Boolean {
        // Return value: true only when an ad was ready and enabled and the lambda ran.
        var redDot = false
        // The next call number for this key. It is persisted only on some paths, so a failed ad
        // call can reuse the same number.
        val count = CacheStorage.getInt(spKey, 0) + 1
        when (adType) {
            // Type 0: the lambda never runs, nothing is stored, and the result is false.
            0 -> {
            }

            // Type 1: the lambda runs on every call and the counter is never stored. The result
            // only reports ad readiness.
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

            // Type 2 shows on odd counts. For example, stored 0 gives count 1 (show, store 1),
            // then count 2 (skip, store 2), then count 3 (show).
            2 -> {
                if (count % 2 == 1) {
                    if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                        redDot = true
                        // Stored only after a successful readiness check. A missed ad leaves the
                        // counter unchanged, so the next call retries the same turn.
                        CacheStorage.putInt(spKey, count)
                        showAd.invoke()
                    } else {
                        if (AppConstants.isDebug()) {
                            ToastUtils.GreatIssuerMisspelled("Currently no ads currentCount = $count")
                            "$spKey:展示广告失败,当前count:$count,不计数"
                        }
                        // The counter is not stored here, so the same odd count comes up again on
                        // the next call.
                        showAd.invoke()
                        redDot = false
                    }
                } else {
                    // On a skip turn the lambda is not run and the result is false, but the turn
                    // still counts.
                    CacheStorage.putInt(spKey, count)
                }
            }

            // Type 3 shows on counts 1, 2, 4, 6 and so on, and skips 3, 5, 7.
            3 -> {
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
                    CacheStorage.putInt(spKey, count)
                }
            }

            // Type 4 skips counts 1, 2, 4, 6 and shows on 3, 5, 7. The first ad therefore comes on
            // the third call.
            4 -> {
                if (count != 1 && count % 2 == 1) {
                    if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                        redDot = true
                        showAd.invoke()
                        // Unlike types 2 and 3, the count is written after the lambda returns. If
                        // the lambda throws, this turn is not recorded.
                        CacheStorage.putInt(spKey, count)
                    } else {
                        if (AppConstants.isDebug()) {
                            "$spKey:展示广告失败,当前count:$count,不计数"
                        }
                        showAd.invoke()
                        redDot = false
                    }
                } else {
                    CacheStorage.putInt(spKey, count)
                }
            }

            else -> {
                // Any other value acts like type 1: the lambda always runs and nothing is stored.
                if (AdHandler.isAdReady(BaseApplication.getInstance()) && AdHandler.isAdEnabled()) {
                    showAd.invoke()
                    redDot = true
                } else {
                    if (AppConstants.isDebug()) {
                        "$spKey:展示广告失败,当前count:$count,不计数"
                    }
                    // redDot stays false here, so the caller sees that no ad was available.
                    showAd.invoke()
                }
            }
        }
        return redDot
    }

    /**
     * Every show method uses its own persisted key, so each page keeps an independent cadence.
     * Renaming a key restarts that page's count from 1.
     */
    fun showAdOpenSearchPage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.searchPageOpenSlot()
        val spKey = "sp_key_search_search_page_open_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitSearchPage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.searchSearchPageExitSlot()
        val spKey = "sp_key_search_search_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultWithScan(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.scanSuccessSlot()
        val spKey = "sp_key_scan_success_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitResultWithScan(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.scanIntoInfoResultSlot()
        val spKey = "sp_key_scan_scan_into_info_result_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultPageWithCreateWithGenerate(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.createSuccSlot()
        val spKey = "sp_key_create_succ_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenCreatePageWithGenerate(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.createCreatePageSlot()
        val spKey = "sp_key_create_create_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitCreatePageWithGenerate(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.createBarcodeChooseExitSlot()
        val spKey = "sp_key_create_barcode_choose_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitAlbumPageWithGenerate(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.createResultPageExitSlot()
        val spKey = "sp_key_create_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenBrowser(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.skinOpenBrowserSlot()
        val spKey = "sp_key_skin_open_browser"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    /**
     * On type 0 and on skipped turns the lambda is not run, so AdShowHelper.showAd is not called
     * and this callback is never reached.
     */
    fun showAdThemeSuccess(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.skinThemeSuccessSlot()
        val spKey = "sp_key_skin_theme_success"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenBarCodeChoosePage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.createBarcodeChoosePageSlot()
        val spKey = "sp_key_create_barcode_choose_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitBarCodeChoosePage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.createExitBarcodeChoosePageSlot()
        val spKey = "sp_key_create_exit_barcode_choose_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenFoodResultMoreInfoPage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.foodMoreInfoPageSlot()
        val spKey = "sp_key_result_open_food_more_info_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultMoreInfoPage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.resultMoreInfoPageSlot()
        val spKey = "sp_key_result_open_more_info_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitResultMoreInfoPage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.resultExitMoreInfoSlot()
        val spKey = "sp_key_result_exit_more_info_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenSavePage(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.savePicPageSlot()
        val spKey = "sp_key_result_open_save_pic_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenExportPage(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.exportPageSlot()
        val spKey = "sp_key_result_open_export_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenCouponListPage(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.couponListPageSlot()
        val spKey = "sp_key_result_open_coupon_list_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenCouponResultPage(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.couponResultPageSlot()
        val spKey = "sp_key_result_open_coupon_result_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showDistanceResult(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.distanceResultSlot()
        val spKey = "sp_key_result_open_distance_result"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdOpenResultPageWithHistory(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.historyOpenResultSlot()
        val spKey = "sp_key_history_open_result"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitResultPageWithHistory(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.historyResultPageExitSlot()
        val spKey = "sp_key_history_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultPageWithSearch(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.searchResultPageSlot()
        val spKey = "sp_key_search_result_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitResultPageWithSearch(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.searchResultPageExitSlot()
        val spKey = "sp_key_search_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultPageWithCustomRecognition(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.barcodeInputSuccessSlot()
        val spKey = "sp_key_scan_input_bar_code_success_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdOpenResultPageWithAlbum(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.scanFromAlbumSlot()
        val spKey = "sp_key_scan_from_album_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitResultPageWithAlbum(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.albumResultPageExitSlot()
        val spKey = "sp_key_album_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitAlbumPage(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.albumExitPageSlot()
        val spKey = "sp_key_album_exit_page_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdResultPageSwitchUI(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.scanSwitchBtnSlot()
        val spKey = "sp_key_scan_switch_btn_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitResultPageWithCustomRecognition(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.barcodeInputResultExitSlot()
        val spKey = "sp_key_scan_input_bar_code_result_page_exit_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdExitBarcodeInputDialogWithCustomRecognition(activity: Activity, scenes: String): Boolean {
        val adType = adShowConfig.barcodeInputDialogCloseSlot()
        val spKey = "sp_key_scan_input_bar_code_dialog_close_count"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes) }
    }

    fun showAdColdStartApp(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.coldStartAppSlot()
        val spKey = "sp_key_scan_cold_start_app"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    fun showAdExitDiscountPage(activity: Activity, scenes: String, callback: AdShowHelper.AdCallBack? = null): Boolean {
        val adType = adShowConfig.scanExitDiscountPageSlot()
        val spKey = "sp_key_scan_exit_discount_page"
        return checkAndShowAd(adType, spKey) { AdShowHelper.showAd(activity, scenes, callback) }
    }

    /**
     * Either condition alone selects config three.
     */
    fun useFallbackConfig(): Boolean =
        !InstallSource.isOrganic() || isInMccList()

    /**
     * Returns true on the first exact match. A carrier code matching no entry gives false.
     */
    fun isInMccList(): Boolean {
        val networkCarrierMcc = DeviceUtils.getMcc(BaseApplication.getInstance())
        mccList.forEach {
            if (it == networkCarrierMcc) {
                return true
            }
        }
        return false
    }

    fun isRemoteCountyAllowed(): Boolean {
        val country = CountryCodeUtils.fromMcc(
            DeviceUtils.getMcc(
                BaseApplication.getInstance()
            )
        )
        // An empty region list means no restriction, so every country passes.
        if (CloudConfig.getInstance().region().county.isEmpty()) {
            return true
        }
        // Uppercasing uses Locale.ROOT so that the device language cannot change the letters. A
        // country that fromMcc cannot resolve is looked up as null and does not match any country
        // code.
        return CloudConfig.getInstance().region().county.contains(country?.uppercase(Locale.ROOT))
    }

    fun isAllowedCountry(): Boolean {
        // The MCC is resolved only once per process. A later carrier change is not reflected until
        // restart.
        val cached = cachedCountryAllowed
        if (cached != null) {
            return cached
        }
        val country = CountryCodeUtils.fromMcc(
            DeviceUtils.getMcc(
                BaseApplication.getInstance()
            )
        )
        val boolean = allowedCountries.contains(country?.uppercase(Locale.ROOT))
        cachedCountryAllowed = boolean
        return boolean
    }

}
