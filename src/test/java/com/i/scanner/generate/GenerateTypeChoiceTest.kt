package com.i.scanner.generate

import com.i.scanner.boundRow
import com.i.scanner.home.HomeActivity
import com.i.scanner.openHomeTab
import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.i.scanner.generate.adapter.GenerateHomeAdapter
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment
import com.i.scanner.generate.fragment.WifiGenerateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The create grid on Home's Create page shows its guide on the first visit only; a type
 * tapped on the grid opens the create page with that type's form.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateTypeChoiceTest {

    /** Opens Home's Create page; the camera is allowed, so the Scan page asks nothing on the way. */
    private fun openCreatePage(): HomeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = openHomeTab(0).get()
        host.showGenerateFragment()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return host
    }

    @Test
    fun theGuideComesOnceAndTappingWifiOpensTheWifiForm() {
        // The app's store outlives a test in this JVM: this is the first visit of a new install.
        CacheStorage.remove("sp_key_create_generate_home_is_first")
        val host = openCreatePage()
        val home = host.generateFragment
        val guide = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(guide.isShowing)
        assertNotNull(guide.contentView.findViewById(R.id.iv_generate))
        guide.dismiss()

        val grid = home.childFragmentManager.fragments.filterIsInstance<GenerateHomeContainerFragment>()
            .first { it.arguments?.getInt(GenerateHomeContainerFragment.PAGE_TYPE) == 0 }
        val list = grid.requireView().findViewById<RecyclerView>(R.id.rv_generate)
        assertTrue(list.adapter is GenerateHomeAdapter)
        // The general grid: clipboard first, then Website, Phone, Text, Facebook, Instagram, Event, SMS, WiFi...
        val wifi = 8
        boundRow(list, wifi).itemView.performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(GenerateContainerActivity::class.java.name, opened.component?.className)
        assertEquals("WiFi", opened.getStringExtra("generate_type"))

        // The create page started with that intent shows the Wi-Fi form.
        val page = Robolectric.buildActivity(GenerateContainerActivity::class.java, opened).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.fl_generate_container) is WifiGenerateFragment)

        // The next visit shows no guide (Home may show popups of its own on the way).
        openCreatePage()
        val latest = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(latest === guide || latest.contentView.findViewById<android.view.View>(R.id.iv_generate) == null)
    }
}
