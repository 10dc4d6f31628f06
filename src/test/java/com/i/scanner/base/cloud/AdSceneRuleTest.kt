/*
 * Exercises the save-picture page's interstitial rule through AdShowManager. Home is built so a
 * slot config is chosen, a QR bitmap is placed in BitmapHolder, and the page is opened. One showAd
 * call must fail with CODE_10002 and leave the page counter at 0, and a direct load for the scene
 * must end false. After VIP is switched on, showAd must return false with no further failure
 * reported. tearDown turns VIP off so later tests start with ads on.
 */
package com.i.scanner.base.cloud

import adcallback.AdShowListener
import android.os.Looper
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.constants.BitmapHolder
import com.i.scanner.home.HomeActivity
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scanResult.ResultSaveImgActivity
import com.i.scanner.utils.ImageUtils
import com.i.scanner.waitFor
import com.telsavio.handler.handler.AdErrors
import com.telsavio.handler.handler.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The save-picture page's scene interstitial. Not a Play install here: Home picks the fallback
 * slot config, where the page asks on every visit; with nothing cached the page hears "no cache" and
 * goes on, and the load set going for the next time ends in no fill. A VIP user (ads off) asks for none.
 */
@RunWith(RobolectricTestRunner::class)
class AdSceneRuleTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val scene = "ad_scenes_result_save_pic"

    @After
    fun tearDown() {
        VipInfoManager.instance.applyVipStatus(false)
        // The VIP state the app posts reaches its observers before the test leaves.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savePageAsksOnEveryVisitEndsInNoFillAndAVipUserAsksForNone() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Every later assert assumes slot 1, so a different choice fails here first rather than
        // further down.
        assertEquals(1, AdShowManager.config.savePicPageSlot())
        // The code page hands its picture over before it opens the save page.
        BitmapHolder.putBitmap(ImageUtils.createQrBitmap("https://example.org/save", 300, 1)!!)
        val page = Robolectric.buildActivity(ResultSaveImgActivity::class.java).setup().get()

        // Records the codes passed to onAdShowFailed in order, so one failure can be told from
        // two.
        val failures = mutableListOf<Int>()
        val listener = object : AdShowListener {
            override fun onAdShow(scene: String?, adId: String?, msg: String?) {}
            override fun onAdShowFailed(scene: String?, adId: String?, msg: String?, exceptionCode: Int) {
                failures += exceptionCode
            }
            override fun onAdClose(scene: String?, adId: String?, msg: String?) {}
            override fun onAdClick(scene: String?, adId: String?, msg: String?) {}
        }
        // The page's own ask, as it opens: nothing is cached, so "no cache"; the fallback slot keeps no count.
        assertFalse(AdShowManager.showAd(page, scene, listener))
        assertEquals(listOf(AdErrors.CODE_10002), failures)
        // The counter is read straight from CacheStorage with a default of 0, so a missing key and
        // a zero count look the same.
        assertEquals(0, CacheStorage.getInt("sp_key_result_open_save_pic_page", 0))

        // The load started for the next time ends without an ad (no fill).
        var loaded: Boolean? = null
        AdManager.loadAd(app, scene) { loaded = it }
        // The callback may arrive through the main looper, so waitFor drains it; a result still
        // null after ten seconds fails the test.
        waitFor { loaded != null }
        assertEquals(false, loaded)

        // A VIP user (ads off) asks for none.
        VipInfoManager.instance.applyVipStatus(true)
        assertFalse(AdShowManager.showAd(page, scene, listener))
        // Still a single entry: refusing a VIP user is expected to report nothing through the
        // listener.
        assertEquals(listOf(AdErrors.CODE_10002), failures)
    }
}
