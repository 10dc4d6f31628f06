/*
 * Mutable coupon record holding a name, a url and a color resource that defaults to
 * color_coupon_1.
 */
package com.i.scanner.scanResult.bean

import androidx.annotation.ColorRes
import com.i.scanner.R

data class CouponBean(var name: String = "", var url: String = "", @ColorRes var colorRes: Int = R.color.color_coupon_1)
