/*
 * Clears the first-visit flag so the grid's guide popup shows again, hosts grid page 0 in a bare
 * AppCompatActivity and advances the looper a second. The test compares the on-screen Y of the
 * guide's highlight and the grid's second child. It then taps inside the highlight and checks the
 * generate_type extra of the intent that was started.
 */
package com.i.scanner.generate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.i.scanner.tap
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * On the first visit the create guide lays its highlight over the grid row below the
 * clipboard cell (Website, Phone), and a tap on the highlight opens the type it shows there.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateGuideTest {

    /**
     * getLocationOnScreen fills an [x, y] pair; index 1 is the screen Y.
     */
    private fun screenY(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun theHighlightSitsOverItsRowAndATapOpensTheTypeShown() {
        // The store persists across tests in the same JVM, so the key is removed to make this
        // visit count as the first.
        CacheStorage.remove("sp_key_create_generate_home_is_first")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val grid = GenerateHomeContainerFragment.newInstance(0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, grid).commitNow()
        // Advances main-looper time by one second so delayed work, such as the guide popup, runs
        // before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val guide = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val highlight = guide.findViewById<View>(R.id.iv_generate)
        val cells = grid.requireView().findViewById<RecyclerView>(R.id.rv_generate)
        val website = cells.getChildAt(1)
        // The strip is cut just below the clipboard cell: that is the Website row.
        assertEquals(cells.getChildAt(0).bottom, website.top)
        assertEquals(screenY(website), screenY(highlight))

        // A quarter of the way across, the tap lands on the row's first cell. The y value converts
        // the highlight's screen Y into guide coordinates and adds half its height. For example, a
        // highlight at 400, a guide at 100 and a height of 120 give 360.
        val x = highlight.width / 4f
        val y = screenY(highlight) - screenY(guide) + highlight.height / 2f
        tap(guide, x, y)

        // The started intent must name the Website type that the highlight shows at that point.
        assertEquals("Website", shadowOf(host).nextStartedActivity.getStringExtra("generate_type"))
    }
}
