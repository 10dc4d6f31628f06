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
        // The store outlives one test in this JVM: start from a first visit.
        listOf("sp_key_create_generate_home_is_first", "sp_key_create_generate_first_page_new_tag", "sp_key_create_generate_second_page_new_tag")
            .forEach { CacheStorage.remove(it) }

        assertTrue(GenerateSettings.consumeFirstHomeVisit())
        assertFalse(GenerateSettings.consumeFirstHomeVisit())

        assertEquals(listOf(0, 0, 0, 0, 0, 1, 1), GenerateSettings.savedPageTags(true))
        GenerateSettings.clearPageTag(true, 5)
        GenerateSettings.clearPageTag(true, 42)
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 1), GenerateSettings.savedPageTags(true).map { (it as Number).toInt() })
        assertEquals(listOf(0, 0, 0, 0, 0, 1, 1, 1), GenerateSettings.savedPageTags(false))
    }
}
