/*
 * Maps the supported one-dimensional barcode formats to bit flags and back from enum ordinals, and
 * checks whether a text fits a format by running the matching ZXing writer. It also reads and
 * writes small UI state through CacheStorage. Everything sits in the companion object, so callers
 * use it without an instance, and pendingText is mutable state shared by every caller. The
 * page-tag functions read a cached list with a built-in default; only clearPageTag and
 * consumeFirstHomeVisit write back.
 */
package com.i.scanner.generate

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.oned.UPCEWriter
import com.bribeza.cache.storage.CacheStorage

class GenerateSettings {

    companion object {

        /**
         * Each listed format gets its own power of two, so flags can be OR-ed into one mask; for
         * example EAN_13 gives 1 shl 5 = 32. Any other format falls to 1 shl 8 = 256.
         */
        fun formatFlag(format: BarcodeFormat): Int {
            return when (format) {
                BarcodeFormat.CODE_128 -> 1 shl 0
                BarcodeFormat.CODE_39  -> 1 shl 1
                BarcodeFormat.CODE_93  -> 1 shl 2
                BarcodeFormat.CODABAR  -> 1 shl 3
                BarcodeFormat.EAN_13   -> 1 shl 5
                BarcodeFormat.EAN_8    -> 1 shl 6
                BarcodeFormat.ITF      -> 1 shl 7
                BarcodeFormat.UPC_A    -> 1 shl 9
                BarcodeFormat.UPC_E    -> 1 shl 10
                else                            -> 1 shl 8
            }
        }

        /** 按 BarcodeFormat 的 ordinal 取支持的一维码格式，不支持的返回 null */
        fun formatFromOrdinal(ordinal: Int): BarcodeFormat? = when (ordinal) {
            // The ordinal is matched against the live enum, so only these nine formats convert
            // back; any other ordinal, including a negative one, yields null.
            BarcodeFormat.CODE_128.ordinal -> BarcodeFormat.CODE_128
            BarcodeFormat.CODE_39.ordinal  -> BarcodeFormat.CODE_39
            BarcodeFormat.CODE_93.ordinal  -> BarcodeFormat.CODE_93
            BarcodeFormat.CODABAR.ordinal  -> BarcodeFormat.CODABAR
            BarcodeFormat.EAN_13.ordinal   -> BarcodeFormat.EAN_13
            BarcodeFormat.EAN_8.ordinal    -> BarcodeFormat.EAN_8
            BarcodeFormat.ITF.ordinal      -> BarcodeFormat.ITF
            BarcodeFormat.UPC_A.ordinal    -> BarcodeFormat.UPC_A
            BarcodeFormat.UPC_E.ordinal    -> BarcodeFormat.UPC_E
            else                            -> null
        }

        /** 用实际 encode 探测该格式能否编码内容 */
        fun canEncode(format: BarcodeFormat, text: String): Boolean = try {
            // ZXing writers throw on content they reject, such as the wrong length or bad
            // characters. The catch below turns that into false, so a non-null result means the
            // encode succeeded.
            when (format) {
                BarcodeFormat.CODE_128 -> Code128Writer().encode(text) != null
                BarcodeFormat.CODE_39  -> Code39Writer().encode(text) != null
                BarcodeFormat.CODE_93  -> Code93Writer().encode(text) != null
                BarcodeFormat.CODABAR  -> CodaBarWriter().encode(text) != null
                BarcodeFormat.EAN_13   -> EAN13Writer().encode(text) != null
                BarcodeFormat.EAN_8    -> EAN8Writer().encode(text) != null
                BarcodeFormat.ITF      -> ITFWriter().encode(text) != null
                // Unlike the other branches, this uses the four-argument encode, which returns a
                // BitMatrix; the 100 by 100 size only serves the test.
                BarcodeFormat.UPC_A    -> UPCAWriter().encode(text, BarcodeFormat.UPC_A, 100, 100) != null
                BarcodeFormat.UPC_E    -> UPCEWriter().encode(text) != null
                else                            -> false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        /**
         * The list order sets priority. For [EAN_13, CODE_128] and "ABC", EAN_13 fails and
         * CODE_128 is returned. An empty list, or one where no format fits, gives null.
         */
        fun firstEncodableFormat(selected: List<BarcodeFormat>, text: String): BarcodeFormat? =
            selected.firstOrNull { canEncode(it, text) }

        /**
         * The value persists for the life of the process and is visible to every caller of this
         * object.
         */
        var pendingText: String = ""

        const val SOURCE = "generate_source"
        const val TYPE_TITLE = "generate_type_title"
        const val TYPE_ID = "generate_type_id"
        const val IS_FROM_CLIPBOARD = "generate_is_from_clipboard"
        const val BARCODE_SOURCE = "generate_barcode_source"
        const val SOURCE_ALT = "generate_source"       // 同 SOURCE
        const val TYPE = "generate_type"

        /** 两个页面标记列表的默认值 */
        fun defaultPageTags(isFirstPage: Boolean): List<Int> =
            if (isFirstPage) arrayListOf(0, 0, 0, 0, 0, 1, 1)
            else arrayListOf(0, 0, 0, 0, 0, 1, 1, 1)

        /** 读取缓存的页面标记，无缓存时用默认值 */
        @Suppress("UNCHECKED_CAST")
        fun savedPageTags(isFirstPage: Boolean): List<Int> {
            val key = if (isFirstPage) "sp_key_create_generate_first_page_new_tag"
                      else "sp_key_create_generate_second_page_new_tag"
            val default = if (isFirstPage) arrayListOf(0, 0, 0, 0, 0, 1, 1)
                          else arrayListOf(0, 0, 0, 0, 0, 1, 1, 1)
            // The default is returned only when the key has no cached value; this function never
            // writes.
            return CacheStorage.getObject(key, default, ArrayList::class.java) as ArrayList<Int>
        }

        /** 把指定位置的标记置 0 并写回缓存，越界时不处理 */
        @Suppress("UNCHECKED_CAST")
        fun clearPageTag(isFirstPage: Boolean, position: Int) {
            val key = if (isFirstPage) "sp_key_create_generate_first_page_new_tag"
                      else "sp_key_create_generate_second_page_new_tag"
            val default = if (isFirstPage) arrayListOf(0, 0, 0, 0, 0, 1, 1)
                          else arrayListOf(0, 0, 0, 0, 0, 1, 1, 1)
            val cache = CacheStorage.getObject(key, default, ArrayList::class.java) as ArrayList<Int>
            // For example, position 5 on the first page with the default list stores
            // [0,0,0,0,0,0,1]. An out-of-range index writes nothing.
            if (position >= 0 && position < cache.size && cache.isNotEmpty()) {
                cache[position] = 0
                CacheStorage.put(key, cache)
            }
        }

        /** 首次调用时返回 true，并把标记写为 true，之后都返回 false */
        fun consumeFirstHomeVisit(): Boolean {
            val key = "sp_key_create_generate_home_is_first"
            // A missing key reads as false, so the first call writes true and reports a first
            // visit.
            if (!CacheStorage.getBoolean(key, false)) {
                CacheStorage.put(key, true)
                return true
            }
            return false
        }
    }
}
