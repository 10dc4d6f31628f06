/*
 * Reaches AboutActivity from the third row of the Settings tab's rv_other_setting and builds it
 * from the recorded intent. The network state is then driven through the shared AppViewModel.
 * Offline, view_network_error shows and the right toolbar layout turns INVISIBLE, so it keeps its
 * space. Online, the error view is GONE and the layout is visible again.
 */
package com.i.scanner.ui

import android.os.Looper
import android.view.View
import com.i.scanner.R
import com.i.scanner.boundRow
import com.i.scanner.common.AppViewModel
import com.i.scanner.drawer.AboutActivity
import com.i.scanner.openHomeTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The toolbar pages' network notice (ToolbarCommonActivity, here the About page the Settings tab
 * opens): offline, the error view takes the place of the right-hand buttons; back online it goes.
 */
@RunWith(RobolectricTestRunner::class)
class ToolbarCommonActivityTest {

    @Test
    fun networkErrorViewReplacesRightButtonsWhileOfflineAndLeavesWhenOnline() {
        val home = openHomeTab(2).get()
        boundRow(home.currentFragment!!.requireView().findViewById(R.id.rv_other_setting), 2).itemView.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(AboutActivity::class.java, opened).setup().get()
        val errorView = activity.findViewById<View>(R.id.view_network_error)
        val rightLayout = activity.findViewById<View>(R.id.tb_rl_right_layout)

        AppViewModel.obtain().notifyNetworkChanged(false)
        // The change reaches the page through the main looper, so it is idled before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.INVISIBLE, rightLayout.visibility)

        AppViewModel.obtain().notifyNetworkChanged(true)
        // idleFor moves the clock on 500 ms, so work the online change posts with a delay also
        // runs before the views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, errorView.visibility)
        assertEquals(View.VISIBLE, rightLayout.visibility)
    }
}
