/*
 * Maps a stored skin index to a coloured drawable or a Lottie file name. Each method reads the
 * index from CacheStorage under the same key, with a default of 0, on every call, so a newly
 * stored index takes effect on the next lookup. Indices 0 to 4 select the green, blue, purple,
 * yellow and cyan-blue variants, and any other value falls back to green.
 */
package com.i.scanner.utils

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.i.scanner.R
import com.bribeza.cache.storage.CacheStorage

object SkinResources {
    fun getShowCodeDrawable(context: Context): Drawable? {
        // If nothing is stored under the key, the default 0 selects green, the same result as the
        // else branch gives for an out-of-range index such as 7.
        return when (CacheStorage.getInt(
            "sp_key_skin_skin_index",
            0
        )) {
            0 -> ContextCompat.getDrawable(context, R.drawable.bg_show_code_green)
            1 -> ContextCompat.getDrawable(context, R.drawable.bg_show_code_blue)
            2 -> ContextCompat.getDrawable(context, R.drawable.bg_show_code_purple)
            3 -> ContextCompat.getDrawable(context, R.drawable.bg_show_code_yellow)
            4 -> ContextCompat.getDrawable(context, R.drawable.bg_show_code_cyan_blue)
            else -> ContextCompat.getDrawable(context, R.drawable.bg_show_code_green)
        }
    }

    /**
     * Uses the same index-to-colour order as getShowCodeDrawable, so adding a skin index means
     * adding a branch here and in every sibling method.
     */
    fun getBgExportDrawable(context: Context): Drawable? {
        return when (CacheStorage.getInt(
            "sp_key_skin_skin_index",
            0
        )) {
            0 -> ContextCompat.getDrawable(context, R.drawable.bg_export_green)
            1 -> ContextCompat.getDrawable(context, R.drawable.bg_export_blue)
            2 -> ContextCompat.getDrawable(context, R.drawable.bg_export_purple)
            3 -> ContextCompat.getDrawable(context, R.drawable.bg_export_yellow)
            4 -> ContextCompat.getDrawable(context, R.drawable.bg_export_cyan_blue)
            else -> ContextCompat.getDrawable(context, R.drawable.bg_export_green)
        }
    }


    /**
     * The result is nullable because ContextCompat.getDrawable can return null instead of a
     * drawable.
     */
    fun getCouponsDrawable(context: Context): Drawable? {
        return when (CacheStorage.getInt(
            "sp_key_skin_skin_index",
            0
        )) {
            0 -> ContextCompat.getDrawable(context, R.drawable.bg_coupons_gradient_green)
            1 -> ContextCompat.getDrawable(context, R.drawable.bg_coupons_gradient_blue)
            2 -> ContextCompat.getDrawable(context, R.drawable.bg_coupons_gradient_purple)
            3 -> ContextCompat.getDrawable(context, R.drawable.bg_coupons_gradient_yellow)
            4 -> ContextCompat.getDrawable(context, R.drawable.bg_coupons_gradient_cyan_blue)
            else -> ContextCompat.getDrawable(context, R.drawable.bg_coupons_gradient_green)
        }
    }


    /**
     * Returns only an asset file name, not a loaded animation; for example, a stored index of 2
     * gives the purple JSON name.
     */
    fun getScanLottieName(): String {
        return when (CacheStorage.getInt(
            "sp_key_skin_skin_index",
            0
        )) {
            0 -> "iscan_img_scan_green_lottie.json"
            1 -> "iscan_img_scan_blue_lottie.json"
            2 -> "iscan_img_scan_purple_lottie.json"
            3 -> "iscan_img_scan_yellow_lottie.json"
            4 -> "iscan_img_scan_cyan_blue_lottie.json"
            else -> "iscan_img_scan_green_lottie.json"
        }
    }
}
