/*
 * Walks Home from the history tab to the create page and back to scan. Both history tables are
 * emptied first, so the create list shows its empty-state button. A tap on that button must make
 * the generate fragment Home's current, visible page. A tap on the second bottom tab must then
 * make the scan fragment current. The main looper is idled after each tap so fragment transactions
 * commit before currentFragment is read.
 */
package com.i.scanner.home

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.i.scanner.R
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.generate.fragment.GenerateHomeFragment
import com.i.scanner.history.fragment.HistoryListFragment
import com.i.scanner.scan.fragment.ScanFragment
import com.i.scanner.openHomeTab
import com.i.scanner.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** History's empty create list leads to the Create page, which stays shown; Scan's tab leads back. */
@RunWith(RobolectricTestRunner::class)
class CreatePageFromHistoryTest {

    @Test
    fun theEmptyCreateHistoryOpensTheCreatePageAndTheScanTabLeadsBack() {
        // deleteAll runs with both flag values so every stored history row is gone; any saved
        // create row would replace the empty-state button the test taps.
        runBlocking { DBRepository().apply { deleteAll(true); deleteAll(false) } }
        val home = openHomeTab(0).get()
        val tabs = home.findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container)
        // Page 1 of the history pager is the one that gets selected, and the idle that follows
        // lets the pager attach its fragment before the child fragments are searched.
        home.historyFragment.requireView().findViewById<ViewPager2>(R.id.vp_history).currentItem = 1
        ShadowLooper.idleMainLooper()
        // The list is picked by its type argument rather than by pager position, so first throws
        // if no create-type list fragment was attached.
        val createList = home.historyFragment.childFragmentManager.fragments
            .filterIsInstance<HistoryListFragment>().first { it.arguments?.getString("bundle_history_type") == HistoryListFragment.TYPE_GENERATE }
        val action = createList.requireView().findViewById<View>(R.id.i_empty).findViewById<View>(R.id.tv_empty_btn)
        // The button sits inside the list's empty-state include, and the tap waits until it is
        // actually shown.
        waitFor { action.isShown }

        action.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is GenerateHomeFragment)
        assertTrue(home.currentFragment!!.isVisible)

        // Child 1 of the bottom navigation container is the tab whose tap must hand the page back
        // to the scan fragment.
        tabs.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is ScanFragment)
        assertTrue(home.currentFragment!!.isVisible)
    }
}
