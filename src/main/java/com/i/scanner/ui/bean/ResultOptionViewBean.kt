/*
 * Holds display settings for one result option row: integer name and image values, an optional
 * label with its background, hide, loading and skin flags, and option type, price, product and
 * content strings.
 */
package com.i.scanner.ui.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ResultOptionViewBean(
    var name: Int = 0,
    var img: Int = 0,
    var showLabel: Boolean = false,
    var isHide: Boolean = false,
    @StringRes
    var label: Int = 0,
    @DrawableRes
    var labelBg: Int = 0,
    var optionType: String = "",
    var priceDesc: String = "",
    var productName: String = "",
    var needLoading: Boolean = false,
    var content: String = "",
    var needSkin: Boolean = false,
)
