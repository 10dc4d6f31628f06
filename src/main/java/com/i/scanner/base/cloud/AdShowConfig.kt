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


)
