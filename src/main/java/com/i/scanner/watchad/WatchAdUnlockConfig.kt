/*
 * Maps each unlock mode and key to an icon and a display label, and reads and writes per-mode
 * watch counts. getCounts supplies the stored map for a mode, or an all-zero default of that
 * mode's keys when nothing is stored. getCount and isUnlocked read through it. saveCount rewrites
 * the whole map for a mode, but only for keys already present in the stored or default map.
 */
package com.i.scanner.watchad

import android.content.Context
import com.i.scanner.R
import com.bribeza.cache.storage.CacheStorage
import java.util.HashMap

/**
 * Holds the unlock keys for each mode. Counts of watched ads are stored in CacheStorage as one
 * map per mode, and a key counts as unlocked once its count reaches 1.
 */
object WatchAdUnlockConfig {

    const val FACEBOOK = "Facebook"
    const val INSTAGRAM = "Instagram"
    const val TWITTER = "Twitter"
    const val WHATSAPP = "WhatsApp"
    const val VIBER = "Viber"

    const val AUTO_COPY_TO_CLIPBOARD = "auto_copy_to_clipboard"
    const val AUTO_OPEN_WEBSITE = "auto_open_website"
    const val STYLIZE_QR_CODE = "stylize_qr_code"

    const val EAN13 = "EAN13"
    const val EAN8 = "EAN8"
    const val UPCE = "UPCE"
    const val UPCA = "UPCA"
    const val CODE128 = "CODE128"
    const val CODE93 = "CODE93"
    const val CODE39 = "CODE39"
    const val CODABAR = "CODABAR"
    const val IFT = "IFT"

    const val MODE_ADVANCE_FEATURES = 0
    const val MODE_BAR_CODE = 1
    const val MODE_QR_CODE = 2

    const val STATE_LOCKED = 0
    const val STATE_UNLOCKED = 1

    /**
     * Returns a mipmap resource id. An unknown key falls back to its mode's first icon: Facebook
     * large for QR and auto-copy for advanced features. Any unknown mode also gets the auto-copy
     * icon.
     */
    fun unlockIcon(type: Int, keyForLockType: String): Int {
        return when (type) {
            MODE_QR_CODE -> {
                when (keyForLockType) {
                    FACEBOOK ->
                        R.mipmap.qrcode_ic_unlock_facebook_large
                    INSTAGRAM ->
                        R.mipmap.qrcode_ic_unlock_instagram
                    TWITTER ->
                        R.mipmap.qrcode_ic_unlock_twitter
                    WHATSAPP ->
                        R.mipmap.qrcode_ic_unlock_whatsapp
                    VIBER ->
                        R.mipmap.qrcode_ic_unlock_viber
                    else ->
                        R.mipmap.qrcode_ic_unlock_facebook_large
                }
            }
            // Bar-code mode ignores keyForLockType, so every barcode format shares this one icon.
            MODE_BAR_CODE -> R.mipmap.qrcode_ic_unblock_barcode
            MODE_ADVANCE_FEATURES -> {
                when (keyForLockType) {
                    AUTO_COPY_TO_CLIPBOARD ->
                        R.mipmap.qrcode_ic_unblock_auto_copy_clipboard
                    AUTO_OPEN_WEBSITE ->
                        R.mipmap.qrcode_ic_unblock_auto_open_website
                    STYLIZE_QR_CODE ->
                        R.mipmap.qrcode_ic_unblock_stylize_qrcode_large
                    else -> R.mipmap.qrcode_ic_unblock_auto_copy_clipboard
                }
            }
            else -> R.mipmap.qrcode_ic_unblock_auto_copy_clipboard
        }
    }

