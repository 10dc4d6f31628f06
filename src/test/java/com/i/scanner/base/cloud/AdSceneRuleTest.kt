package com.i.scanner.base.cloud

import adcallback.AdShowListener
import android.app.Activity
import android.os.Looper
import com.bribeza.cache.storage.CacheStorage
import com.telsavio.handler.handler.AdErrors
import com.telsavio.handler.handler.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AdSceneRuleTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val savePicKey = "sp_key_result_open_save_pic_page"

    @Before
    fun setUp() {
        CacheStorage.init(app)
        com.telsavio.telsavio.AdManager.setAdEnabled(true)
        // An earlier test class may have ended while its SDK start or load waited on the main
        // thread; Robolectric drops those messages, which would leave this class's loads waiting.
        for (name in listOf("sdkStarting", "loading")) {
            AdManager::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(null, false)
        }
    }

    @After
    fun tearDown() {
        com.telsavio.telsavio.AdManager.setAdEnabled(true)
    }

    @Test
    fun savePageAsksOnItsTurnEndsInNoFillAndAVipUserAsksForNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = mutableListOf<Int>()
        val listener = object : AdShowListener {
            override fun onAdShow(scene: String?, adId: String?, msg: String?) {}
            override fun onAdShowFailed(scene: String?, adId: String?, msg: String?, exceptionCode: Int) {
                failures += exceptionCode
            }
            override fun onAdClose(scene: String?, adId: String?, msg: String?) {}
            override fun onAdClick(scene: String?, adId: String?, msg: String?) {}
        }

        // Not a Play install here: the fallback slot config, where the save page shows every time.
        AdShowManager.onHomeCreate()
        assertEquals(1, AdShowManager.config.savePicPageSlot())

        // Every other visit: the second visit is a skip turn and still counts.
        AdShowManager.config.openSavePage = 2
        CacheStorage.putInt(savePicKey, 1)
        assertFalse(AdShowManager.showAd(activity, "ad_scenes_result_save_pic", listener))
        assertEquals(emptyList<Int>(), failures)
        assertEquals(2, CacheStorage.getInt(savePicKey, 0))

        // The third visit asks; nothing is cached, the page hears "no cache" and goes on, and the
        // missed turn is not used up.
        assertFalse(AdShowManager.showAd(activity, "ad_scenes_result_save_pic", listener))
        assertEquals(listOf(AdErrors.CODE_10002), failures)
        assertEquals(2, CacheStorage.getInt(savePicKey, 0))

        // The load started for the next time ends without an ad (no fill).
        var loaded: Boolean? = null
        AdManager.loadAd(app, "ad_scenes_result_save_pic") { loaded = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (loaded == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(false, loaded)

        // A VIP user (ads off) asks for none.
        com.telsavio.telsavio.AdManager.setAdEnabled(false)
        assertFalse(AdShowManager.showAd(activity, "ad_scenes_result_save_pic", listener))
        assertEquals(listOf(AdErrors.CODE_10002), failures)
    }
}
