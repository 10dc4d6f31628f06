package com.i.scanner.generate.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.i.scanner.generate.fragment.CommonGenerateFragment

class SocialPlatformsPagerAdapter(context: Fragment, private val type:String, private val tabType:Int) : FragmentStateAdapter(context) {

    /**
     * One cached instance per page, so refreshFragment reaches the fragment the pager shows.
     */
    private val firstFragment by lazy {
        CommonGenerateFragment.newInstance(type,tabType)
    }
    private val secondFragment by lazy {
        CommonGenerateFragment.newInstance(type,tabType,true)
    }


    override fun createFragment(position: Int): Fragment {
        return if (position == 0) firstFragment else secondFragment
    }

    override fun getItemCount(): Int {
        return 2
    }

    fun refreshFragment(position: Int) {
        if (position==0) {
            // Reading the property creates the fragment if needed. isAdded skips refresh until the
            // pager attaches it.
            if (firstFragment.isAdded) {
                firstFragment.refresh()
            }
        } else {
            if (secondFragment.isAdded) {
                secondFragment.refresh()
            }
        }
    }
}
