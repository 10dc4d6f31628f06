/*
 * Holds one watch-ad item: title, icon resource, key, watch count that picks the adapter's label,
 * and optional barcode format.
 */
package com.i.scanner.watchad

import android.annotation.SuppressLint

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.zxing.BarcodeFormat

@SuppressLint("SupportAnnotationUsage")
data class WatchAdBean(@StringRes var title: String, @DrawableRes var icon: Int,
                       var key: String,var hasWatchedTime:Int=0, var type:BarcodeFormat?=null , var format:String="")