    fun unlockLabel(context: Context, type: Int, keyForLockType: String): String {
        return when (type) {
            MODE_ADVANCE_FEATURES -> {
                when (keyForLockType) {
                    AUTO_COPY_TO_CLIPBOARD ->
                        context.getString(R.string.watchad_activity_auto_copy)
                    AUTO_OPEN_WEBSITE ->
                        context.getString(R.string.watchad_activity_auto_open)
                    STYLIZE_QR_CODE ->
                        context.getString(R.string.watchad_activity_stylize_qr_code)
                    else ->
                        context.getString(R.string.watchad_activity_auto_copy)
                }
            }
            MODE_BAR_CODE -> {
                // Barcode labels are fixed strings with spacing added, e.g. "CODE128" becomes
                // "Code 128". Any unrecognised barcode key is shown as "IFT".
                when (keyForLockType) {
                    EAN13 -> "EAN 13"
                    EAN8 -> "EAN 8"
                    UPCA -> "UPC A"
                    UPCE -> "UPC E"
                    CODABAR -> "Codabar"
                    CODE128 -> "Code 128"
                    CODE93 -> "Code 93"
                    CODE39 -> "Code 39"
                    IFT -> "IFT"
                    else -> "IFT"
                }
            }
            else -> {
                // QR mode, and any unrecognised mode, returns the key unchanged, e.g. "Viber" is
                // shown as "Viber".
                keyForLockType
            }
        }
    }

    /**
     * Reads the current map, changes one entry and writes the whole map back under the mode's
     * cache key. A key missing from that map, or an unknown mode, is ignored and nothing is
     * written. For example, saveCount(MODE_BAR_CODE, "EAN14", 1) has no effect.
     */
    fun saveCount(type: Int, key: String, count: Int) {
        when (type) {
            MODE_ADVANCE_FEATURES -> {
                // toMutableMap builds a new map, so the map returned by getCounts is not edited in
                // place before it is saved.
                val countMap =
                    getCounts(type).toMutableMap()
                if (countMap.containsKey(key)) {
                    countMap[key] = count
                    CacheStorage.putData(
                        "sp_key_watch_ad_advance_features_count",
                        countMap
                    )
                }
            }
            MODE_BAR_CODE -> {
                val countMap =
                    getCounts(type).toMutableMap()
                if (countMap.containsKey(key)) {
                    countMap[key] = count
                    CacheStorage.putData(
                        "sp_key_watch_ad_bar_code_count",
                        countMap
                    )
                }
            }
            MODE_QR_CODE -> {
                val countMap =
                    getCounts(type).toMutableMap()
                if (countMap.containsKey(key)) {
                    countMap[key] = count
                    CacheStorage.putData(
                        "sp_key_watch_ad_qr_code_count",
                        countMap
                    )
                }
            }
        }
    }

    fun isUnlocked(type: Int, keyForLockType: String): Boolean {
        // Missing keys and unknown modes read as 0 through getCount, so they always stay locked. A
        // count above 1, e.g. 3, still reads as unlocked.
        return getCount(type, keyForLockType) >= 1
    }

    /**
     * Each mode reads its own cache key, and an unknown mode gets an empty map. The default maps
     * listed here also fix which keys saveCount will accept for that mode.
     */
    fun getCounts(type: Int): Map<String, Int> {
        return when (type) {
            MODE_ADVANCE_FEATURES ->
                CacheStorage.getData(
                    "sp_key_watch_ad_advance_features_count",
                    hashMapOf(
                        AUTO_COPY_TO_CLIPBOARD to
                            0,
                        AUTO_OPEN_WEBSITE to 0,
                        STYLIZE_QR_CODE to 0
                    ),
                    HashMap::class.java
                ) as Map<String, Int>

            // Nine barcode formats start at zero here, so barcode unlocks are tracked per format
            // even though they share one icon.
            MODE_BAR_CODE ->
                CacheStorage.getData(
                    "sp_key_watch_ad_bar_code_count",
                    hashMapOf(
                        EAN13 to 0,
                        EAN8 to 0,
                        UPCE to 0,
                        UPCA to 0,
                        CODE128 to 0,
                        CODE93 to 0,
                        CODE39 to 0,
                        CODABAR to 0,
                        IFT to 0
                    ),
                    HashMap::class.java
                ) as Map<String, Int>
            MODE_QR_CODE ->
                CacheStorage.getData(
                    "sp_key_watch_ad_qr_code_count",
                    hashMapOf(
                        FACEBOOK to 0,
                        INSTAGRAM to 0,
                        TWITTER to 0,
                        WHATSAPP to 0,
                        VIBER to 0
                    ),
                    HashMap::class.java
                ) as Map<String, Int>
            else ->
                emptyMap()
        }
    }

    /**
     * Returns 0 rather than null for a key absent from the mode's map, e.g.
     * getCount(MODE_BAR_CODE, "EAN14") is 0.
     */
    fun getCount(type: Int, keyForLockType: String): Int {
        return getCounts(type)[keyForLockType] ?: 0
    }

}
