package com.i.scanner.scanResult.bean

/**
 * 联系人结果
 * @property icon 图标
 * @property content 内容
 */
data class ContactResult(
    var iconRes: Int,
    var text: String
)
