package com.i.scanner.ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bribeza.cache.storage.CacheStorage
import com.google.android.gms.ads.AdView
import com.i.scanner.base.constants.AdIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class BannerNoFillTest {

    private val scene = "ad_scenes_home_scan"

    @Before
    fun setUp() {
        CacheStorage.init(RuntimeEnvironment.getApplication())
        com.telsavio.telsavio.AdManager.setAdEnabled(true)
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        com.telsavio.telsavio.AdManager.setAdEnabled(true)
    }

    private fun requestEvents(action: Int) = ShadowLog.getLogsForTag("FA").map { it.msg }
        .filter { it.contains("ud_ad_action_request") && Regex("ad_action=$action[,}]").containsMatchIn(it) && it.contains("ad_scenes=$scene") }

    @Test
    fun bannerAtASceneIsRequestedEndsInNoFillAndShowsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val adView = AdView(activity)

        BannerUtils.showCommonBanner(adView, container, BannerUtils.adSizeFor(activity),
            AdIds.BannerAdUnits.unit1, "banner_h", scene)
        shadowOf(Looper.getMainLooper()).idle()

        // The request (10) and its no-fill end (13, error code 3) are reported for the scene.
        assertEquals(1, requestEvents(10).size)
        val noFill = requestEvents(13)
        assertEquals(1, noFill.size)
        assertTrue(noFill[0], Regex("ad_error_code=3[,}]").containsMatchIn(noFill[0]))
        // The banner sits in its container but takes no room: nothing is shown.
        assertEquals(adView, container.getChildAt(0))
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        assertEquals(0, container.measuredHeight)
    }

    @Test
    fun withAdsOffTheBannerPlaceholderIsHiddenAndNothingRequested() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        com.telsavio.telsavio.AdManager.setAdEnabled(false)

        BannerUtils.showCommonBanner(AdView(activity), container, BannerUtils.adSizeFor(activity),
            AdIds.BannerAdUnits.unit1, "banner_h", scene)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, container.visibility)
        assertEquals(0, requestEvents(10).size)
    }
}
