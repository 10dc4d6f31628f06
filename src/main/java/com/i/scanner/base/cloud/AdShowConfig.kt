package com.i.scanner.base.cloud

/**
 * [openResultPageWithScan]-扫码 结果页有广告权限
 * [exitResultPageWithScan]-扫码 增加点击返回是否弹出广告
 * [openCreatePage]-生成 二维码严重开关
 * [exitCreatePage]-生成 增加点击返回是否弹出广告
 * [openResultPageWithCreate]-生成 结果页有广告权限
 * [exitResultPageWithCreate]-生成 增加点击返回是否弹出广告
 * [openBarCodeChoosePage]-生成 选择条形码类型界面
 * [exitBarCodeChoosePage]-生成 增加点击返回是否弹出广告
 * [exitAlbumPage]-相册页面 点击返回时是否展示广告隐藏开关
 * [openResultPageWithAlbum]-相册页面 结果页有广告权限
 * [exitResultPageWithAlbum]-相册页面 增加点击返回是否弹出广告
 * [openSavePage]-保存码页面
 * [openResultPageWithCustomRecognition]-自定义识别 结果页有广告权限
 * [exitResultPageWithCustomRecognition]-自定义识别 增加点击返回是否弹出广告
 * [exitBarcodeInputDialogWithCustomRecognition]-自定义识别 返回刷新二维码页面
 * [openResultPageWithHistory]-历史记录详情页-进入结果页面广告展示开关
 * [exitResultPageWithHistory]-详情页面 增加点击返回是否弹出广告
 * [openSearchPage]-搜索界面
 * [exitSearchPage]-增加点击返回是否弹出广告
 * [openResultPageWithSearch]-搜索 结果页隐藏ad(0:隐藏,1:展示)
 * [exitResultPageWithSearch]-广告返回弹窗(0:隐藏,1:展示)
 * [resultPageSwitchUI]-结果页面UI切换(0:原来ui,1:新增广告ui)
 * [openResultMoreInfoPage]-"更多信息"的广告
 * [openResultOpenFoodMoreInfoPage]-"开放食品facts的更多信息"的广告
 * [themeSuccess]-首页, 导出页面(成功落地页), 搜索结果页, 成功落地页(新增返回, 1:展示, 0:不展示)
 * [openBrowser]-自定义识别,首页搜索进入一方落地页, 1:展示, 0:不展示
 */

