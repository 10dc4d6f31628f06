package com.i.scanner.scanResult.bean

/**
 * 商品属性详情信息
 */
data class ProductDetailInfoBean(
    var propertyName: String,
    var value: String
)
