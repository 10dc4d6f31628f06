/*
 * Stores the chosen skin path in a named SPUtils preferences file. isSkinPathEmpty treats an empty
 * stored path as no skin chosen.
 */
package com.syderix.skin.utils

import com.blankj.utilcode.util.SPUtils

internal object SkinPrefs {

    private const val FILE_NAME = "skin_file"

    private const val KEY_SP_SKIN = "sp_key_skin_"
    private const val KEY_SP_SKIN_PATH = "${KEY_SP_SKIN}skin_path"

    fun getSpUtils(): SPUtils = SPUtils.getInstance(FILE_NAME)

    fun isSkinPathEmpty() : Boolean = getSkinPath().isEmpty()

    fun setSkinPath(path: String) = getSpUtils().put(KEY_SP_SKIN_PATH, path)

    fun getSkinPath() : String = getSpUtils().getString(KEY_SP_SKIN_PATH)
}
