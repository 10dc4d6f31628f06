/*
 * Drives the rewarded-ad unlock flow through a real HomeActivity built by Robolectric: the ad is
 * preloaded, then showAd asks for it. After each step the main looper is idled so posted callbacks
 * have run before the asserts. The counter and lock state for the auto-copy key are then read back
 * from WatchAdUnlockConfig.
 */
package com.i.scanner.watchad

import android.os.Looper
import com.i.scanner.home.HomeActivity
import com.telsavio.handler.handler.RewardAdHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Watching an ad to unlock a feature, with no ad to be had (no fill): no reward, the feature stays locked. */
@RunWith(RobolectricTestRunner::class)
class WatchAdUnlockTest {

    @Test
    fun watchingAnAdThatHasNoFillGrantsNoRewardAndKeepsTheFeatureLocked() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val mode = WatchAdUnlockConfig.MODE_ADVANCE_FEATURES
        val key = WatchAdUnlockConfig.AUTO_COPY_TO_CLIPBOARD

        // The reward ad is loaded ahead; the load ends in no fill, so nothing is cached.
        RewardAdHandler.loadAd(home)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RewardAdHandler.hasRewardCache())

        var notAvailable = 0
        val results = mutableListOf<Boolean>()
        // The first lambda counts not-available calls; the trailing one records each reward
        // outcome, so an empty list means it never ran.
        WatchAdHelper.showAd(home, "ad_scenes_unlock_feature", { notAvailable++ }) { rewarded -> results += rewarded }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, notAvailable)
        assertEquals(emptyList<Boolean>(), results)
        assertEquals(0, WatchAdUnlockConfig.getCount(mode, key))
        assertFalse(WatchAdUnlockConfig.isUnlocked(mode, key))
    }
}
