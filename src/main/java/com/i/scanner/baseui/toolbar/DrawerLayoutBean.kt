/*
 * Row data for the drawer and settings lists: title string and icon drawable resource ids, plus a
 * type value.
 */
package com.i.scanner.baseui.toolbar

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@SuppressLint("SupportAnnotationUsage")
data class DrawerLayoutBean(
    @StringRes var title:Int,
    @DrawableRes var icon:Int,
    var type: Int
)