data class AdShowConfig(
    var openResultPageWithScan: Int = 1,
    var exitResultPageWithScan: Int = 0,
    var openCreatePage: Int = 1,
    var exitCreatePage: Int = 0,
    var openResultPageWithCreate: Int = 1,
    var exitResultPageWithCreate: Int = 0,
    var openBarCodeChoosePage: Int = 1,
    var exitBarCodeChoosePage: Int = 0,
    var exitAlbumPage: Int = 1,
    var openResultPageWithAlbum: Int = 1,
    var exitResultPageWithAlbum: Int = 0,
    var openSavePage: Int = 1,
    var openResultPageWithCustomRecognition: Int = 1,
    var exitResultPageWithCustomRecognition: Int = 0,
    var exitBarcodeInputDialogWithCustomRecognition: Int = 1,
    var openResultPageWithHistory: Int = 1,
    var exitResultPageWithHistory: Int = 0,
    var openSearchPage: Int = 1,
    var exitSearchPage: Int = 0,
    var openResultPageWithSearch: Int = 1,
    var exitResultPageWithSearch: Int = 0,
    var resultPageSwitchUI: Int = 1,
    var openResultMoreInfoPage :Int = 1,
    var exitResultMoreInfoPage: Int = 0,
    var openResultOpenFoodMoreInfoPage: Int = 1,
    var openExportPage: Int = 1,
    var themeSuccess: Int = 1,
    var openBrowser: Int = 1,


    var coldStartApp: Int = 1,
    var openCouponResult: Int = 1,
    var openCouponList: Int = 1,
    var openDistanceResult: Int = 1,
    var exitDiscountApp: Int = 1,
) {

    // Slot N of AdShowManager's configs is the N-th field above (slots 31 to 33 are never written).
    fun setAdSlot1(value: Int) {
        openResultPageWithScan = value
    }

    fun setAdSlot2(value: Int) {
        exitResultPageWithScan = value
    }

    fun setAdSlot3(value: Int) {
        openCreatePage = value
    }

    fun setAdSlot4(value: Int) {
        exitCreatePage = value
    }

    fun setAdSlot5(value: Int) {
        openResultPageWithCreate = value
    }

    fun setAdSlot6(value: Int) {
        exitResultPageWithCreate = value
    }

    fun setAdSlot7(value: Int) {
        openBarCodeChoosePage = value
    }

    fun setAdSlot8(value: Int) {
        exitBarCodeChoosePage = value
    }

    fun setAdSlot9(value: Int) {
        exitAlbumPage = value
    }

    fun setAdSlot10(value: Int) {
        openResultPageWithAlbum = value
    }

    fun setAdSlot11(value: Int) {
        exitResultPageWithAlbum = value
    }

    fun setAdSlot12(value: Int) {
        openSavePage = value
    }

    fun setAdSlot13(value: Int) {
        openResultPageWithCustomRecognition = value
    }

    fun setAdSlot14(value: Int) {
        exitResultPageWithCustomRecognition = value
    }

    fun setAdSlot15(value: Int) {
        exitBarcodeInputDialogWithCustomRecognition = value
    }

    fun setAdSlot16(value: Int) {
        openResultPageWithHistory = value
    }

    fun setAdSlot17(value: Int) {
        exitResultPageWithHistory = value
    }

    fun setAdSlot18(value: Int) {
        openSearchPage = value
    }

    fun setAdSlot19(value: Int) {
        exitSearchPage = value
    }

    fun setAdSlot20(value: Int) {
        openResultPageWithSearch = value
    }

    fun setAdSlot21(value: Int) {
        exitResultPageWithSearch = value
    }

    fun setAdSlot22(value: Int) {
        resultPageSwitchUI = value
    }

    fun setAdSlot23(value: Int) {
        openResultMoreInfoPage = value
    }

    fun setAdSlot24(value: Int) {
        exitResultMoreInfoPage = value
    }

    fun setAdSlot25(value: Int) {
        openResultOpenFoodMoreInfoPage = value
    }

    fun setAdSlot26(value: Int) {
        openExportPage = value
    }

    fun setAdSlot27(value: Int) {
        themeSuccess = value
    }

    fun setAdSlot28(value: Int) {
        openBrowser = value
    }

    fun setAdSlot29(value: Int) {
        coldStartApp = value
    }

    fun setAdSlot30(value: Int) {
        openCouponResult = value
    }

    fun scanSuccessSlot(): Int = openResultPageWithScan

    fun scanIntoInfoResultSlot(): Int = exitResultPageWithScan

    fun createCreatePageSlot(): Int = openCreatePage

    fun createBarcodeChooseExitSlot(): Int = exitCreatePage

    fun createSuccSlot(): Int = openResultPageWithCreate

    fun createResultPageExitSlot(): Int = exitResultPageWithCreate

    fun createBarcodeChoosePageSlot(): Int = openBarCodeChoosePage

    fun createExitBarcodeChoosePageSlot(): Int = exitBarCodeChoosePage

    fun albumExitPageSlot(): Int = exitAlbumPage

    fun scanFromAlbumSlot(): Int = openResultPageWithAlbum

    fun albumResultPageExitSlot(): Int = exitResultPageWithAlbum

    fun savePicPageSlot(): Int = openSavePage

    fun barcodeInputSuccessSlot(): Int = openResultPageWithCustomRecognition

    fun barcodeInputResultExitSlot(): Int = exitResultPageWithCustomRecognition

    fun barcodeInputDialogCloseSlot(): Int = exitBarcodeInputDialogWithCustomRecognition

    fun historyOpenResultSlot(): Int = openResultPageWithHistory

    fun historyResultPageExitSlot(): Int = exitResultPageWithHistory

    fun searchPageOpenSlot(): Int = openSearchPage

    fun searchSearchPageExitSlot(): Int = exitSearchPage

    fun searchResultPageSlot(): Int = openResultPageWithSearch

    fun searchResultPageExitSlot(): Int = exitResultPageWithSearch

    fun scanSwitchBtnSlot(): Int = resultPageSwitchUI

    fun resultMoreInfoPageSlot(): Int = openResultMoreInfoPage

    fun resultExitMoreInfoSlot(): Int = exitResultMoreInfoPage

    fun foodMoreInfoPageSlot(): Int = openResultOpenFoodMoreInfoPage

    fun exportPageSlot(): Int = openExportPage

    fun skinThemeSuccessSlot(): Int = themeSuccess

    fun skinOpenBrowserSlot(): Int = openBrowser

    fun coldStartAppSlot(): Int = coldStartApp

    fun couponResultPageSlot(): Int = openCouponResult

    fun couponListPageSlot(): Int = openCouponList

    fun distanceResultSlot(): Int = openDistanceResult

    fun scanExitDiscountPageSlot(): Int = exitDiscountApp
}
