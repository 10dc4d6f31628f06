/*
 * Supplies the two pages of a ViewPager2 history screen: one list fragment for scanned items and
 * one for generated items. It sends filter, selection-mode and refresh requests to whichever page
 * an index names. Each page fragment is resolved lazily once and then reused, so createFragment
 * and the public methods all act on the same two instances. Index 0 means the scan page. In
 * applyTab and setTabFlag, index 1 means the generate page, while refreshTab and fragmentAt send
 * any non-zero index there.
 */
package com.i.scanner.history.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.i.scanner.history.fragment.HistoryListFragment

class HistoryViewPagerAdapter(private val context: Fragment) : FragmentStateAdapter(context) {
    /**
     * history列表的tag
     */
    var tags = arrayListOf(
        "bundle_history_type_scan",
        "bundle_history_type_generate")

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which is the position by
     * default. After recreation, an existing fragment is found in the child manager and reused
     * instead of building a new one.
     */
    private val scanFragment by lazy {
        (context.childFragmentManager.findFragmentByTag("f0") as? HistoryListFragment)
            ?: HistoryListFragment.newInstance(tags.first())
    }

    private val generateFragment by lazy {
        (context.childFragmentManager.findFragmentByTag("f1") as? HistoryListFragment)
            ?: HistoryListFragment.newInstance(tags.last())
    }

    private fun filterTab(
        filter: String, nowTabHeader: Int, b: Boolean = false
    ) {
        // setListType runs only once the fragment is added. Before that the call does nothing.
        if (nowTabHeader == 0 && scanFragment.isAdded) {
            if (b) {
                scanFragment.setListType(filter, true)
            } else {
                scanFragment.setListType(filter)
            }
        }
        if (nowTabHeader == 1 && generateFragment.isAdded) {
            if (b) {
                generateFragment.setListType(filter, true)
            } else {
                generateFragment.setListType(filter)
            }
        }
    }

    private fun resetTab(nowTabHeader: Int) {
        if (nowTabHeader == 0) {
            if (scanFragment.isAdded) {
                scanFragment.setListType("", true)
            }
        } else if (nowTabHeader == 1 && generateFragment.isAdded) {
            generateFragment.setListType("", true)
        }
    }

    private fun clearTab(nowTabHeader: Int, b: Boolean = false) {
        if (nowTabHeader == 0) {
            if (scanFragment.isAdded) {
                scanFragment.setListType("", b)
            }
        } else if (nowTabHeader == 1 && generateFragment.isAdded) {
            generateFragment.setListType("", b)
        }
    }

    fun setTabFlag(nowTabHeader: Int, b: Boolean) {
        if (nowTabHeader == 0) {
            // Unlike the filter path, this calls the fragment without checking isAdded.
            scanFragment.setSelectMode(b)
        } else if (nowTabHeader == 1) {
            generateFragment.setSelectMode(b)
        }
    }

    fun refreshTab(nowTabHeader: Int) {
        if (nowTabHeader == 0) {
            scanFragment.refresh()
        } else {
            generateFragment.refresh()
        }
    }

    fun setAllTabFlags(b: Boolean) {
        scanFragment.setSelectMode(b)
        generateFragment.setSelectMode(b)
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) scanFragment else generateFragment
    }

    fun applyTab(nowTabHeader: Int, filter: String?, b: Boolean = false) {
        // A null, empty or whitespace filter clears the list type with an empty string, and any
        // other text is applied as the filter. b is passed through in both cases.
        if (filter.isNullOrBlank()) {
            clearTab(nowTabHeader, b)
        } else {
            filterTab(filter, nowTabHeader, b)
        }
    }

    fun fragmentAt(nowTabHeader: Int): HistoryListFragment {
        return if (nowTabHeader == 0) scanFragment else generateFragment
    }

    override fun getItemCount(): Int {
        return tags.size
    }
}
