package com.i.scanner.generate

import com.i.scanner.boundRow
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.generate.adapter.GenerateHomeAdapter
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment
import com.i.scanner.generate.fragment.GenerateHomeFragment
import com.i.scanner.generate.fragment.WifiGenerateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J18: a type tapped on the create grid opens the create page with that type's form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GenerateTypeChoiceTest {

    @Test
    fun tappingWifiOnTheGridOpensTheWifiForm() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = GenerateHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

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
    }
}
