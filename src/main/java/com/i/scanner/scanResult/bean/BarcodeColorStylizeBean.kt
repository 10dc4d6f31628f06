/*
 * Mutable state for one barcode color option: drawable and color resource ids (0 by default), a
 * selection flag and a white select icon flag.
 */
package com.i.scanner.scanResult.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class BarcodeColorStylizeBean(
    @DrawableRes var colorIcon: Int = 0,
    var isSelect: Boolean = false,
    var isWhiteSelectIcon: Boolean = true,
    @ColorRes var color: Int = 0
)
