package com.i.scanner.watchad

import android.app.Activity
import android.os.Looper
import com.bribeza.cache.storage.CacheStorage
import com.telsavio.handler.handler.RewardAdHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class WatchAdUnlockTest {

    @Before
    fun setUp() {
        CacheStorage.init(RuntimeEnvironment.getApplication())
        com.telsavio.telsavio.AdManager.setAdEnabled(true)
    }

    @Test
    fun watchingAnAdThatHasNoFillGrantsNoRewardAndKeepsTheFeatureLocked() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mode = WatchAdUnlockConfig.MODE_ADVANCE_FEATURES
        val key = WatchAdUnlockConfig.AUTO_COPY_TO_CLIPBOARD

        // The reward ad is loaded ahead; the load ends in no fill, so nothing is cached.
        RewardAdHandler.loadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RewardAdHandler.hasRewardCache())

        var notAvailable = 0
        val results = mutableListOf<Boolean>()
        WatchAdHelper.showAd(activity, "ad_scenes_unlock_feature", { notAvailable++ }) { rewarded ->
            results += rewarded
            // The host unlocks the feature only for a granted reward.
            if (rewarded) WatchAdUnlockConfig.saveCount(mode, key, WatchAdUnlockConfig.getCount(mode, key) + 1)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, notAvailable)
        assertEquals(listOf(false), results)
        assertEquals(0, WatchAdUnlockConfig.getCount(mode, key))
        assertFalse(WatchAdUnlockConfig.isUnlocked(mode, key))

        // The lock follows the stored count: one granted reward unlocks the feature.
        WatchAdUnlockConfig.saveCount(mode, key, 1)
        assertTrue(WatchAdUnlockConfig.isUnlocked(mode, key))
    }
}
