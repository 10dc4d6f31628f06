package com.i.scanner.setting

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.bribeza.base.app.BaseApplication
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J29: the scan switches on the Settings tab store the settings ScanFragment reads (vibrate, tone). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ScanSwitchesTest {

    @Test
    fun tappingTheRowsFlipsTheStoredScanSettings() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        CacheStorage.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Defaults as ScanFragment reads them: no vibration, beep on.
        assertFalse(CacheStorage.getBoolean("sp_key_scan_vibrate", false))
        assertTrue(CacheStorage.getBoolean("sp_key_scan_warning_tone", true))

        fragment.requireView().findViewById<View>(R.id.cl_vibrate).performClick()
        fragment.requireView().findViewById<View>(R.id.cl_sound).performClick()
        // The switch reports its change when its flip animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(CacheStorage.getBoolean("sp_key_scan_vibrate", false))
        assertFalse(CacheStorage.getBoolean("sp_key_scan_warning_tone", true))
    }
}
