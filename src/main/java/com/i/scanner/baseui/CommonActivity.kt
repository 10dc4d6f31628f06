/*
 * Pairs each requested permission with its result by index and passes only the granted ones on.
 * Subclasses override the hook, and the default does nothing.
 */
package com.i.scanner.baseui

import android.content.pm.PackageManager
import com.i.scanner.base.base.BaseActivity

/**
 * Parent of the app's screens. Runtime permission answers reach subclasses through
 * onPermissionsResult with the permissions that were granted.
 */
open class CommonActivity : BaseActivity() {

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Calls super first so that BaseActivity's own handling still runs before the subclass
        // hears of the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A permission with no matching result counts as not granted. For [CAMERA, RECORD_AUDIO]
        // with results [GRANTED, DENIED] the list is [CAMERA]. An interrupted request with empty
        // arrays gives an empty list, never null.
        val granted = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
        }.toMutableList()
        onPermissionsResult(requestCode, granted)
    }

    /**
     * The permissions granted for the request, in the order they were asked.
     */
    open fun onPermissionsResult(requestCode: Int, permissions: MutableList<String>?) {
    }
}
