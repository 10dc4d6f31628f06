/*
 * Drives the warm-start path with activity lifecycle calls. With VIP off and permissions granted,
 * Home's first setup must start nothing, while stopping and restarting Home must start
 * HotAppActivity. That activity is built from the fired intent, and the looper clock is advanced
 * to check that it is still open after four seconds and finishing after six. A final direct ad
 * load for the hot scene must end false.
 */
package com.i.scanner.common

import android.Manifest
import com.i.scanner.QrScannerApplication
import com.i.scanner.home.HomeActivity
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.waitFor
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
 * QrScannerApplication (the manifest's application) sees Home go to the background and come
 * back; it then opens HotAppActivity, which waits for its ad and, with none to be had (no fill),
 * closes after its checks. A cold start opens nothing.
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
        // Permissions granted, so Home asks for none at its start.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // nextStartedActivity also removes the intent from the queue, so the later read sees only
        // what the return from the background started.
        assertNull("a cold start shows no hot screen", app.nextStartedActivity)

        // No minimum time in the background (the config's default).
        HotSplashManager.NowLegacyContained(0)
        // pause then stop, followed by restart, start and resume, replays the order Android uses
        // when an app goes to the background and comes back.
        home.pause().stop()
        home.restart().start().resume()
        val hot = app.nextStartedActivity
        assertEquals(HotAppActivity::class.java.name, hot?.component?.className)

        val hotScreen = Robolectric.buildActivity(HotAppActivity::class.java, hot).setup()
        // Time is advanced in two steps, which pins the close between the four-second and
        // six-second marks.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertFalse("hot screen waits for the ad", hotScreen.get().isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue("hot screen closes after at most five checks", hotScreen.get().isFinishing)

        // The ad it waited for: the load ends without one (no fill).
        var loaded: Boolean? = null
        AdManager.loadAd(application, "ad_scenes_hot_app") { loaded = it }
        waitFor { loaded != null }
        assertEquals(false, loaded)
    }
}
