/*
 * Opens Home's Settings tab (index 2) and toggles the vibrate and sound rows. It checks the
 * booleans in CacheStorage under the keys ScanFragment reads. The defaults passed to getBoolean
 * match ScanFragment's, so the first checks also hold on an empty store.
 */
package com.i.scanner.setting

import android.os.Looper
import android.view.View
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.i.scanner.openHomeTab
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The scan switches on Home's Settings tab store the settings ScanFragment reads (vibrate, tone). */
@RunWith(RobolectricTestRunner::class)
class ScanSwitchesTest {

    @Test
    fun tappingTheRowsFlipsTheStoredScanSettings() {
        val settings = openHomeTab(2).get().currentFragment!!.requireView()

        // Defaults as ScanFragment reads them: no vibration, beep on.
        assertFalse(CacheStorage.getBoolean("sp_key_scan_vibrate", false))
        assertTrue(CacheStorage.getBoolean("sp_key_scan_warning_tone", true))

        settings.findViewById<View>(R.id.cl_vibrate).performClick()
        // Both rows are clicked before a single idle, since each value is written only when its
        // switch animation ends.
        settings.findViewById<View>(R.id.cl_sound).performClick()
        // The switch reports its change when its flip animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Each setting has flipped from its default: vibrate on, tone off.
        assertTrue(CacheStorage.getBoolean("sp_key_scan_vibrate", false))
        assertFalse(CacheStorage.getBoolean("sp_key_scan_warning_tone", true))
    }
}
