package com.i.scanner.common

import androidx.fragment.app.FragmentActivity
import com.i.scanner.QrScannerApplication
import com.i.scanner.purchase.VipInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.telsavio.handler.hotsplash.HotSplashManager
import com.telsavio.handler.handler.AdManager
import java.util.concurrent.TimeUnit

/**
 * J2: QrScannerApplication (the manifest's application) sees the app go to the background and come
 * back; it then opens HotAppActivity, which closes after its checks. A cold start opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class HotStartTest {

    @Test
    fun backFromBackgroundOpensTheHotScreenWhichThenCloses() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is QrScannerApplication)
        val app = shadowOf(application)
        // A user without VIP: ads are on, so the hot screen may show.
        VipInfoManager.instance.applyVipStatus(false)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertNull("a cold start shows no hot screen", app.nextStartedActivity)

        // No minimum time in the background (the config's default).
        HotSplashManager.NowLegacyContained(0)
        screen.pause().stop()
        screen.restart().start().resume()
        val hot = app.nextStartedActivity
        assertEquals(HotAppActivity::class.java.name, hot?.component?.className)

        val hotScreen = Robolectric.buildActivity(HotAppActivity::class.java, hot).setup()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertFalse("hot screen waits for the ad", hotScreen.get().isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue("hot screen closes after at most five checks", hotScreen.get().isFinishing)

        // The ad loads the start set going end (no fill) before the test leaves.
        var ended = false
        AdManager.loadAd(application, "ad_scenes_hot_app") { ended = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!ended && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
