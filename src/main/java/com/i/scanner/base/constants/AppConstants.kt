/*
 * Exposes the generated BuildConfig.DEBUG flag through a plain static call.
 */
package com.i.scanner.base.constants

import com.i.scanner.BuildConfig

object AppConstants {
    /**
     * Whether this is a debug build.
     */
    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
