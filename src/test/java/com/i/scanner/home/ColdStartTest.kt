/*
 * Drives a cold start under Robolectric, moving the paused main looper's clock by hand. The splash
 * screen must start Home only after its delay. Home must open on Scan, and its bottom bar must
 * switch between the pages. Whether the settings tab shows a dot depends on the CLICK_SETTING_TAB
 * key in CacheStorage, which the test removes before Home is built.
 */
package com.i.scanner.home

import android.view.View
import android.view.ViewGroup
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.constants.HomeKeys
import com.i.scanner.QrScannerApplication
import com.i.scanner.R
import com.i.scanner.SplashActivity
import com.i.scanner.history.fragment.HistoryHomeFragment
import com.i.scanner.scan.fragment.ScanFragment
import com.i.scanner.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The splash opens Home after its delay; Home shows Scan first and its bar switches the pages; the
 * settings tab wears a dot until it is first opened.
 */
@RunWith(RobolectricTestRunner::class)
class ColdStartTest {

    @Test
    fun splashOpensHomeOnScanAndTheBarSwitchesHistoryScanSettings() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is QrScannerApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // After 6 seconds of tasks the splash is still open; one more second, 7 in all, must start
        // Home, so the delay is above 6 and at most 7 seconds.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertFalse("splash waits its delay", splash.get().isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The application's shadow records starts made from any context, including the splash.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)

        // the settings tab has not been opened yet in this install
        CacheStorage.remove(HomeKeys.CLICK_SETTING_TAB)
        // Home is built from the very intent the splash started, so it receives the same extras.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(home.currentFragment is ScanFragment)
        val tabs = home.findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container)
        // The clicks below show the order of the three tabs: 0 is History, 1 is Scan and 2 is
        // Settings.
        assertEquals(3, tabs.childCount)
        // A local function looks the badge up on each call, so it always reads the current view.
        fun settingsDot() = tabs.getChildAt(2).findViewById<View>(R.id.fixed_bottom_navigation_badge)
        assertEquals(View.VISIBLE, settingsDot().visibility)

        tabs.getChildAt(0).performClick()
        // Idling runs the work queued by the click before the current fragment is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is HistoryHomeFragment)
        assertTrue(home.currentFragment!!.isVisible)
        tabs.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is SettingFragment)
        assertTrue(home.currentFragment!!.isVisible)
        // Opening Settings once is enough to hide its dot.
        assertEquals(View.GONE, settingsDot().visibility)
        tabs.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is ScanFragment)
        assertTrue(home.currentFragment!!.isVisible)
    }
}
