package com.i.scanner.generate.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.i.scanner.generate.fragment.GenerateHomeContainerFragment

class GenerateHomePagerAdapter(context: Fragment, val list: List<String>) : FragmentStateAdapter(context) {
    /**
     * Each container is built once on first use and then reused. Calling updatePosition also
     * builds both containers if they do not exist yet.
     */
    private val qrContainerFragment by lazy {
        GenerateHomeContainerFragment.newInstance(0)
    }

    private val barcodeContainerFragment by lazy {
        GenerateHomeContainerFragment.newInstance(1)
    }

    fun updatePosition(position: Int) {
        qrContainerFragment.updateBannerPosition(position)
        barcodeContainerFragment.updateBannerPosition(position)
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gets the barcode container.
        return if (position == 0) qrContainerFragment else barcodeContainerFragment
    }

    override fun getItemCount() = list.size

}
