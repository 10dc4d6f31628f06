package com.telsavio.handler.hotsplash

import com.telsavio.handler.HotSplashConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HotSplashStateTest {

    @Test
    fun hotSplashWaitsForTheIntervalInTheBackgroundAndNeverCoversAShownAd() {
        HotSplashConfig.init(30_000L, 12, 0, 0, "Scanner", arrayOf())
        assertTrue("cold start", HotSplashState.isBlocked())

        HotSplashState.onBackground()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        assertTrue("back after 10 s", HotSplashState.isBlocked())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(25))
        assertFalse("back after 35 s", HotSplashState.isBlocked())

        HotSplashManager.PairLinkingKilobytes(true)
        try {
            assertTrue("full-screen ad showing", HotSplashState.isBlocked())
        } finally {
            HotSplashManager.PairLinkingKilobytes(false)
        }
    }
}
