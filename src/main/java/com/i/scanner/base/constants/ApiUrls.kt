package com.i.scanner.base.constants

import com.bribeza.networklibrary.initializer.config.NetworkConfig

object ApiUrls {
    /**
     * Hosts are settings of NetworkConfig; the URLs below are built from them on each read.
     */
    var apiBaseUrl: String
        get() = NetworkConfig.baseUrl()
        set(value) { NetworkConfig.apiHost = value }

    var businessHost: String
        get() = NetworkConfig.businessUrl()
        set(value) { NetworkConfig.businessHost = value }

    var secondaryHost: String = "http://203.0.113.20"

    var primaryHost: String = "http://203.0.113.10:9999"

    /**
     * Google Books host of the book look-up (ScanResultViewModel); a setting like the hosts above.
     */
    var googleBooksHost: String = "https://www.googleapis.com"

    /**
     * 隐私政策
     */
    const val PRIVACY_POLICY_URL =
        "https://app.example/static/iscanner/privacy-policy.html"

    /**
     * 基础配置接口
     */
    val configUrl get() = "$apiBaseUrl/cfg"

    /**
     * push相关消息上传
     */
    val fcmUrl get() = "$apiBaseUrl/v2/fcm"

    /**
     * App内更新配置
     */
    val upgradeConfigUrl get() = "$businessHost/api/upgrade_config"

    val businessConfigUrl get() = "$businessHost/api/app/business/config"

    val findItemUrl get() = "${apiBaseUrl}/find_item"

    val findItemSearchUrl get() = "${apiBaseUrl}/find_item_search_urls"

    /**
     * 云端保存结果时获取文件上传地址
     */
    val qrcodeUploadUrl get() = "${apiBaseUrl}/gcs/qrcode/upload/url"

    val feedbackUrl get() = "${apiBaseUrl}/feedback"

    /**
     * 获取订阅状态
     */
    val vipStatusUrl get() = "${apiBaseUrl}/vip/status"
}
