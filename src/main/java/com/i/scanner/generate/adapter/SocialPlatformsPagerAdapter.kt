package com.i.scanner.generate.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.i.scanner.generate.fragment.CommonGenerateFragment

class SocialPlatformsPagerAdapter(private val context: Fragment, private val type:String, private val tabType:Int) : FragmentStateAdapter(context) {

    /**
     * The fragment the pager holds for a page (it tags each "f" + its position, restored ones
     * too), so refreshFragment reaches the one shown; a new one when it holds none.
     */
    private val firstFragment
        get() = context.childFragmentManager.findFragmentByTag("f0") as? CommonGenerateFragment
            ?: CommonGenerateFragment.newInstance(type,tabType)
    private val secondFragment
        get() = context.childFragmentManager.findFragmentByTag("f1") as? CommonGenerateFragment
            ?: CommonGenerateFragment.newInstance(type,tabType,true)


    override fun createFragment(position: Int): Fragment {
        return if (position == 0) firstFragment else secondFragment
    }

    override fun getItemCount(): Int {
        return 2
    }

    fun refreshFragment(position: Int) {
        if (position==0) {
            // isAdded skips refresh until the pager attaches it.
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
