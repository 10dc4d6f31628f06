/*
 * Reports whether a permission is currently granted to this app, going through ContextCompat so
 * the same call works on every API level.
 */
package com.bribeza.base.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
