package com.telsavio.handler.base

/**
 * 广告点击配置
 */
data class AdClickBean(
    /**
     * 广告缓存key
     */
    var adCacheId: String = "",
    /**
     * 广告平台类型
     */
    var adPlatformType: String = "",
    /**
     * 广告单元id
     */
    var adUnitId: String = "",
    /**
     * 广告场景
     */
    var adScenes: String = "",

)
