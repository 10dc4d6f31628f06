package com.i.scanner.generate

import com.bribeza.cache.storage.CacheStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J22: the create guide comes once; "new" tags on the type grid clear one by one and stay cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenerateFirstUseTest {

    @Test
    fun guideShowsOnceAndNewTagsStayClearedOnceOpened() {
        CacheStorage.init(RuntimeEnvironment.getApplication())

        assertTrue(GenerateSettings.consumeFirstHomeVisit())
        assertFalse(GenerateSettings.consumeFirstHomeVisit())

        assertEquals(listOf(0, 0, 0, 0, 0, 1, 1), GenerateSettings.savedPageTags(true))
        GenerateSettings.clearPageTag(true, 5)
        GenerateSettings.clearPageTag(true, 42)
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 1), GenerateSettings.savedPageTags(true).map { (it as Number).toInt() })
        assertEquals(listOf(0, 0, 0, 0, 0, 1, 1, 1), GenerateSettings.savedPageTags(false))
    }
}
