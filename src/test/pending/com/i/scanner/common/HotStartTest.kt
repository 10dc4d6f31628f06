package com.i.scanner.common

import com.i.scanner.SplashActivity
import com.telsavio.handler.hotsplash.HotSplashManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J2: back from the background after the hot-splash interval, HotAppActivity shows and closes. */
@RunWith(RobolectricTestRunner::class)
class HotStartTest {

    @Test
    fun backFromBackgroundOpensTheHotScreenWhichThenCloses() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        app.clearNextStartedActivities()

        screen.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMillis(HotSplashManager.getHotSplashInterval() / 2))
        screen.restart().start().resume()
        assertNull("back too soon: no hot screen", app.nextStartedActivity)

        screen.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMillis(HotSplashManager.getHotSplashInterval() + 1000))
        screen.restart().start().resume()
        val hot = app.nextStartedActivity
        assertEquals(HotAppActivity::class.java.name, hot?.component?.className)

        val hotScreen = Robolectric.buildActivity(HotAppActivity::class.java, hot).setup()
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertTrue("hot screen closes after at most five checks", hotScreen.get().isFinishing)
    }
}
