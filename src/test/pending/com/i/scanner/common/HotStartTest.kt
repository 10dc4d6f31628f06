package com.i.scanner.common

import com.i.scanner.SplashActivity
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
import java.util.concurrent.TimeUnit

/** J2: back from the background, the app shows HotAppActivity, which closes after its checks. */
@RunWith(RobolectricTestRunner::class)
class HotStartTest {

    @Test
    fun backFromBackgroundOpensTheHotScreenWhichThenCloses() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull("a cold start shows no hot screen", app.nextStartedActivity)

        screen.pause().stop()
        screen.restart().start().resume()
        val hot = app.nextStartedActivity
        assertEquals(HotAppActivity::class.java.name, hot?.component?.className)

        val hotScreen = Robolectric.buildActivity(HotAppActivity::class.java, hot).setup()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertFalse("hot screen waits for the ad", hotScreen.get().isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue("hot screen closes after at most five checks", hotScreen.get().isFinishing)
    }
}
