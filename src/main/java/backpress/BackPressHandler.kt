/*
 * Pops one support back-stack entry when any exist and reports whether it did.
 */
package backpress

import androidx.fragment.app.FragmentActivity

/**
 * Back on a screen that stays alive: a page pushed on the fragment back stack is closed first.
 * Returns false when there is nothing to close, and the caller decides what Back does.
 */
object BackPressHandler {

    @JvmStatic
    fun handleBackPressed(activity: FragmentActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the entry is removed on a later pass of the main
            // loop, not before this returns.
            fragmentManager.popBackStack()
            return true
        }
        return false
    }
}
