/*
 * Stores the active skin path under one key in its own SPUtils preferences file, and skinPath
 * reads or writes it on every access.
 */
package com.syderix.skin.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 换肤存储工具类，内置 SpUtils
 */
object SkinPreferences {

    private const val SKIN_FILE_NAME = "skin_file"
    private const val SP_KEY_PREFIX = "sp_key_skin_"
    private const val SKIN_PATH_KEY = SP_KEY_PREFIX + "skin_path"

    /**
     * Looks up the SPUtils instance by file name on each call instead of holding it.
     */
    fun getSpUtils(): SPUtils {
        val spUtils = SPUtils.getInstance(SKIN_FILE_NAME)
        return spUtils
    }

    /**
     * 判断当前皮肤路径是否为空
     *
     * @return 是否为空（true:是，false:否）
     */
    val isSkinPathEmpty: Boolean
        get() = skinPath.isEmpty()

    /**
     * 皮肤路径
     */
    var skinPath: String
        get() = getSpUtils().getString(SKIN_PATH_KEY)
        set(path) = getSpUtils().put(SKIN_PATH_KEY, path)
}
