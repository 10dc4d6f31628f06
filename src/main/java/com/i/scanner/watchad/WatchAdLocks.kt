/*
 * Keeps a per-feature count for three feature groups and maps each feature to a display icon and
 * label. Each group stores one map in CacheStorage under its own key. Every read passes a default
 * map that lists each known feature at 0. isUnlocked and countOf read through counts. saveCount
 * reads a group's whole map, replaces one entry and writes the whole map back. Group numbers other
 * than 0, 1 and 2 read as an empty map and are ignored on save.
 */
package com.i.scanner.watchad

import android.content.Context
import com.i.scanner.R
import com.bribeza.cache.storage.CacheStorage

object WatchAdLocks {
    const val TYPE_ADVANCE = 0
    const val TYPE_BARCODE = 1
    const val TYPE_QR = 2

    const val STATE_LOCKED = 0
    const val STATE_UNLOCKED = 1

    // keys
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

    const val FACEBOOK = "Facebook"
    const val INSTAGRAM = "Instagram"
    const val TWITTER = "Twitter"
    const val WHATSAPP = "WhatsApp"
    const val VIBER = "Viber"

    /**
     * A count of 1 or more means unlocked. countOf yields 0 for a key missing from the map, so an
     * unknown key or an unknown group is always reported as locked.
     */
    fun isUnlocked(type: Int, keyForLockType: String): Boolean =
        countOf(type, keyForLockType) >= 1

    fun countOf(type: Int, keyForLockType: String): Int =
        counts(type)[keyForLockType] ?: 0

    /**
     * The stored value is read back as a raw HashMap. The cast to Map<String, Int> is unchecked
     * because of type erasure, so a stored value that is not an Int would fail only when it is
     * later used as an Int.
     */
    @Suppress("UNCHECKED_CAST")
    fun counts(type: Int): Map<String, Int> =
        when (type) {
            TYPE_ADVANCE -> CacheStorage.getData(
                "sp_key_watch_ad_advance_features_count", mapOf(
                    AUTO_COPY_TO_CLIPBOARD to 0,
                    AUTO_OPEN_WEBSITE to 0,
                    STYLIZE_QR_CODE to 0
                ), HashMap::class.java
            ) as Map<String, Int>
            TYPE_BARCODE -> CacheStorage.getData(
                "sp_key_watch_ad_bar_code_count", mapOf(
                    EAN13 to 0,
                    EAN8 to 0,
                    UPCE to 0,
                    UPCA to 0,
                    CODE128 to 0,
                    CODE93 to 0,
                    CODE39 to 0,
                    CODABAR to 0,
                    IFT to 0
                ), HashMap::class.java
            ) as Map<String, Int>
            TYPE_QR -> CacheStorage.getData(
                "sp_key_watch_ad_qr_code_count",
                mapOf(FACEBOOK to 0, INSTAGRAM to 0, TWITTER to 0, WHATSAPP to 0, VIBER to 0),
                HashMap::class.java
            ) as Map<String, Int>
            else -> emptyMap()
        }

    /**
     * The when has no else branch, so an unknown type writes nothing.
     */
    fun saveCount(type: Int, key: String, count: Int) {
        when (type) {
            TYPE_ADVANCE -> saveIfKnown("sp_key_watch_ad_advance_features_count", type, key, count)
            TYPE_BARCODE -> saveIfKnown("sp_key_watch_ad_bar_code_count", type, key, count)
            TYPE_QR -> saveIfKnown("sp_key_watch_ad_qr_code_count", type, key, count)
        }
    }

    // Only keys already present in the stored map are updated and written back.
    private fun saveIfKnown(spKey: String, type: Int, key: String, count: Int) {
        val map = counts(type).toMutableMap()
        // A key the map does not hold is dropped without writing. For example, saving "PDF417"
        // under TYPE_BARCODE leaves storage unchanged.
        if (map.containsKey(key)) {
            map[key] = count
            CacheStorage.putData(spKey, map)
        }
    }

    /**
     * Inside each group, an unmatched key falls back to that group's first icon. All barcode keys
     * share one icon, and an unknown type gets the clipboard icon.
     */
    fun lockIcon(type: Int, keyForLockType: String): Int =
        when (type) {
            TYPE_ADVANCE -> when (keyForLockType) {
                AUTO_COPY_TO_CLIPBOARD -> R.mipmap.qrcode_ic_unblock_auto_copy_clipboard
                AUTO_OPEN_WEBSITE -> R.mipmap.qrcode_ic_unblock_auto_open_website
                STYLIZE_QR_CODE -> R.mipmap.qrcode_ic_unblock_stylize_qrcode_large
                else -> R.mipmap.qrcode_ic_unblock_auto_copy_clipboard
            }
            TYPE_BARCODE -> R.mipmap.qrcode_ic_unblock_barcode
            TYPE_QR -> when (keyForLockType) {
                FACEBOOK -> R.mipmap.qrcode_ic_unlock_facebook_large
                INSTAGRAM -> R.mipmap.qrcode_ic_unlock_instagram
                TWITTER -> R.mipmap.qrcode_ic_unlock_twitter
                WHATSAPP -> R.mipmap.qrcode_ic_unlock_whatsapp
                VIBER -> R.mipmap.qrcode_ic_unlock_viber
                else -> R.mipmap.qrcode_ic_unlock_facebook_large
            }
            else -> R.mipmap.qrcode_ic_unblock_auto_copy_clipboard
        }

    /**
     * Advance labels come from string resources. Barcode keys map to fixed spaced names, such as
     * CODE128 giving "Code 128", and unmatched barcode keys show "IFT". QR keys and any other type
     * return the key itself, so "WhatsApp" is shown as is.
     */
    fun lockLabel(context: Context, type: Int, keyForLockType: String): String =
        when (type) {
            TYPE_ADVANCE -> when (keyForLockType) {
                AUTO_COPY_TO_CLIPBOARD -> context.getString(R.string.watchad_activity_auto_copy)
                AUTO_OPEN_WEBSITE -> context.getString(R.string.watchad_activity_auto_open)
                STYLIZE_QR_CODE -> context.getString(R.string.watchad_activity_stylize_qr_code)
                else -> context.getString(R.string.watchad_activity_auto_copy)
            }
            TYPE_BARCODE -> when (keyForLockType) {
                EAN13 -> "EAN 13"
                EAN8 -> "EAN 8"
                UPCE -> "UPC E"
                UPCA -> "UPC A"
                CODE128 -> "Code 128"
                CODE93 -> "Code 93"
                CODE39 -> "Code 39"
                CODABAR -> "Codabar"
                IFT -> "IFT"
                else -> "IFT"
            }
            else -> keyForLockType
        }
}
