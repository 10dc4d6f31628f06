package com.i.scanner.base.constants

import com.bribeza.networklibrary.initializer.config.NetworkConfig

object ApiUrls {
    @JvmField
    var apiBaseUrl: String = NetworkConfig.baseUrl()

    var businessHost: String = NetworkConfig.businessUrl()

    var secondaryHost: String = "http://203.0.113.20"

    var primaryHost: String = "http://203.0.113.10:9999"

    /**
     * 隐私政策
     */
    const val PRIVACY_POLICY_URL =
        "https://app.example/static/iscanner/privacy-policy.html"

    /**
     * 基础配置接口
     */
    @JvmField
    val configUrl = "$apiBaseUrl/cfg"

    /**
     * push相关消息上传
     */
    val fcmUrl = "$apiBaseUrl/v2/fcm"

    /**
     * App内更新配置
     */
    val upgradeConfigUrl = "$businessHost/api/upgrade_config"

    val businessConfigUrl = "$businessHost/api/app/business/config"

    var findItemUrl = "${apiBaseUrl}/find_item"

    var findItemSearchUrl = "${apiBaseUrl}/find_item_search_urls"

    /**
     * 云端保存结果时获取文件上传地址
     */
    var qrcodeUploadUrl = "${apiBaseUrl}/gcs/qrcode/upload/url"

    var feedbackUrl = "${apiBaseUrl}/feedback"

    /**
     * 获取订阅状态
     */
    val vipStatusUrl = "${apiBaseUrl}/vip/status"
}
