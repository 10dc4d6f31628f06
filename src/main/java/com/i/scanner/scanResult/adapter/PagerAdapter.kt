/*
 * Hands a fixed list of fragments to ViewPager2: the page count is the list size, and page n
 * returns the nth fragment instance.
 */
package com.i.scanner.scanResult.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(context: FragmentActivity, list:List<Fragment>) : FragmentStateAdapter(context){
    private val pages = list
    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
