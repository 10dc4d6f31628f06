package com.i.scanner.generate.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment

class GenerateHomePagerAdapter(context: Fragment, val list: List<String>) : FragmentStateAdapter(context) {
    /**
     * Each read builds a new container: the pager keeps the ones it shows and asks again only
     * for a page whose fragment it has dropped.
     */
    private val qrContainerFragment
        get() = GenerateHomeContainerFragment.newInstance(0)

    private val barcodeContainerFragment
        get() = GenerateHomeContainerFragment.newInstance(1)

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gets the barcode container.
        return if (position == 0) qrContainerFragment else barcodeContainerFragment
    }

    override fun getItemCount() = list.size

}
