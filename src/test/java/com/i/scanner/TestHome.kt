/*
 * Opens HomeActivity fully set up and switches it to a bottom-bar tab by clicking that tab's view,
 * as a user would.
 */
package com.i.scanner

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import com.i.scanner.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts Home as the splash opens it, notifications already allowed (so Home asks for no permission
 * on the way), and taps the bottom bar's tab [tab] (0 History, 1 Scan, 2 Settings).
 */
fun openHomeTab(tab: Int): ActivityController<HomeActivity> {
    // The grant has to come before setup() so that Home's start already sees it.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
    home.get().findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container).getChildAt(tab).performClick()
    // Idling runs the work the click posts, so the tab's page is in place before the controller is
    // returned.
    shadowOf(Looper.getMainLooper()).idle()
    return home
}
