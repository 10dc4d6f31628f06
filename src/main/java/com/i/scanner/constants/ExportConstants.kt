/*
 * Holds the folders, file extensions and label strings used for text and CSV exports. Both folders
 * sit under the app's internal files path from PathUtils and are computed when the object is first
 * used. All the other values are compile-time constants.
 */
package com.i.scanner.constants

import com.blankj.utilcode.util.PathUtils

import java.io.File

object ExportConstants {

    @JvmField
    val EXPORT_TXT_DIR = PathUtils.getInternalAppFilesPath() + File.separator + "export_txt"

    @JvmField
    val EXPORT_CSV_DIR = PathUtils.getInternalAppFilesPath() + File.separator + "export_csv"

    const val TXT_EXTENSION = ".txt"
    const val CSV_EXTENSION = ".csv"

    /**
     * Capitalized labels; BARCODE and BAR_CODE differ only in letter case.
     */
    const val FORMAT = "Format"
    const val DATE = "Date"
    const val TIME = "Time"
    const val NOTE = "Note"
    const val BARCODE = "Barcode"
    const val BAR_CODE = "BarCode"
    const val TEXT = "Text"

    /**
     * Lowercase keys, kept apart from the capitalized TEXT above.
     */
    const val TEXT_LOWER = "text"

    const val PRODUCT = "product"

    const val BOOK = "book"

    const val WIFI = "wifi"

    const val WEBSITE = "website"

    const val EMAIL = "email"

    const val PHONE = "phone"

    const val SOCIAL_CONTACT = "social_contact"

    const val CONTACT = "contact"

    const val FOOD = "food"

    const val MESSAGE = "message"
}
