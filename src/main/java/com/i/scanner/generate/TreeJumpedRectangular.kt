/*
 * Answers questions about barcode generation: whether ZXing's one-dimensional writers accept some
 * content for a format, which format in a list comes first to accept it, and how formats map to
 * ordinals and power-of-two flags. It also keeps per-page lists of "new" tag flags and a
 * home-screen first-visit flag in CacheStorage. Flags are read through getFlags, and
 * removeSelectedFlag works on a copy and writes it back under the same key.
 */
package com.i.scanner.generate

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.UPCEWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.EAN8Writer
import com.bribeza.cache.storage.CacheStorage

class TreeJumpedRectangular {
    companion object {
        const val EXTRA_SOURCE = "generate_source"

        const val EXTRA_TYPE_TITLE = "generate_type_title"

        const val EXTRA_TYPE_ID = "generate_type_id"

        const val EXTRA_IS_FROM_CLIPBOARD = "generate_is_from_clipboard"

        const val EXTRA_BARCODE_SOURCE = "generate_barcode_source"

        const val EXTRA_GENERATE_SOURCE = "generate_source"

        const val EXTRA_TYPE = "generate_type"

        /**
         * Lives in the companion object, so every caller reads and writes one shared value.
         */
        var currentText: String = ""

        // Tries to encode the content with the writer for the format; a rejected content yields false
        fun canEncode(format: BarcodeFormat, content: String): Boolean {
            return try {
                // Any format not listed here, such as a two-dimensional one, yields null and so
                // false.
                val encoded: Any? = when (format) {
                    // Only UPC_A goes through the four-argument encode, with a 100 by 100 size.
                    BarcodeFormat.UPC_A -> UPCAWriter().encode(content, BarcodeFormat.UPC_A, 100, 100)
                    BarcodeFormat.EAN_13 -> EAN13Writer().encode(content)
                    BarcodeFormat.EAN_8 -> EAN8Writer().encode(content)
                    BarcodeFormat.UPC_E -> UPCEWriter().encode(content)
                    BarcodeFormat.CODE_128 -> Code128Writer().encode(content)
                    BarcodeFormat.CODE_93 -> Code93Writer().encode(content)
                    BarcodeFormat.CODE_39 -> Code39Writer().encode(content)
                    BarcodeFormat.CODABAR -> CodaBarWriter().encode(content)
                    BarcodeFormat.ITF -> ITFWriter().encode(content)
                    else -> null
                }
                // Success is judged only by a non-null result; invalid content shows up as a
                // thrown exception instead.
                encoded != null
            } catch (e: Exception) {
                // A rejected content is logged and turned into false rather than passed on to the
                // caller.
                e.printStackTrace()
                false
            }
        }

        fun findEncodableFormat(formats: List<BarcodeFormat>, content: String): BarcodeFormat? {
            // The list order sets priority: with CODE_128 before EAN_13, content both accept
            // returns CODE_128.
            for (format in formats) {
                if (canEncode(format, content)) return format
            }
            // Reached on an empty list or when no format accepts the content.
            return null
        }

        fun defaultFlags(isFirstPage: Boolean): List<Int> {
            return if (isFirstPage) {
                // The first page has seven slots and the second has eight, and in both only the
                // last entries start at 1.
                arrayListOf(0, 0, 0, 0, 0, 1, 1)
            } else {
                arrayListOf(0, 0, 0, 0, 0, 1, 1, 1)
            }
        }

        fun getFlags(isFirstPage: Boolean): List<Int> {
            return if (isFirstPage) {
                // Each page has its own key, with defaultFlags for that page passed as the
                // fallback.
                CacheStorage.getOrDefault(
                    "sp_key_create_generate_first_page_new_tag",
                    defaultFlags(true),
                    ArrayList::class.java
                )
            } else {
                CacheStorage.getOrDefault(
                    "sp_key_create_generate_second_page_new_tag",
                    defaultFlags(false),
                    ArrayList::class.java
                )
            }
        }

        // Clears the "new" tag of the item at the given position and stores the flags
        fun removeSelectedFlag(isFirstPage: Boolean, position: Int) {
            if (isFirstPage) {
                // Working on a mutable copy changes only the list built here, which is written
                // back further down.
                val flags = getFlags(true).toMutableList()
                // A position outside the list, such as 7 on the first page's seven slots, stores
                // nothing.
                if (position in flags.indices) {
                    flags[position] = 0
                    CacheStorage.put("sp_key_create_generate_first_page_new_tag", flags)
                }
            } else {
                val flags = getFlags(false).toMutableList()
                if (position in flags.indices) {
                    flags[position] = 0
                    CacheStorage.put("sp_key_create_generate_second_page_new_tag", flags)
                }
            }
        }

        fun markHomeFirstShown(): Boolean {
            // The stored value defaults to false, so the first call returns true and saves true,
            // and every later call returns false.
            val isFirst = !CacheStorage.getBoolean("sp_key_create_generate_home_is_first", false)
            if (isFirst) {
                CacheStorage.put("sp_key_create_generate_home_is_first", true)
            }
            return isFirst
        }

        fun formatForOrdinal(ordinal: Int): BarcodeFormat? {
            // This is the reverse of ordinal for the nine one-dimensional formats handled here;
            // any other ordinal gives null.
            return when (ordinal) {
                BarcodeFormat.UPC_A.ordinal -> BarcodeFormat.UPC_A
                BarcodeFormat.UPC_E.ordinal -> BarcodeFormat.UPC_E
                BarcodeFormat.EAN_13.ordinal -> BarcodeFormat.EAN_13
                BarcodeFormat.EAN_8.ordinal -> BarcodeFormat.EAN_8
                BarcodeFormat.CODE_128.ordinal -> BarcodeFormat.CODE_128
                BarcodeFormat.CODE_93.ordinal -> BarcodeFormat.CODE_93
                BarcodeFormat.CODE_39.ordinal -> BarcodeFormat.CODE_39
                BarcodeFormat.CODABAR.ordinal -> BarcodeFormat.CODABAR
                BarcodeFormat.ITF.ordinal -> BarcodeFormat.ITF
                else -> null
            }
        }

        // Maps a format to its flag value; unlisted formats map to 256
        fun getFormatFlag(format: BarcodeFormat): Int {
            return when (format) {
                // Each value is a distinct power of two, so values for several formats can be
                // combined with bitwise OR without overlap.
                BarcodeFormat.UPC_A -> 512
                BarcodeFormat.UPC_E -> 1024
                BarcodeFormat.EAN_13 -> 32
                BarcodeFormat.EAN_8 -> 64
                BarcodeFormat.CODE_128 -> 1
                BarcodeFormat.CODE_93 -> 4
                BarcodeFormat.CODE_39 -> 2
                BarcodeFormat.CODABAR -> 8
                BarcodeFormat.ITF -> 128
                else -> 256
            }
        }
    }
}
