/*
 * Checks when the rate prompt comes due: each increment is followed by a shouldShow query, and the
 * collected answers show at which counts the prompt is due. CacheStorage is initialised before any
 * RateManager call. After markRateFinished, the create check answers false even as more counts are
 * added.
 */
package com.i.scanner.drawer

import com.bribeza.cache.storage.CacheStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateManagerTest {

    @Test
    fun ratePromptComesDueAtItsCountsAndNeverAfterRating() {
        CacheStorage.init(RuntimeEnvironment.getApplication())

        // Over scan counts 1 to 6, only counts 3 and 5 come due.
        val scan = (1..6).map { RateManager.incrementScanCounts(); RateManager.shouldShowRateForScan() }
        assertEquals(listOf(false, false, true, false, true, false), scan)
        // Over history counts 1 to 4, only counts 1 and 3 come due.
        val history = (1..4).map { RateManager.incrementHistoryOpenResult(); RateManager.shouldShowRateForHistory() }
        assertEquals(listOf(true, false, true, false), history)

        RateManager.incrementCreateCounts()
        assertEquals(true, RateManager.shouldShowRateForCreate())
        RateManager.markRateFinished()
        assertEquals(false, RateManager.shouldShowRateForCreate())
        RateManager.incrementCreateCounts(); RateManager.incrementCreateCounts()
        assertEquals(false, RateManager.shouldShowRateForCreate())
    }
}
