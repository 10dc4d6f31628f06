package com.i.scanner.constants

import com.blankj.utilcode.util.PathUtils

import java.io.File

/**
 * This object holds the scan types used to categorize different data elements in this app, their labels and the export settings
 */

object ScanTypes {

    /**
     * Lowercase values name scan categories; the capitalised ones from FORMAT on are labels.
     */
    const val PRODUCT = "product"

    const val BOOK  ="book"

    const val TEXT  ="text"

    const val WEBSITE = "website"

    const val CONTACT = "contact"

    const val WIFI = "wifi"

    const val SOCIAL_CONTACT = "social_contact"

    const val EMAIL = "email"

    const val PHONE = "phone"

    const val MESSAGE = "message"

    const val FOOD = "food"

    const val FORMAT = "Format"

    const val TEXT_LABEL = "Text"

    /**
     * Spelled differently from BARCODE_LABEL, so the two are not interchangeable.
     */
    const val BAR_CODE = "BarCode"

    const val BARCODE_LABEL = "Barcode"

    const val DATE = "Date"

    const val TIME = "Time"

    const val NOTE = "Note"

    const val CSV_SUFFIX = ".csv"

    const val TXT_SUFFIX = ".txt"

    /**
     * Computed once when the object first loads and not re-read afterwards.
     */
    @JvmField
    val EXPORT_TXT_PATH = PathUtils.getInternalAppFilesPath() + File.separator + "export_txt"

    @JvmField
    val EXPORT_CSV_PATH = PathUtils.getInternalAppFilesPath() + File.separator + "export_csv"
}
