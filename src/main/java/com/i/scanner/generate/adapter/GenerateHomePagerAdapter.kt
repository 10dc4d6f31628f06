package com.i.scanner.generate.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment

class GenerateHomePagerAdapter(context: Fragment, val list: List<String>) : FragmentStateAdapter(context) {
    /**
     * Each container is built once on first use and then reused.
     */
    private val qrContainerFragment by lazy {
        GenerateHomeContainerFragment.newInstance(0)
    }

    private val barcodeContainerFragment by lazy {
        GenerateHomeContainerFragment.newInstance(1)
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gets the barcode container.
        return if (position == 0) qrContainerFragment else barcodeContainerFragment
    }

    override fun getItemCount() = list.size

}
