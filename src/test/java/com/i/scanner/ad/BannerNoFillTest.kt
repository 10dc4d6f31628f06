/*
 * Opens the History tab and filters Robolectric's captured log lines tagged FA down to ad request
 * events for the history banner's scene. It waits until at least one end event (13) exists and the
 * number of ends equals the number of requests (10), then expects every end to carry the no-fill
 * error code.
 */
package com.i.scanner.ad

import com.i.scanner.openHomeTab
import com.i.scanner.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The History tab's banner is requested at its scene and every request ends in no fill. */
@RunWith(RobolectricTestRunner::class)
class BannerNoFillTest {

    private val scene = "ad_scenes_home_history"

    /**
     * Clearing the captured log makes each test count events from zero.
     */
    @Before
    fun setUp() = ShadowLog.clear()

    private fun requestEvents(action: Int) = ShadowLog.getLogsForTag("FA").map { it.msg }
        .filter { it.contains("ud_ad_action_request") && Regex("ad_action=$action[,}]").containsMatchIn(it) && it.contains("ad_scenes=$scene") }

    @Test
    fun bannerAtASceneIsRequestedAndEndsInNoFill() {
        openHomeTab(0).get()
        waitFor { requestEvents(13).isNotEmpty() && requestEvents(13).size == requestEvents(10).size }

        // Each request (10) ends in a no-fill report (13, error code 3) for the scene.
        requestEvents(13).forEach { assertTrue(it, Regex("ad_error_code=3[,}]").containsMatchIn(it)) }
        assertEquals(requestEvents(10).size, requestEvents(13).size)
    }
}
