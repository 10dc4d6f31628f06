package com.i.scanner.setting

import android.annotation.SuppressLint

/**
 * Fields are mutable; a change to isSelect shows only after that row rebinds.
 */
@SuppressLint("SupportAnnotationUsage")
data class LanguageItemBean(
    /**
     * Language Name
     */
    var title: String,

    /**
     * Whether it is selected
     */
    var isSelect: Boolean = false,

    /**
     * Language ID
     */
    var language: String = "",

    /**
     * Chinese Version
     */
    var languageWithChinese: String = ""
)
