package com.bribeza.cache.storage

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheStorageTest {

    @Test
    fun valuesPutUnderSpAndFileKeysReadBackAndOtherKeysAreRefused() {
        CacheStorage.init(RuntimeEnvironment.getApplication())

        assertTrue(CacheStorage.put("sp_key_test_count", 7))
        assertEquals(7, CacheStorage.getInt("sp_key_test_count", 0))
        CacheStorage.put("sp_key_test_list", arrayListOf(3, 1, 2))
        val list = CacheStorage.getObject("sp_key_test_list", ArrayList<Int>(), ArrayList::class.java)
        assertEquals(listOf(3, 1, 2), list)
        assertEquals(Integer::class.java, list[0]!!::class.javaObjectType)

        assertTrue(CacheStorage.putObject("file_key_test_map", hashMapOf("a" to 1), true))
        assertEquals(mapOf("a" to 1), CacheStorage.getObject("file_key_test_map", null, HashMap::class.java))

        assertTrue(CacheStorage.remove("sp_key_test_count"))
        assertEquals(5, CacheStorage.getInt("sp_key_test_count", 5))

        var refused = false
        try {
            CacheStorage.put(StorageKeys.baseStorageKey("x"), 1)
        } catch (e: IllegalArgumentException) {
            refused = true
        }
        assertTrue(refused)
        assertFalse(CacheStorage.contains("base_storage_x"))
    }
}
