package com.i.scanner.home

import android.view.View
import com.i.scanner.R
import com.i.scanner.SplashActivity
import com.i.scanner.history.fragment.HistoryHomeFragment
import com.i.scanner.scan.fragment.ScanFragment
import com.i.scanner.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J1: the splash opens Home after its delay; Home shows Scan first and its bar switches the pages. */
@RunWith(RobolectricTestRunner::class)
class ColdStartTest {

    @Test
    fun splashOpensHomeOnScanAndTheBarSwitchesHistoryScanSettings() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(home.currentFragment is ScanFragment)
        val bar = home.findViewById<com.i.scanner.baseui.bottomnavigation.BottomNavigationBar>(
            R.id.home_bottom_navigation_bar
        )
        bar.selectTab(0)
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is HistoryHomeFragment)
        assertEquals(View.VISIBLE, home.currentFragment!!.requireView().visibility)
        bar.selectTab(2)
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is SettingFragment)
        bar.selectTab(1)
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is ScanFragment)
    }
}
